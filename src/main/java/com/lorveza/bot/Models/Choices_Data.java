/*
 * Pairs a Text string with a Payload string, set either through the two-argument constructor or
 * through setters after the empty constructor, which leaves both null.
 */
package com.lorveza.bot.Models;

public class Choices_Data {

        private String Text;
        private String Payload;

        public Choices_Data(String Text, String Payload) {

            this.Text = Text;
            this.Payload = Payload;

        }

        public Choices_Data() {

        }

        public String getPayload() {
            return Payload;
        }

        public void setPayload(String Payload) {
            this.Payload = Payload;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

}

/*
 * Describes one chat entry for display. The layout string gives the kind of entry, and each
 * constructor fills only the fields that kind uses, leaving the rest null, or 0 for image. A
 * creation time is captured once per instance, and getTime and getTimeAr format it with the same
 * pattern in English and Arabic locales. The static generateCurrentTime helpers instead format the
 * clock at the moment they are called. Most fields have setters, so an entry can be adjusted after
 * construction, but timestamp, timeFormat and agentNameAr have none.
 */
package com.lorveza.bot.Models;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Text_Chat_Data {
    private String text;
    private String agentName;
    private String extra;
    private String agentNameAr;
    /**
     * Pattern shared by getTime and getTimeAr; it has no setter, so it is always "h:mm a", and a
     * message created at 14:05 shows as "2:05 PM" in English.
     */
    private String timeFormat = "h:mm a";
    private String distance;
    private String link;
    private String layout;
    private Bitmap bitmap;
    private int image;
    private List<String> list;
    private ArrayList<Cards_Data> cards;
    private ArrayList<Choices_Data> choices;
    /**
     * Milliseconds since the epoch, read once when the instance is created; it is the only time
     * source for getTime, getTimeAr and getTimestamp.
     */
    private long timestamp = System.currentTimeMillis();

    //-- Url constructor
    public Text_Chat_Data(String layout, String text, String distance, String link, Bitmap bitmap) {
        // This constructor is the only one that sets distance; every field it does not name stays
        // null or 0.
        this.layout = layout;
        this.text = text;
        this.distance = distance;
        this.link = link;
        this.bitmap = bitmap;
    }

    public Text_Chat_Data(String layout, Bitmap bitmap) {
        this.layout = layout;
        this.bitmap = bitmap;
    }

    public Text_Chat_Data(String layout, String text) {
        this.layout = layout;
        this.text = text;
    }

    public Text_Chat_Data(String layout, String text, String link) {
        this.layout = layout;
        this.text = text;
        this.link = link;
    }

    /**
     * agentNameAr has no setter, so this constructor is the only way to give it a value.
     */
    public Text_Chat_Data(String layout, String text, String agentName, String agentNameAr) {
        this.layout = layout;
        this.text = text;
        this.agentName = agentName;
        this.agentNameAr = agentNameAr;
    }

    //-- image constructor
    public Text_Chat_Data(String layout, int image) {
        this.layout = layout;
        this.image = image;
    }

    /**
     * The overloads are told apart by argument types and order: (layout, text, list) here against
     * (layout, cards, text), and (layout, list) against (layout, choices), where an
     * ArrayList<Choices_Data> fits only the choices constructor.
     */
    public Text_Chat_Data(String layout, String text, List<String> list) {
        this.layout = layout;
        this.text = text;
        this.list = list;
    }

    //-- quick reply choices
    public Text_Chat_Data(String layout, ArrayList<Choices_Data> choices) {
        this.layout = layout;
        this.choices = choices;
    }

    public Text_Chat_Data(String layout, ArrayList<Cards_Data> cards, String text) {
        this.layout = layout;
        this.cards = cards;
        this.text = text;
    }

    public Text_Chat_Data(String layout, List<String> list) {
        this.layout = layout;
        this.list = list;
    }

    /**
     * Builds a new formatter on each call and formats the current clock time, not this entry's
     * timestamp, so it needs no instance.
     */
    private static String generateCurrentTime(String timeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.ENGLISH);
        return sdf.format(Calendar.getInstance().getTime());
    }

    /**
     * Arabic-locale counterpart of generateCurrentTime; it also reflects the moment of the call,
     * so two calls made for the same message can give different results.
     */
    public static String generateCurrentTimeAr(String timeFormat) {
        Locale loc = new Locale("ar");
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, loc);
        return sdf.format(Calendar.getInstance().getTime());
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNameAr() {
        return agentNameAr;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public ArrayList<Cards_Data> getCards() {
        return cards;
    }

    public ArrayList<Choices_Data> getChoices() {
        return choices;
    }

    public String getDistance() {
        return distance;
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Returns 0 for entries not built with the image constructor and never given setImage.
     */
    public int getImage() {
        return image;
    }

    public String getLayout() {
        return layout;
    }

    public String getLink() {
        return link;
    }

    public List<String> getList() {
        return list;
    }

    public String getText() {
        return text;
    }

    /**
     * Formats timestamp, so calling it again later gives the same time for the same message.
     */
    public String getTime() {
        return new SimpleDateFormat(timeFormat, Locale.ENGLISH).format(new Date(timestamp));
    }

    /**
     * Same pattern as getTime, in the Arabic locale, and also taken from timestamp.
     */
    public String getTimeAr() {
        return new SimpleDateFormat(timeFormat, new Locale("ar")).format(new Date(timestamp));
    }

    /**
     * No setter exists, so this value stays fixed at the time the entry was created.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCards(ArrayList<Cards_Data> cards) {
        this.cards = cards;
    }

    public void setChoices(ArrayList<Choices_Data> choices) {
        this.choices = choices;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setImage(int image) { this.image = image; }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setText(String text) {
        this.text = text;
    }
}

package com.lorveza.bot.Theme.cards;

/**
 * Colour settings for the VMenu cards. Each value is a colour string, and the setters store
 * whatever string they are given without checking it.
 */
public class VMenuCardsBean {

    /**
     * Eight-digit values put alpha first: "ca" makes this white partly opaque, and the "00" values
     * below are fully transparent.
     */
    private String cardBackgroundColor = "#caffffff";
    private String cardTitleColor = "#000000";
    private String cardImageBackgroundColor = "#00ffffff";
    private String listBackgroundColor = "#00ffffff";

    /*
     # card background color.
     */
    public String getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    /*
      # background of the card images.
     */
    public String getCardImageBackgroundColor() {
        return cardImageBackgroundColor;
    }



    /*
     # text color.
     */
    public String getCardTitleColor() {
        return cardTitleColor;
    }

    /*
     # list background color.
     */
    public String getListBackgroundColor() {
        return listBackgroundColor;
    }



    // Setters

    /*
     # set card background color.
     */
    public void setCardBackgroundColor(String cardBackgroundColor) {
        this.cardBackgroundColor = cardBackgroundColor;
    }


    /*
     #   set background of the card images.
     */
    public void setCardImageBackgroundColor(String cardImageBackgroundColor) {
        this.cardImageBackgroundColor = cardImageBackgroundColor;
    }

    /*
     #   set text color.
     */
    public void setCardTitleColor(String cardTitleColor) {
        this.cardTitleColor = cardTitleColor;
    }

    /*
     #   set list background color.
     */
    public void setListBackgroundColor(String listBackgroundColor) {
        this.listBackgroundColor = listBackgroundColor;
    }

}

package com.lorveza.bot.Models;

/**
 * One button of a card: its type (web_url, postback, phone_number ...), link, title and the
 * payload sent back when it is tapped (extra).
 */
public class Cards_buttons_Data {

    private String Type;
    private String Url;
    private String Title;
    private String Extra;

    public Cards_buttons_Data(String Type, String Url, String Title, String Extra) {
        this.Type = Type;
        this.Url = Url;
        this.Title = Title;
        this.Extra = Extra;
    }

    public Cards_buttons_Data() {
    }

    public String getType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    public String getTitle() {
        return Title;
    }

    public String getExtra() {
        return Extra;
    }
}

package com.lorveza.bot.Models;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of a generic template: its layout type (SQUARE or HORIZONTAL), image url, title,
 * subtitle text and buttons (a card without buttons has none).
 */
public class Cards_Data {

    private String Type;
    private String Url;
    private String Title;
    private String Text;
    private ArrayList<Cards_buttons_Data> Buttons_list;

    public Cards_Data(String Type, String Url, String Title, String Text, List<Cards_buttons_Data> Buttons_list) {
        this.Type = Type;
        this.Url = Url;
        this.Title = Title;
        this.Text = Text;
        this.Buttons_list = Buttons_list == null ? null : new ArrayList<>(Buttons_list);
    }

    public Cards_Data() {
    }

    public String getCardType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    public String getTitle() {
        return Title;
    }

    public String getText() {
        return Text;
    }

    public ArrayList<Cards_buttons_Data> getButtons_list() {
        return Buttons_list == null ? new ArrayList<>() : Buttons_list;
    }
}

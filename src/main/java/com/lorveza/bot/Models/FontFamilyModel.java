/*
 * Holds three strings, light, regular and bold, each starting empty so the getters return "" until
 * a setter runs; a setter given null stores null.
 */
package com.lorveza.bot.Models;

public class FontFamilyModel {

    private String light =  "";

    private String regular= "";

    private String bold =  "";

    public String getBold(){
        return bold;
    }

    public String getLight(){
        return light;
    }

    public String getRegular(){
        return regular;
    }

    public void setBold(String bold){
        this.bold = bold;
    }

    public void setLight(String light){
        this.light = light;
    }

    public void setRegular(String regular){
        this.regular = regular;
    }
}

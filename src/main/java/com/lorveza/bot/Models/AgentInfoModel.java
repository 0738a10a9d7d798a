/*
 * A Gson model of an agent's Name, Success flag and Id, mapped from those capitalised JSON keys.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.SerializedName;

public class AgentInfoModel {

    @SerializedName("Name")
    private String name;

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Id")
    private String id;

    public String getName(){
        return name;
    }

    public Boolean getSuccess(){
        return success;
    }

    public String getid(){
        return id;
    }

    public void setName(String name){
        this.name = name;
    }

    /**
     * Takes a primitive that is boxed when stored; getSuccess returns the boxed value, which stays
     * null until it is set or read from JSON.
     */
    public void setSuccess(boolean success){
        this.success = success;
    }

    public void setid(String id){
        this.id = id;
    }
}

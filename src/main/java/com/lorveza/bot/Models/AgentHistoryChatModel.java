/*
 * Holds one chat history entry as read by Gson. Each field is tied to its JSON key through
 * @SerializedName, so keys with mixed casing, such as DateSent, from and ID, must match the JSON
 * exactly, while the Java field names can change freely.
 */
package com.lorveza.bot.Models;

import com.google.gson.annotations.SerializedName;

public class AgentHistoryChatModel {

    /**
     * The date and time arrive as two separate strings and are kept unparsed.
     */
    @SerializedName("DateSent")
    private String dateSent;

    @SerializedName("from")
    private String from;

    @SerializedName("ID")
    private String id;

    /**
     * A boxed Boolean, so an absent key reads back as null rather than false; callers that unbox
     * it must check for null first.
     */
    @SerializedName("isChatWithAgent")
    private Boolean isChatWithAgent;

    @SerializedName("MessageId")
    private String messageId;

    @SerializedName("MessageText")
    private String messageText;

    @SerializedName("SenderName")
    private String senderName;

    @SerializedName("TimeSent")
    private String timeSent;

    @SerializedName("to")
    private String to;

    public String getDateSent(){
        return dateSent;
    }

    public String getFrom(){
        return from;
    }

    public Boolean getIsChatWithAgent(){
        return isChatWithAgent;
    }

    public String getMessageId(){
        return messageId;
    }

    public String getMessageText(){
        return messageText;
    }

    public String getSenderName(){
        return senderName;
    }

    public String getTimeSent(){
        return timeSent;
    }

    public String getTo(){
        return to;
    }

    /**
     * The accessors for id use the lower-case names getid and setid.
     */
    public String getid(){
        return id;
    }

    public void setDateSent(String dateSent){
        this.dateSent = dateSent;
    }

    public void setFrom(String from){
        this.from = from;
    }

    public void setIsChatWithAgent(Boolean isChatWithAgent){
        this.isChatWithAgent = isChatWithAgent;
    }

    public void setMessageId(String messageId){
        this.messageId = messageId;
    }

    public void setMessageText(String messageText){
        this.messageText = messageText;
    }

    public void setSenderName(String senderName){
        this.senderName = senderName;
    }

    public void setTimeSent(String timeSent){
        this.timeSent = timeSent;
    }

    public void setTo(String to){
        this.to = to;
    }

    public void setid(String id){
        this.id = id;
    }
}

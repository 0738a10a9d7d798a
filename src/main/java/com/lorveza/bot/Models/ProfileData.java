/*
 * Keeps one shared list of single-entry maps holding client profile values and custom parameters,
 * plus listener fields that callers set. getInstance creates the object on first use, and the
 * constructor seeds the list with a source entry. Both addItem overloads drop null values and the
 * text "null", then go through add, which replaces an existing entry for the same key.
 * setParamsList reloads the list from a whole map, and getModel hands out the live list.
 */
package com.lorveza.bot.Models;

import androidx.annotation.Keep;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Keep
public class ProfileData {
    public static String CustomKey= "post";
    public static  int FAILURE_COUNTER=0;
    public Listeners.onLocationFinishedCallback locationCallback;
    public Listeners.HelpListClickCallback helpListClickCallback;
    public Listeners.liveChatTransfer liveChatTransferListener;
    @Deprecated
    public Listeners.PassingDataListener passingDataListener;


    /**
     * -----------------------*-----------------------*
     * To add client profile data
     * -----------------------*-----------------------*
     */
    @Keep
    public enum profileKeys {
        /**
         * The switch in addItem turns each constant into a fixed key string, so a new constant
         * needs its own case there.
         */
        first_name , last_name , email , location , country , gender , profile_pic  , username, token, access_token,Pois;
    }
    public void addItem(profileKeys item , String value) {
        // A value of literally "null" is treated like a missing one: nothing is stored and any
        // existing entry for that key stays as it was.
        if (value!=null && !value.equals("null")){
            String key="";
            switch (item) {
                case first_name:
                    key = "clientfirstname";
                    break;
                case last_name:
                    key = "clientlastname";
                    break;
                case location:
                    key = "client_location";
                    break;
                case email:
                    key = "client_email";
                    break;
                case country:
                    key = "client_country";
                    break;
                case gender:
                    key = "clientgender";
                    break;
                case profile_pic:
                    key = "clientprofilepic";
                    break;
                case username:
                    key = "client_username";
                    break;
                case token:
                    key = "token";
                    break;
                case access_token:
                    key = "access_token";
                    break;
                case Pois:
                    key = "Pois";
            }
            add(key,value);
        }

    }

    /**
     * -----------------------*-----------------------*
     * To add Custom Key
     * -----------------------*-----------------------*
     */
    public void addItem(String item , Object value) {
        // For a String value, the text "null" is rejected just like a real null.
        if (value!=null && !value.equals("null")){
            add(item,value);
        }
    }

    /**
     * -----------------------*-----------------------*
     * To use ProfileData singleton object as ModelArray
     * -----------------------*-----------------------*
     */

    private static ProfileData instance = null ;
    private ArrayList<Map<String,Object>> mapArrayList;

    private ProfileData() {

        if (mapArrayList == null )
            mapArrayList = new ArrayList<>() ;
        Map<String,Object> map = new HashMap<>();
        map.put("source",Keys.DefaultReferral);
        mapArrayList.add(map);
    }

    private void add(String item, Object value) {
        if (mapArrayList == null ) mapArrayList = new ArrayList<>() ;

        Map<String,Object> map = new HashMap<>();
        map.put(item,value);
        boolean isExit = false;
        // 50000 marks "not found". The loop has no break, so if several maps hold the key, the
        // last index wins and only that one is removed. Example: with [{source},
        // {clientfirstname=A}], adding clientfirstname=B finds index 1, removes it and appends,
        // giving [{source}, {clientfirstname=B}]; an updated key therefore moves to the end.
        int index = 50000;
        for (int i=0 ; i<mapArrayList.size() ; i++) {
            if ( mapArrayList.get(i).containsKey(item)) {
                isExit=true;
                index =i ;
            }
        }
        if (isExit && index != 50000) mapArrayList.remove(index);
        mapArrayList.add(map);

    }
    public void ClearCustomParams(){
        mapArrayList.clear();
        Map<String,Object> map = new HashMap<>();
        map.put("source",Keys.DefaultReferral);
        mapArrayList.add(map);
    }

    public static ProfileData getInstance() {
        if (instance == null) {
            instance = new ProfileData() ;
        }
        return instance ;
    }
    /**
     * Returns the live list rather than a copy, so changes the caller makes show up in the
     * singleton.
     */
    public ArrayList<Map<String,Object>> getModel()
    {
        return mapArrayList ;
    }

    /**
     * Replaces earlier parameters. A non-empty list is reset to just the source entry, a null list
     * becomes a new empty list without it, and an empty list stays empty.
     */
    public void setParamsList(Map<String, Object> paramsList) {
        if (mapArrayList == null) {
            mapArrayList = new ArrayList<>();
        } else if (mapArrayList.size() > 0) {
            ClearCustomParams();
        }
        if (paramsList != null && paramsList.size() > 0) {
            ArrayList<String> keys = new ArrayList<String>(paramsList.keySet());
            for (int i = 0; i< paramsList.size(); i++) {
                Map<String, Object> map = new HashMap<>();
                String key = keys.get(i);
                Object value = paramsList.get(keys.get(i));
                // Each accepted entry becomes its own single-key map. Example: {a=1, b="", c=null}
                // adds only {a=1}, because empty keys, null values and empty String values are
                // skipped; a non-String value such as 0 is kept.
                if (key!=null && !key.isEmpty() && value != null && (!(value instanceof String) || !String.valueOf(value).isEmpty())) {
                    map.put(key, value);
                    mapArrayList.add(map);
                }
            }
        }

    }






}

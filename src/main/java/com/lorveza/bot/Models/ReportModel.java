/*
 * Collects the text parts of one report: device and user details, exception, request, response,
 * SDK version, source and tag. Every setter and getter swaps a null or empty string for the
 * replacement string from the current theme settings, so a value read back is never null or empty
 * unless that replacement itself is. Both paths call
 * Theme.getInstance().getThemeModel().getSettings() on each use, so the theme and its settings
 * must be loaded before any field is set or read.
 */
package com.lorveza.bot.Models;

import androidx.annotation.Keep;

import com.lorveza.bot.Theme.Theme;

@Keep
public class ReportModel {

    private String DeviceDetails;
    private String Exception;
    private String Request;
    private String Response;
    private String SDKVersion;
    private String Source;
    private String Tag;
    private String UserDetails;

    /**
     * The check is repeated on read because a field never passed through its setter is still null;
     * in that case the replacement is fetched from the theme at call time and not stored.
     */
    public String getDeviceDetails() {
        if (DeviceDetails==null || DeviceDetails.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return DeviceDetails;
        }

    }

    public String getException() {
        if (Exception==null || Exception.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return Exception;
        }
    }

    public String getRequest() {
        if (Request==null || Request.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return Request;
        }
    }

    public String getResponse() {
        if (Response==null || Response.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return Response;
        }
    }

    public String getSDKVersion() {
        if (SDKVersion==null || SDKVersion.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return SDKVersion;
        }
    }

    public String getSource() {
        if (Source==null || Source.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return Source;
        }
    }

    public String getTag() {
        if (Tag==null || Tag.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return Tag;
        }
    }

    public String getUserDetails() {
        if (UserDetails==null || UserDetails.isEmpty() ){
            return Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else {
            return UserDetails;
        }
    }

    public void setDeviceDetails(String deviceDetails) {
        // Here the replacement is stored in the field, so a later theme change does not alter a
        // value that was already set this way.
        if (deviceDetails==null || deviceDetails.isEmpty() ){
            this.DeviceDetails = Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.DeviceDetails = deviceDetails;
        }
    }

    public void setException(String exception) {
        if (exception==null || exception.isEmpty() ){
            this.Exception = Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.Exception = exception;
        }
    }

    public void setRequest(String request) {
        if (request==null || request.isEmpty() ){
            this.Request = Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.Request = request;
        }
    }

    public void setResponse(String response) {
        if (response==null || response.isEmpty() ){
            this.Response= Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.Response = response;
        }
    }

    /**
     * Example: setSDKVersion("") stores the replacement, and if that replacement is non-empty,
     * getSDKVersion then returns the stored value without another theme lookup.
     */
    public void setSDKVersion(String SDKVer) {
        if (SDKVer==null || SDKVer.isEmpty() ){
            this.SDKVersion = Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.SDKVersion = SDKVer;
        }
    }

    public void setSource(String src) {
        if (src==null || src.isEmpty() ){
            this.Source = Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.Source = src;
        }
    }

    public void setTag(String tag) {
        if (tag==null || tag.isEmpty() ){
            this.Tag= Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.Tag= tag;
        }
    }

    public void setUserDetails(String usrDetails) {
        if (usrDetails==null || usrDetails.isEmpty() ){
            this.UserDetails = Theme.getInstance().getThemeModel().getSettings().getJsonEmptySpotReplacement();
        }else{
            this.UserDetails = usrDetails;
        }
    }
}

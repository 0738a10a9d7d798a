/*
 * Sends the chat client's requests to its backend through Retrofit and turns each reply into
 * listener callbacks and log entries. Most methods follow one path: build a URL from Keys, prepare
 * a request summary for the log, create an ApiInterface from ApiClient, enqueue the call, read the
 * cf-ray header, then choose a success, empty, mapping, authorization or general outcome. The
 * messaging constructor parses replies through responses and ResponseList into handled responses
 * and display messages. Shared state: the static call field, which the next message or cancelCall
 * cancels; Keys.token, written by getAuthKey and read for log headers; and the theme's base64
 * referral setting.
 */
package com.lorveza.bot.Retrofit;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lorveza.bot.ChartFragmentss.ChartDataModel;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.AccessTokenModel;
import com.lorveza.bot.Models.AgentHistoryChatModel;
import com.lorveza.bot.Models.AgentInfoModel;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.ConnectCubeVideoCallModel;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.NegativeWords;
import com.lorveza.bot.Models.NpsScoreModel;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.RatingModels.RatingModel;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;
import com.lorveza.bot.Models.ReportModel;
import com.lorveza.bot.Models.SubmitNpsModel;
import com.lorveza.bot.Models.SurveyRequestModel;
import com.lorveza.bot.Models.SurveyResponseModel;
import com.lorveza.bot.Models.SurveySubmitModel;
import com.lorveza.bot.Models.TextToSpeechModel;
import com.lorveza.bot.Models.TokenModel;
import com.lorveza.bot.Models.TranscriptModel;
import com.lorveza.bot.Models.UpdateMessageStatusModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaAudioType;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Others.ReferralTypes;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Base64Utils;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("unused")
public class RetrofitCall

{
    /**
     * Selectors for the constructor's responseType. STRING_RESPONSE passes only the raw body,
     * LIST_MESSAGES_RESPONSE adds the ResponseList messages, and LIST_HANDLED_RESPONSE adds the
     * responses() list. ALL_RESPONSES, like any value not listed here, fills both lists.
     */
    public static final int ALL_RESPONSES = 0;
    public static final int STRING_RESPONSE = 1;
    public static final int LIST_MESSAGES_RESPONSE = 2;
    public static final int LIST_HANDLED_RESPONSE = 3;
    /**
     * The messaging call most recently started by the constructor, shared by every instance
     * because it is static. The next constructor call and cancelCall cancel it, and its onFailure
     * handler checks for cancellation before notifying anyone.
     */
    private static Call<String> call;

    /**
     * Sends one chat message and reports the reply to CallBack; creating the object is the send,
     * and the instance keeps no state of its own. A 2xx reply passes the "[]"/"error" checks, a
     * JSON shape check through responses(), and the responseType dispatch before onSuccess. Other
     * outcomes end in onFail with a message and the HTTP code, or 0 for transport errors and -1
     * for the agent case, except for a call that was canceled, which stays silent.
     */
    public RetrofitCall(Message message, int responseType, Listeners.MainRequestListener CallBack) {
        // Cancelling before replacing the field means only the newest message can report back: the
        // older call fails in a canceled state, and its onFailure sees isCanceled and does not
        // call its listener.
        if(call!=null){call.cancel();} call=null;

        String url = Keys.LORVEZA_BASE_URL+Keys.MessagingServiceUrl;
        // Request summary for the log, built before sending. The Authentication line is included
        // only when Keys.token is non-empty, so a token stored later by getAuthKey appears only in
        // summaries of requests started after it.
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",new Gson().toJson(message));
        // Start stamp in milliseconds, used by the two duration logs in onResponse and passed on
        // to ResponseList.
        long time=System.currentTimeMillis();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Base64 referral sends the message as a quoted base64 JSON string
        if (Theme.getInstance().getThemeModel().getSettings().getReferralType()== ReferralTypes.STRING_JSON_BASE46){
            // The same referral setting is read again in onResponse to decode the reply, so
            // requests and replies switch to base64 together. Example: a message whose JSON is
            // {"a":1} goes out as its base64 text wrapped in double quotes, which makes the body a
            // JSON string literal sent with the application/json type.
            call = apiInterface.BotResponse(url, RequestBody.create(
                    "\""+Base64Utils.stringToBase64(new Gson().toJson(message))+"\"",
                    MediaType.parse("application/json")));
        }
        else
            call = apiInterface.BotResponse(url,message,"application/json");
                // Inside onResponse the order is: read cf-ray, decode if needed, then classify.
                // The inner try covers classification and the listener calls; anything thrown
                // before or outside it reaches the outer catch, which builds a general popup from
                // the exception message.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        logRequestTime(time);
                        Log.d("Recording_Log","Time: "+(System.currentTimeMillis()-time));

                        // Debug output of the undecoded body and the HTTP status text, written
                        // before any classification.
                        Log.d("Recording_Log","Response: "+response.body()+" || message: "+response.message().toString());
                        // cf_ray stays empty unless the reply carries a cf-ray header; it is added
                        // to most failure texts and log descriptions. responseBody starts as null
                        // so the outer catch can tell whether a body was read.
                        String cf_ray="";
                        String responseBody =null;
                        try{
                            // Header reading has its own try so a problem there leaves cf_ray
                            // empty and handling of the body continues.
                            if ( response.raw().headers().size()>0){
                                cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                            }
                        }catch (Exception ignored){}
                        // Under the base64 referral the body is decoded first, so the "[]" and
                        // "error" checks below compare against the decoded text.
                        responseBody=response.body();
                        if (Theme.getInstance().getThemeModel().getSettings().getReferralType()== ReferralTypes.STRING_JSON_BASE46){
                            responseBody= Base64Utils.base64ToString(response.body());
                        }
                        try{
                            if (response.isSuccessful()){
                                // A 2xx reply whose body is exactly "[]" or "error" still counts
                                // as a failure. A null body throws on equals and is handled by the
                                // outer catch.
                                if (responseBody.equals("[]")||responseBody.equals("error")) {
                                    // While humanAgent.isStarted is true, these bodies are not
                                    // reported as errors: the listener gets the fixed text "Agent"
                                    // with code -1 and nothing is logged. Otherwise "[]" maps to
                                    // EMPTY and "error" to MAPPING.
                                    if (!Theme.getInstance().getThemeModel().getSettings().humanAgent.isStarted) {
                                        LorvezaLogs.LoggingMessages logMessage = LorvezaLogs.LoggingMessages.MAPPING;
                                        if (responseBody.equals("[]"))
                                            logMessage = LorvezaLogs.LoggingMessages.EMPTY;
                                        if (CallBack != null)
                                            CallBack.onFail(logMessage.getMessage(response.code(), ""), response.code());
                                        LorvezaLogs.errorLog(logMessage.getDescription(response.code(), cf_ray),
                                                LorvezaLogs.LoggingTags.MESSAGING_ERROR,Logs,responseBody);
                                    }
                                    else{
                                       if (CallBack!=null)
                                           CallBack.onFail("Agent",-1);
                                    }

                                }
                                else {
                                    try {
                                        // This first call matters only for its exception: a body
                                        // that is not a JSON array of objects throws JSONException
                                        // here, before any onSuccess, and lands in the MAPPING
                                        // catch. Its result is dropped, and the list is parsed
                                        // again only where LIST_HANDLED_RESPONSE or the default
                                        // branch needs it.
                                        responses(responseBody);
                                        if (CallBack!=null){
                                            // Example: responseType 2 gives the listener the body,
                                            // the ResponseList messages and null for the handled
                                            // list; 0, or any unlisted value such as 7, gets both
                                            // lists. ResponseList catches its own errors and
                                            // returns a partial or empty list instead of throwing.
                                            if (responseType==STRING_RESPONSE)
                                                CallBack.onSuccess(responseBody,null,null);
                                            else if(responseType==LIST_HANDLED_RESPONSE)
                                                CallBack.onSuccess(responseBody,null,responses(responseBody));
                                            else if (responseType==LIST_MESSAGES_RESPONSE)
                                                CallBack.onSuccess(responseBody,ResponseList(responseBody,time),null);
                                            else
                                                CallBack.onSuccess(responseBody,ResponseList(responseBody,time),responses(responseBody));
                                        }
                                        // Successful exchanges are written through errorLog as
                                        // well, with the text "Success" under the MESSAGING tag,
                                        // so the log keeps request and reply for them too.
                                        LorvezaLogs.errorLog("Success",
                                                LorvezaLogs.LoggingTags.MESSAGING,Logs,responseBody);
                                    } catch (Exception e) {
                                        LorvezaLogs.LoggingMessages logMessage = LorvezaLogs.LoggingMessages.MAPPING;
                                        if (CallBack != null) {
                                            CallBack.onFail(logMessage.getMessage(response.code(), cf_ray), response.code());
                                        }
                                        LorvezaLogs.errorLog(logMessage.getDescription(response.code(), cf_ray),
                                                LorvezaLogs.LoggingTags.MESSAGING_ERROR,Logs,responseBody);
                                    }
                                }
                            }
                            else {
                                LorvezaLogs.LoggingMessages logMessage;
                                // Non-2xx replies: 401 becomes AUTHORIZATION and any other status
                                // GENERAL. Example: a 500 reply gives onFail with the GENERAL text
                                // and code 500.
                                if (response.code()==401){
                                    logMessage = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                                }else {
                                    logMessage = LorvezaLogs.LoggingMessages.GENERAL;
                                }
                                if (CallBack != null) {
                                    CallBack.onFail(logMessage.getMessage(response.code(), cf_ray), response.code());
                                }
                                LorvezaLogs.errorLog(logMessage.getDescription(response.code(),cf_ray),
                                        LorvezaLogs.LoggingTags.MESSAGING_ERROR,Logs,(responseBody!=null)?responseBody:"");
                            }
                        } catch (Exception ex) {
                            // Last resort for errors outside the inner classification, such as a
                            // null body reaching the equals checks. Popup and log texts are
                            // generated from the exception message, the HTTP code and cf-ray.
                            if (CallBack != null) {
                                CallBack.onFail(LorvezaLogs.generateGeneralPopup(ex.getMessage(),response.code(),cf_ray), response.code());
                            }
                            LorvezaLogs.errorLog(LorvezaLogs.generateGeneralLog(ex.getMessage(),response.code(),cf_ray),
                                    LorvezaLogs.LoggingTags.MESSAGING_ERROR,Logs,(responseBody!=null)?responseBody:"");
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // Transport failures, with no HTTP reply, are logged even for canceled
                        // calls. The listener hears only about calls that were not canceled, with
                        // code 0; the call parameter is the one that failed, not the static field,
                        // so a newer call does not change the check.
                        Log.e("Recording_Log", "error: " + t.getMessage());
                        LorvezaLogs.errorLog(handleFailureMessage(t.getMessage()),
                                LorvezaLogs.LoggingTags.MESSAGING_ERROR,Logs,"");
                        if (CallBack != null && !call.isCanceled())
                            CallBack.onFail(t.getMessage(),0);
                    }
                });
    }

    /**
     * Constructor for the helper methods; unlike the messaging constructor it sends nothing and
     * leaves the static call untouched.
     */
    public RetrofitCall() {}

    /**
     * Asks the server to close the live-chat conversation for the stored sender and recipient. The
     * result is only logged: onTaskFinished runs after a 2xx reply, an HTTP error or a transport
     * failure alike, so callers can use it to continue but not to learn whether the close worked.
     */
    public void closeAgentConversation(Context context,String que,Listeners.TaskFinishCallback callback){
        Options options=new Options(context);
        String senderId=options.getSenderId();
        String recipientId=options.getRecipientId();
        // A non-empty que replaces the whole default path and the ids are appended directly, so
        // que must end with its own slash. Example: recipient r1 and sender s1 give
        // <base>/api/LiveChat/v1.0/CloseConversation/r1/s1/mobile; a que of "X" without the slash
        // gives "Xr1/s1/mobile".
        String url=(que!=null && !que.isEmpty())?que: Keys.LORVEZA_BASE_URL +"/api/LiveChat/v1.0/CloseConversation/";
        url+= recipientId+"/"+senderId+"/mobile";
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        api.closeConversation(url).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                Log.d("Lorveza_D","is Agent stop request success: "+response.isSuccessful());
                if(callback!=null)
                    callback.onTaskFinished();
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                t.printStackTrace();
                if(callback!=null)
                    callback.onTaskFinished();
            }
        });

    }
    /**
     * Fetches agent details, with the path AGENT_INFO_URL followed by /conversationId/userId. A
     * non-2xx reply gives onRequestFail("error"), an exception while handling gives its message,
     * and a transport failure gives the throwable's message.
     */
    public void getAgentInfo(String conversationId,String userId, Listeners.AgentInfoListener callback) {
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        String Url=Keys.LORVEZA_BASE_URL+Keys.AGENT_INFO_URL+"/"+conversationId+"/"+userId;
        Call<AgentInfoModel>  call= apiInterface.getAgentInfo(Url);
        call.enqueue(new Callback<AgentInfoModel>() {
            @Override
            public void onResponse(Call<AgentInfoModel> call, Response<AgentInfoModel> response) {
                try {
                    if (response.isSuccessful()){
                        callback.onRequestSuccess(response.body());
                    }
                    else {
                        if (callback!=null){
                            callback.onRequestFail("error");
                        }
                    }
                }catch (Exception ignored){
                    if (callback!=null){
                        callback.onRequestFail(ignored.getMessage().toString());
                    }
                    Log.e("Lorveza_E","Report Failed");
                }

            }

            @Override
            public void onFailure(Call<AgentInfoModel> call, Throwable t) {
                Log.e("Lorveza_E","Report Failed");
                callback.onRequestFail(t.getMessage().toString());

            }
        });
    }
    /**
     * Loads the negative-word list for a conversation. conversationId is appended straight after
     * NEGATIVE_WORDS_PATH, so any separator must already be part of that path. Failure texts carry
     * no HTTP code or cf-ray, and the log entries carry no request or reply.
     */
    public void getNegativeWords(String conversationId,Listeners.NegativeWordsListener callback) {
        String url = Keys.LORVEZA_BASE_URL+Keys.NEGATIVE_WORDS_PATH+conversationId;
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        api.getNegativeWords(url).enqueue(new Callback<List<NegativeWords>>() {
            @Override
            public void onResponse(Call<List<NegativeWords>> call, Response<List<NegativeWords>> response) {
                try{
                    if(response.isSuccessful())
                        callback.onRequestSuccess(response.body());
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (callback!=null) {
                            callback.onRequestFail(message.getMessage());
                        }
                     LorvezaLogs.errorLog(message.getMessage(), LorvezaLogs.LoggingTags.NEGATIVE_WORDS,"","");
                    }
                }
                catch (Exception ex) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                    if (callback!=null) {
                        callback.onRequestFail(message.getMessage());
                    }
                    LorvezaLogs.errorLog(handleFailureMessage(ex.getMessage()), LorvezaLogs.LoggingTags.NEGATIVE_WORDS,"","");
                }
            }

            @Override
            public void onFailure(Call<List<NegativeWords>> call, Throwable t) {
                if (callback!=null) {
                    callback.onRequestFail(handleFailureMessage(t.getMessage()));
                }
                LorvezaLogs.errorLog(handleFailureMessage(t.getMessage()), LorvezaLogs.LoggingTags.NEGATIVE_WORDS,"","");
            }
        });
    }
    /**
     * Loads NPS questions for botId. The body is parsed here with Gson into NpsScoreModel, and the
     * header's success flag inside it, not only the HTTP status, decides between
     * onQuestionsReceived and onQuestionsFailed.
     */
    public void getNpsScoreForm(Boolean allData,Boolean getSavedPolls ,String botId, String senderId, Listeners.FetchNpsScoreQuestionsListener callback) {
        String Url="";
        // URL choice: getSavedPolls selects .../botId/2 and allData selects .../botId. allData is
        // tested second, so with both true it wins. Both flags must be non-null, because unboxing
        // a null Boolean in these ifs throws before any request is made.
        if(getSavedPolls){
            Url = Keys.LORVEZA_BASE_URL+Keys.NpsScoreUrl+"/"+botId+"/2";
        }
        if(allData){
            Url = Keys.LORVEZA_BASE_URL+Keys.NpsScoreUrl+"/"+botId;

        }
        // The log summary is built with null headers and body for this GET.
        String Logs=LorvezaLogs.buildRequestBody(Url,"GET",null,null);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call= apiInterface.GetNpsScoreForm(Url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        // A 2xx reply with a null or empty body is reported as GENERAL and not
                        // parsed.
                        if (response.body() != null&&
                                !response.body().isEmpty()){
                            Gson gson=new Gson();
                            NpsScoreModel scoreModel=gson.fromJson(response.body(), NpsScoreModel.class);
                            // A parsed reply can still be a failure: when the header's success
                            // flag is false, the first entry of its error list becomes both the
                            // log text and the listener message. An empty error list throws on
                            // get(0) and ends in the MAPPING catch.
                            if (scoreModel.getHeader().getIsSuccess()){
                                if (callback!=null)
                                    callback.onQuestionsReceived(scoreModel);
                                LorvezaLogs.errorLog("Success",
                                        LorvezaLogs.LoggingTags.RATING_QUESTIONS,Logs,(response.body() != null)?response.body().toString():"");

                            }
                            else{
                                LorvezaLogs.errorLog(scoreModel.getHeader().getErorrs().get(0),
                                        LorvezaLogs.LoggingTags.RATING_QUESTIONS,Logs,(response.body() != null)?response.body().toString():"");
                                callback.onQuestionsFailed(scoreModel.getHeader().getErorrs().get(0));

                            }

                        }
                        else{
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                            if (callback!=null) {
                                callback.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                            }
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (callback!=null) {
                            callback.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                        }
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                }catch (Exception ignored){
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (callback!=null) {
                        callback.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                    }
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (callback!=null) {
                    callback.onQuestionsFailed(handleFailureMessage(t.getMessage()));
                }
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,"");
            }
        });

    }
    /**
     * Uploads the file at filepath as multipart field "Filedata" to MediaUploadUrl, with
     * webHookUrl in the id query parameter, then works out the stored file's URL and a display
     * type for the listener. The params map only feeds the log summary; the request carries the id
     * in the query string.
     */
    public void uploadFile(ChatEnums.FileType mime, String filepath, String webHookUrl, Listeners.SetOnMediaUploadedListener setOnMediaUploadedListener) {
        // new File does not touch the disk; the file is read only when OkHttp writes the request
        // body.
        final File file = new File(filepath);
        RequestBody requestFile =
                RequestBody.create(
                        mime.getType(),
                        file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("Filedata", file.getName(), requestFile);
        String url=Keys.MediaUploadUrl;
        Map<String, String> params = new HashMap<>();
        params.put("id", webHookUrl);
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",params.toString());
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.UploadAnImage(Keys.MediaUploadUrl+"?id="+webHookUrl,body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    // Retrofit leaves body() null for non-2xx replies, so HTTP errors take the
                    // null branch below, where 401 maps to AUTHORIZATION and other statuses to
                    // GENERAL.
                    if (response.body()!=null){
                        JSONObject jsonObject=new JSONObject(response.body());
                        // Two response formats: {"status","url"} or {"sucssus","urls"}
                        if (jsonObject.has("status")){
                            // Only the exact value "success" counts; any other status gives the
                            // listener "Request Failed" and writes no log entry.
                            if (jsonObject.getString("status").equals("success")){
                                String url=jsonObject.getString("url");
                                String type="file";
                                // Type rule: Image and Audio uploads take their type from mime;
                                // other uploads become "image" when the returned URL ends in .jpg,
                                // .jpeg or .png, else "file". Example: a document whose URL ends
                                // in .png is "image", one ending in .pdf is "file", and one ending
                                // in .PNG is "file" because endsWith is case-sensitive.
                                if (mime== ChatEnums.FileType.Image){
                                    type="image";
                                }else if (mime== ChatEnums.FileType.Audio){
                                    type="audio";
                                }else if (url.endsWith(".jpg")||url.endsWith(".jpeg")||url.endsWith(".png")){
                                    type="image";
                                }
                                if (setOnMediaUploadedListener!=null)
                                    setOnMediaUploadedListener.onMediaUploadFinish(file,url,type);
                                LorvezaLogs.errorLog("Success",
                                        LorvezaLogs.LoggingTags.UPLOAD,Logs,response.body());
                            }
                            else{
                                if (setOnMediaUploadedListener!=null)
                                    setOnMediaUploadedListener.onMediaUploadFail("Request Failed");
                            }

                        }
                        else if(jsonObject.has("sucssus")){
                            // Second format, read through responseModel: sucssus must be exactly
                            // "True" with a capital T and urls must be non-empty. Only the first
                            // URL is used, with the same type rule as the first format.
                            responseModel model=new Gson().fromJson(response.body(),responseModel.class);
                            if (model.sucssus.equals("True")){
                                if (model.urls!=null && model.urls.size()>0){
                                    String url=model.urls.get(0);
                                    String type="file";
                                    if (mime== ChatEnums.FileType.Image){
                                        type="image";
                                    }else if (mime== ChatEnums.FileType.Audio){
                                        type="audio";
                                    }else if (url.endsWith(".jpg")||url.endsWith(".jpeg")||url.endsWith(".png")){
                                        type="image";
                                    }
                                    if (setOnMediaUploadedListener!=null)
                                        setOnMediaUploadedListener.onMediaUploadFinish(file,url,type);
                                    LorvezaLogs.errorLog("Success",
                                            LorvezaLogs.LoggingTags.UPLOAD,Logs,response.body());
                                }
                                else{
                                    if (setOnMediaUploadedListener!=null)
                                        setOnMediaUploadedListener.onMediaUploadFail("Request Failed");
                                }
                            }
                            else{
                                if (setOnMediaUploadedListener!=null)
                                    setOnMediaUploadedListener.onMediaUploadFail("Request Failed");
                            }
                        }
                        else{
                            // A JSON object with neither a "status" nor a "sucssus" key is
                            // reported as MAPPING.
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                            if (setOnMediaUploadedListener!=null)
                                setOnMediaUploadedListener.onMediaUploadFail(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.UPLOAD_ERROR,Logs,response.body());
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (setOnMediaUploadedListener!=null) {
                            setOnMediaUploadedListener.onMediaUploadFail(message.getMessage(response.code(),cf_ray));
                        }
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.UPLOAD_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }

                }catch (JSONException e) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (setOnMediaUploadedListener!=null) {
                        setOnMediaUploadedListener.onMediaUploadFail(message.getMessage(response.code(),cf_ray));
                    }
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.UPLOAD_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (setOnMediaUploadedListener!=null) {
                    setOnMediaUploadedListener.onMediaUploadFail(handleFailureMessage(t.getMessage()));
                }
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.UPLOAD_ERROR,Logs,"");
            }
        });
    }
    /**
     * Replaces a throwable message that is exactly "timeout" with the TIMEOUT text and returns any
     * other value unchanged, null included, so callers receive whatever the throwable carried.
     */
    private String handleFailureMessage(String message) {
        if ("timeout".equals(message)) {
            message = LorvezaLogs.LoggingMessages.TIMEOUT.getMessage();
        }
        return message;
    }
    /**
     * Logs the milliseconds elapsed since time, the start stamp taken before the request was sent.
     */
    private void logRequestTime(long time){
        Log.d("Lorveza_I","Request Duration: "+ (System.currentTimeMillis() - time));
    }
    /**
     * Parses the body as a JSON array and maps each element to HandlingResponse with Gson. The
     * array parse and getJSONObject throw JSONException to the caller, so a non-array body or a
     * non-object element fails the whole call. A Gson failure on one element is printed and only
     * that element is skipped; for example, three objects where the second does not fit give a
     * list of two.
     */
    private List<HandlingResponse>responses(String body)throws JSONException{
        List<HandlingResponse> responses=new ArrayList<>();
        JSONArray array = new JSONArray(body);
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject =array.getJSONObject(i);
            // The element is turned back into JSON text for Gson; the intermediate JSONObject is
            // only a copy of it.
            JSONObject object=new JSONObject(jsonObject.toString());
            try {
                Gson gson=new Gson();
                HandlingResponse response=gson.fromJson(object.toString(), HandlingResponse.class);
                responses.add(response);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        return  responses;
    }
    /**
     * Turns a bot reply array into display messages, reading each element's "message" object into
     * one Messaging with empty ids. A non-empty text makes a text message that may carry a URL
     * attachment, generic template cards or quick replies. Without text, an attachment alone makes
     * an empty-text message with a URL attachment, cards or a chart. Elements with neither are
     * dropped, and a null body gives an empty list.
     */
    public List<Message.Messaging> ResponseList(String body, long time) {
        List<Message.Messaging> messagingList = new ArrayList<>();
        if(body !=null) {
            // One try surrounds the whole loop: the first exception, such as a missing key read
            // with getString or getJSONObject, stops parsing and the messages built so far are
            // returned. Example: in a three-element reply whose second element lacks "message",
            // only the first message comes back.
            try {

                JSONArray array = new JSONArray(body);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = new JSONObject(array.getJSONObject(i).toString()).getJSONObject("message");
                    // Text must be present, not JSON null and non-empty; otherwise the element is
                    // tried as attachment-only in the branch below.
                    if (jsonObject.has("text") && !jsonObject.isNull("text") && !jsonObject.getString("text").isEmpty()) {
                        String text = jsonObject.getString("text");
                        Message.Messaging messaging = new Message.Messaging("", new Message.Sender("")
                                , new Message.Recipient(""), "", new Message.MessageObject("", text, null, null,""));

                        // getJSONObject("payload") throws when the attachment has no payload
                        // object, which ends the whole parse. The branches form one else-if chain,
                        // so a message with a URL attachment gets no cards and no quick replies.
                        if (jsonObject.has("attachment") && !jsonObject.isNull("attachment") && (jsonObject.getJSONObject("attachment").getJSONObject("payload")) != null && jsonObject.getJSONObject("attachment").getJSONObject("payload").has("url") && jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("url") != null) {
                            messaging.getMessage().setAttachment(new Message.Attachments(jsonObject.getJSONObject("attachment").getString("type")
                                    , new Message.Payload(jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("url"))));
                        } else if (jsonObject.has("attachment") && !jsonObject.isNull("attachment") && jsonObject.getJSONObject("attachment").has("type") && jsonObject.getJSONObject("attachment").getString("type").equals("template")) {
                            // Reassigning jsonObject is possible here because the message object
                            // is not read again for this element; only the Messaging built above
                            // is added afterwards.
                            jsonObject = jsonObject.getJSONObject("attachment");
                            if (jsonObject.has("payload") && !jsonObject.isNull("payload")) {
                                jsonObject = jsonObject.getJSONObject("payload");
                                // Only template_type "generic" produces cards; any other template
                                // leaves the message as plain text.
                                if (jsonObject.has("template_type") && !jsonObject.isNull("template_type") && jsonObject.getString("template_type").equals("generic")) {
                                    JSONArray elements = jsonObject.getJSONArray("elements");
                                    ArrayList<Cards_Data> cards_data = new ArrayList<>();
                                    for (int element = 0; element < elements.length(); element++) {
                                        String title;
                                        String subtitle;
                                        String Url_output;
                                        List<Cards_buttons_Data> cards_buttons_data = new ArrayList<>();
                                        // Each card needs title, image_url, subtitle and
                                        // default_action keys; a missing one throws and ends the
                                        // parse for the whole reply.
                                        title = elements.getJSONObject(element).getString("title");
                                        Url_output = elements.getJSONObject(element).getString("image_url");
                                        subtitle = elements.getJSONObject(element).getString("subtitle");
                                        // the key is required even though its value is not used
                                        elements.getJSONObject(element).getString("default_action");

                                        // Android's org.json getString returns the text "null" for
                                        // a JSON null value, and that text is blanked here.
                                        if (subtitle.equals("null"))
                                            subtitle = "";

                                        // A title "TYPE:text" carries the card type before the first colon
                                        String c_type;
                                        // Examples: "PROMO:Summer sale" gives type PROMO and title
                                        // "Summer sale"; "A:b:c" gives type A and title "b:c",
                                        // with the later colons put back; "A:" gives type A and an
                                        // empty title, since split with -1 keeps trailing empty
                                        // parts; a title without a colon keeps its text and type
                                        // CAROUSEL.
                                        if(title.contains(":")){
                                            String[] split = title.split(":", -1);
                                            c_type = split[0];
                                            if(split.length > 2){
                                                StringBuilder stringBuilder = new StringBuilder();
                                                for (int x = 1; x < split.length; x++) {
                                                    if (x == 1)
                                                        stringBuilder.append(split[x]);
                                                    else  stringBuilder.append(":").append(split[x]);
                                                }
                                                title = stringBuilder.toString();
                                            } else {
                                                title = split[1];
                                            }
                                        } else {
                                            c_type = "CAROUSEL";
                                        }



                                        // Each button needs type, url, title, webview_height_ratio
                                        // and payload keys, and a missing one ends the parse. A
                                        // card whose buttons key is absent or null gets a null
                                        // button list rather than an empty one.
                                        if (elements.getJSONObject(element).has("buttons") && !elements.getJSONObject(element).isNull("buttons")) {
                                            JSONArray buttons = elements.getJSONObject(element).getJSONArray("buttons");
                                            for (int button = 0; button < buttons.length(); button++) {
                                                String type = buttons.getJSONObject(button).getString("type");
                                                String buttonUrl = buttons.getJSONObject(button).getString("url");
                                                String buttonTitle = buttons.getJSONObject(button).getString("title");
                                                // the key is required even though its value is not used
                                                buttons.getJSONObject(button).getString("webview_height_ratio");
                                                String payload = buttons.getJSONObject(button).getString("payload");
                                                cards_buttons_data.add(new Cards_buttons_Data(type, buttonUrl, buttonTitle, payload));
                                            }
                                            cards_data.add(new Cards_Data(c_type, Url_output, title, subtitle, cards_buttons_data));
                                        } else {
                                            cards_data.add(new Cards_Data(c_type, Url_output, title, subtitle, null));
                                        }
                                    }
                                    messaging.setCards_list(cards_data);
                                }
                            }

                        } else if (jsonObject.has("quick_replies") && !jsonObject.isNull("quick_replies") && jsonObject.getJSONArray("quick_replies").length() > 0) {
                            JSONArray quickReplyArray = jsonObject.getJSONArray("quick_replies");
                            if (quickReplyArray.length() > 0) {
                                List<Message.QuickReply> quickReplies = new ArrayList<>();

                                for (int j = 0; j < quickReplyArray.length(); j++) {
                                    JSONObject replies = quickReplyArray.getJSONObject(j);
                                    String title = replies.getString("title");
                                    String content_type = replies.getString("content_type");
                                    String playload = replies.getString("payload");
                                    String imageUrl = replies.getString("image_url");
                                    quickReplies.add(new Message.QuickReply(content_type, title, playload, imageUrl));
                                }
                                messaging.getMessage().setQuick_replies(quickReplies);
                            }
                        }

                        // Text messages are added here after their optional extras;
                        // attachment-only messages are added at the end of the branch below.
                        messagingList.add(messaging);
                    } else if (jsonObject.has("attachment") && !jsonObject.isNull("attachment")) {
                        Message.Messaging messaging = new Message.Messaging("", new Message.Sender("")
                                , new Message.Recipient("")
                                , ""
                                , new Message.MessageObject("", "", null, null,""));

                        // Here too getJSONObject("payload") throws when payload is missing, so an
                        // attachment without a payload object ends the parse; one with a payload
                        // but no url goes on to the template and chart checks.
                        JSONObject payloadObject = jsonObject.getJSONObject("attachment").getJSONObject("payload");
                        if (payloadObject != null && jsonObject.getJSONObject("attachment").getJSONObject("payload").has("url") && jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("url") != null) {
                            messaging.getMessage().setAttachment(new Message.Attachments(jsonObject.getJSONObject("attachment").getString("type")
                                    , new Message.Payload(jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("url"))));
                        } else if (jsonObject.getJSONObject("attachment").has("type") && jsonObject.getJSONObject("attachment").getString("type").equals("template")) {
                            jsonObject = jsonObject.getJSONObject("attachment");
                            if (jsonObject.has("payload") && !jsonObject.isNull("payload")) {
                                jsonObject = jsonObject.getJSONObject("payload");
                                if (jsonObject.has("template_type") && !jsonObject.isNull("template_type") && jsonObject.getString("template_type").equals("generic")) {
                                    JSONArray elements = jsonObject.getJSONArray("elements");
                                    ArrayList<Cards_Data> cards_data = new ArrayList<>();
                                    for (int element = 0; element < elements.length(); element++) {
                                        String title;
                                        String subtitle;
                                        String Url_output;
                                        List<Cards_buttons_Data> cards_buttons_data = new ArrayList<>();
                                        title = elements.getJSONObject(element).getString("title");
                                        Url_output = elements.getJSONObject(element).getString("image_url");
                                        subtitle = elements.getJSONObject(element).getString("subtitle");
                                        // the key is required even though its value is not used
                                        elements.getJSONObject(element).getString("default_action");

                                        if (subtitle.equals("null"))
                                            subtitle = "";

                                        // A title "TYPE:text" carries the card type before the first colon
                                        String c_type;
                                        if(title.contains(":")){
                                            String[] split = title.split(":", -1);
                                            c_type = split[0];
                                            if(split.length > 2){
                                                StringBuilder stringBuilder = new StringBuilder();
                                                for (int x = 1; x < split.length; x++) {
                                                    if (x == 1)
                                                        stringBuilder.append(split[x]);
                                                    else  stringBuilder.append(":").append(split[x]);
                                                }
                                                title = stringBuilder.toString();
                                            } else {
                                                title = split[1];
                                            }
                                        } else {
                                            c_type = "CAROUSEL";
                                        }



                                        if (elements.getJSONObject(element).has("buttons") && !elements.getJSONObject(element).isNull("buttons")) {
                                            JSONArray buttons = elements.getJSONObject(element).getJSONArray("buttons");
                                            for (int button = 0; button < buttons.length(); button++) {
                                                String type = buttons.getJSONObject(button).getString("type");
                                                String buttonUrl = buttons.getJSONObject(button).getString("url");
                                                String buttonTitle = buttons.getJSONObject(button).getString("title");
                                                // the key is required even though its value is not used
                                                buttons.getJSONObject(button).getString("webview_height_ratio");
                                                String payload = buttons.getJSONObject(button).getString("payload");
                                                cards_buttons_data.add(new Cards_buttons_Data(type, buttonUrl, buttonTitle, payload));
                                            }
                                            cards_data.add(new Cards_Data(c_type, Url_output, title, subtitle, cards_buttons_data));
                                        } else {
                                            cards_data.add(new Cards_Data(c_type, Url_output, title, subtitle, null));
                                        }
                                    }
                                    messaging.setCards_list(cards_data);
                                }
                            }
                        } else if (jsonObject.getJSONObject("attachment").has("type") && jsonObject.getJSONObject("attachment").getString("type").equals("chart")) {

                            // Chart attachments are read twice: Gson maps the payload into
                            // ChartDataModel for the series data, while title, description and
                            // type are read directly with getString, so those three keys are
                            // required.
                            ChartDataModel chartDataModel = new Gson().fromJson(jsonObject.getJSONObject("attachment").getJSONObject("payload").toString(), ChartDataModel.class);

                            Message.Payload payload = new Message.Payload(jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("title"),jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("description"),
                                    jsonObject.getJSONObject("attachment").getJSONObject("payload").getString("type"),chartDataModel.getYData(),chartDataModel.getXData(),chartDataModel.getXLabels(),chartDataModel.getEntries());

                            Message.Attachments attachments = new Message.Attachments(jsonObject.getJSONObject("attachment").getString("type"),payload);
                            messaging.getMessage().setAttachment(attachments);


                        }
                        // Also added when the attachment matched none of the URL, template or
                        // chart shapes, which gives a message with empty text and no attachment.
                        messagingList.add(messaging);
                    }

                }
            }catch (Exception e) {
                // Parse errors are logged and swallowed, so callers receive a possibly partial
                // list instead of an exception.
                LorvezaLogs.errorLog("Response Handling As List: "+e.getMessage());

            }
        }
        return messagingList;
    }
    /**
     * Posts body as a notification request with no listener; the reply is read and discarded, and
     * transport failures are ignored.
     */
    public void SendNotification(String body){
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        api.SendNotification(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    response.body();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * Cancels the most recent messaging call started by the constructor from any instance, since
     * the field is static. The field is not cleared, and the canceled call's onFailure logs the
     * failure without notifying its listener.
     */
    public void cancelCall(){
        if(call!=null){call.cancel();}
    }
    /**
     * Exchanges activationKey for an access token. Success needs a 2xx reply whose
     * AccessTokenModel has a non-empty access_token; with an empty token neither listener method
     * is called. A parse error or a missing token field throws and ends in onAccessTokenFail
     * through the catch.
     */
    public void getAccessToken(String activationKey, Listeners.AccessTokenRequestListener accessTokenRequestListener) {
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String>call= apiInterface.GetAccessToken(activationKey);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                try {
                    if (response.isSuccessful()){
                        Gson gson=new Gson();
                        AccessTokenModel tokenModel=gson.fromJson(response.body(), AccessTokenModel.class);
                        if (!tokenModel.getAccess_token().isEmpty()){
                            if (accessTokenRequestListener!=null)
                                accessTokenRequestListener.onAccessTokenSuccess(tokenModel.getAccess_token());
                        }
                    }
                    else if (accessTokenRequestListener!=null)
                        accessTokenRequestListener.onAccessTokenFail();
                }catch (Exception ignored){
                    if (accessTokenRequestListener!=null)
                        accessTokenRequestListener.onAccessTokenFail();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (accessTokenRequestListener!=null)
                    accessTokenRequestListener.onAccessTokenFail();
            }
        });
    }
    /**
     * Loads the agent chat history for a sender and recipient. A non-2xx reply gives
     * onRequestFail("error"); exceptions while handling are swallowed and transport failures only
     * logged, so in those cases the listener hears nothing.
     */
    public void getAgentHistory(String recipientID, String senderID,Listeners.AgentHistoryListener callback){
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        String url= Keys.LORVEZA_BASE_URL+Keys.AGENT_HISTORY_URL;
        api.getAgentHistoryChat(url,senderID,recipientID).enqueue(new Callback<List<AgentHistoryChatModel>>() {
            @Override
            public void onResponse(Call<List<AgentHistoryChatModel>> call, Response<List<AgentHistoryChatModel>> response) {
                try {
                    if (response.isSuccessful())
                        callback.onRequestSuccess(response.body());
                    else{
                        if (callback!=null)
                            callback.onRequestFail("error");
                    }
                }catch (Exception ignored){

                }

            }

            @Override
            public void onFailure(Call<List<AgentHistoryChatModel>> call, Throwable t) {
                Log.e("Lorveza_I","Report Failed");
            }
        });
    }
    /**
     * Requests a token by posting Keys.auths, serialised with Gson, to Auth_URL. On success the
     * token is stored in Keys.token before the listener runs, so requests built afterwards include
     * it in their log headers; the listener also receives the current time in milliseconds as
     * decimal text.
     */
    public void getAuthKey(Listeners.AuthListener callback) {
        String url=Keys.Auth_URL;
        String body=new Gson().toJson(Keys.auths);
        String Logs=LorvezaLogs.buildRequestBody(url,"POST","",body);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<TokenModel>call= apiInterface.getAuthKey(url,body);
        call.enqueue(new Callback<TokenModel>() {
            @Override
            public void onResponse(@NonNull Call<TokenModel> call, @NonNull Response<TokenModel> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()) {
                        Keys.token=response.body().getToken();
                        if (callback != null)
                            callback.onAuthSuccess(response.body().getToken(),String.valueOf(System.currentTimeMillis()));
                        LorvezaLogs.errorLog("Success",
                                LorvezaLogs.LoggingTags.UPDATE_TOKEN,Logs,new Gson().toJson(response.body()));
                    }
                    else {
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (callback != null)
                            callback.onAuthFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.UPDATE_TOKEN_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                }catch (Exception ex) {
                    // This path uses the four-argument description, which adds the exception
                    // message and stack trace to the log. A null body on a 2xx reply reaches here
                    // through getToken.
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (callback != null)
                        callback.onAuthFailed(message.getMessage(response.code(),cf_ray));
                    LorvezaLogs.errorLog(message.getDescription(ex.getMessage(), Arrays.toString(ex.getStackTrace()),response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.UPDATE_TOKEN_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenModel> call, @NonNull Throwable t) {
                if (callback != null)
                    callback.onAuthFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage()
                        , LorvezaLogs.LoggingTags.UPDATE_TOKEN_ERROR,Logs,"");
            }
        });
    }
    /**
     * Loads help page content, sending conversationId as the bot_id query parameter on
     * HelpPageServiceUrl; the params map only feeds the log summary. The Retrofit converter has
     * already built the HelpPageModel, so the success log serialises it back with Gson.
     */
    public void getHelpPageData(String conversationId, Listeners.HelpingPageDataListener listener) {
        String url = Keys.HelpPageServiceUrl;
        Map<String, String> params = new HashMap<>();
        params.put("bot_id", conversationId);
        String Logs=LorvezaLogs.buildRequestBody(url,"GET",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",params.toString());
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<HelpPageModel> call=apiInterface.GetHelpPageData(url+"?bot_id="+conversationId);
        call.enqueue(new Callback<HelpPageModel>() {
            @Override
            public void onResponse(@NonNull Call<HelpPageModel> call, @NonNull Response<HelpPageModel> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        if (listener!=null)
                            listener.onDataReceived(response.body());
                        LorvezaLogs.errorLog("Success",
                                LorvezaLogs.LoggingTags.HELP_PAGE,Logs,new Gson().toJson(response.body()));
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onDataFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.HELP_PAGE_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                } catch (Exception ignored) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onDataFailed(message.getMessage(response.code(),cf_ray));
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.HELP_PAGE_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }
            }

            @Override
            public void onFailure(@NonNull Call<HelpPageModel> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onDataFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.HELP_PAGE_ERROR,Logs,"");
            }

        });
    }
    /**
     * Fetches the last bot response from the fixed address in que and hands the raw body to the
     * listener. Failures pass "error" for a non-2xx reply, the exception message while handling,
     * or the throwable's message.
     */
    public void getLastResponse(String senderID,Listeners.LastResponseDataListener listener) {
        String que="https://chat.example/api/getLastBotResponse";
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String>call=apiInterface.GetLastResponse(que);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                try {
                    if (response.isSuccessful()){
                        listener.onLastResponseReceived(response.body());
                    }
                    else{
                        if (listener!=null)
                            listener.onLastResponseFailed("error");
                    }
                }catch (Exception exception){
                    if (listener!=null)
                        listener.onLastResponseFailed(exception.getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onLastResponseFailed(t.getMessage());
            }
        });
    }
    /**
     * Plain GET of url with the caller's own Retrofit callback; nothing here logs or maps
     * failures.
     */
    public void getLogFayvo(String url, Callback<String>callback){
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.GetFayvoLog(url);
        call.enqueue(callback);
    }

    /**
     * Loads the pre-chat form fields for botId, sent as the bot_id query parameter on
     * PRE_CHAT_FORM_URL. film_id is the listener: a non-empty list goes to onFormReceived, while
     * an empty or null list counts as a GENERAL failure.
     */
    public void getPreChatForm(String botId, Listeners.PreCharFormListener film_id) {
        String url = Keys.LORVEZA_BASE_URL+Keys.PRE_CHAT_FORM_URL;
        Map<String, String> params = new HashMap<>();
        params.put("bot_id", botId);
        String Logs=LorvezaLogs.buildRequestBody(url,"GET",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",params.toString());
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        @SuppressWarnings("rawtypes")
        Call<List<PreChatFormModel>> call=apiInterface.getPreChatForm(url+"?bot_id="+botId);

        call.enqueue(new Callback<List<PreChatFormModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<PreChatFormModel>> call, @NonNull Response<List<PreChatFormModel>> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        if (response.body() != null &&
                                response.body().size() > 0){
                            if (film_id!=null)
                                film_id.onFormReceived(response.body());
                            LorvezaLogs.errorLog("Success",
                                    LorvezaLogs.LoggingTags.PRE_CHAT_FORM,Logs,new Gson().toJson(response.body()));
                        }
                        else{
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                            if (film_id!=null)
                                film_id.onFormFailed(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.PRE_CHAT_FORM_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (film_id!=null)
                            film_id.onFormFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.PRE_CHAT_FORM_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                }catch (Exception e) {
                    // Unlike the other handlers, this log text joins the message constant, the
                    // exception message and the status code instead of using getDescription.
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (film_id!=null)
                        film_id.onFormFailed(message.getMessage(response.code(),cf_ray));

                    LorvezaLogs.errorLog(message + "\n" + e.getMessage() + "\n" + "Status Code = "+ response.code(),
                            LorvezaLogs.LoggingTags.PRE_CHAT_FORM_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }


            }

            @Override
            public void onFailure(@NonNull Call<List<PreChatFormModel>> call, @NonNull Throwable t) {
                if (film_id!=null)
                    film_id.onFormFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.PRE_CHAT_FORM_ERROR,Logs,"");
            }
        });
    }
    /**
     * Loads rating forms, selects the one whose recepient_id equals botId, and converts it into a
     * RatingRequestModel with senderId and botId already set. Each server question becomes a
     * request question, and one extra question of type 5 is appended after them.
     */
    public void getRatingForm(String botId,String senderId, Listeners.FetchRatingQuestionsListener listener) {
        String url = Keys.LORVEZA_BASE_URL+Keys.RatingFormUrl;
        Map<String, String> params = new HashMap<>();
        params.put("bot_id", botId);
        String Logs=LorvezaLogs.buildRequestBody(url,"GET",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",params.toString());
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        @SuppressWarnings("rawtypes")
        Call<String> call=apiInterface.GetRatingForm(url+"?bot_id="+botId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        JSONArray array=new JSONArray(response.body());
                        RatingModel model = null;
                        RatingRequestModel requestModel = new RatingRequestModel();
                        // An empty array is a GENERAL failure. A non-empty array needs an entry
                        // whose recepient_id equals botId; without one, model stays null and
                        // reading its questions throws into the MAPPING catch.
                        if (array.length()>0){
                            // the last form whose recipient is this bot wins
                            for (int i = 0; i < array.length(); i++) {
                                String questionJson = String.valueOf(array.getJSONObject(i));
                                // Each array entry is turned into its JSON text and mapped with
                                // Gson separately.
                                RatingModel ratingModel=new Gson().fromJson(questionJson,RatingModel.class);
                                if (ratingModel.getRecepient_id().equals(botId))
                                    model=ratingModel;
                            }
                            requestModel.setSender_id(senderId);
                            requestModel.setRecepient_id(botId);

                            for (RatingModel.QuestionsBean item:model.getQuestions()) {
                                RatingRequestModel.QuestionsBean requestQuestion = new RatingRequestModel.QuestionsBean();
                                // Question ids and types arrive as strings and are parsed as
                                // integers; a non-numeric value throws NumberFormatException and
                                // is reported as MAPPING.
                                requestQuestion.setId(Integer.parseInt(item.getQuestionID()));
                                requestQuestion.setQuestion(item.getQuestion());
                                requestQuestion.setType(Integer.parseInt(item.getType()));
                                requestModel.getQuestions().add(requestQuestion);
                            }
                            // The extra question's id is the list size plus one, taken after the
                            // server questions are added. Example: three server questions give the
                            // extra question id 4.
                            RatingRequestModel.QuestionsBean extraQuestion = new RatingRequestModel.QuestionsBean();
                            extraQuestion.setType(5);
                            extraQuestion.setId(requestModel.getQuestions().size()+1);
                            requestModel.getQuestions().add(extraQuestion);
                            if (listener!=null)
                                listener.onQuestionsReceived(requestModel);
                            LorvezaLogs.errorLog("Success",
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS,Logs,(response.body() != null)?response.body().toString():"");
                        }

                        else{
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                            if (listener!=null)
                                listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                }catch (Exception e) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }


            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onQuestionsFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,"");
            }
        });
    }
    /**
     * Posts the survey, story and session ids to SurveyUrl and passes the reply, parsed with Gson
     * into SurveyResponseModel, to the listener. Outcomes are logged under the rating question
     * tags.
     */
    public void getSurvey(String surveyID, String storyId, String sessionId, Listeners.FetchSurveyQuestionsListener listener) {
        String url = Keys.LORVEZA_BASE_URL+Keys.SurveyUrl;
        SurveyRequestModel requestModel = new SurveyRequestModel();
        requestModel.setSessionId(sessionId);
        requestModel.setStoryId(storyId);
        requestModel.setLongSurveyId(surveyID);
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",null,null);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        @SuppressWarnings("rawtypes")
        Call<String> call=apiInterface.getSurvey(url,requestModel);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        // A null or empty body on a 2xx reply is a GENERAL failure; Gson errors on
                        // a non-empty body end in the MAPPING catch.
                        if (response.body() != null &&
                                response.body().isEmpty()== false){
                            SurveyResponseModel responseModel=new Gson().fromJson(response.body(),SurveyResponseModel.class);
                            if (listener!=null)
                                listener.onQuestionsReceived(responseModel);
                            LorvezaLogs.errorLog("Success",
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS,Logs,(response.body() != null)?response.body().toString():"");
                        }
                        else{
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                            if (listener!=null)
                                listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                }catch (Exception e) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }


            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onQuestionsFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,"");
            }
        });
    }
    /**
     * Requests speech audio for text from the voice service. The voice is chosen from botLanguage,
     * double quotes in the text are escaped, the text is base64-encoded under the base64 referral,
     * and the reply's file link, or its inline audio content when there is no link, goes to
     * onTTSSuccess.
     */
    public void getTTSLink(String text, String senderID, String botLanguage, boolean isSSML, Listeners.TTSRequestListener listener) {
        LorvezaAudioType audioType=Theme.getInstance().getThemeModel().getVoiceSettings().audioType();
        // Each of ar-XA, en-US, ru-RU, de-DE and cmn-CN has its own voice; any other code, such as
        // fr-FR, keeps the English voice. botLanguage must be non-null, because equals is called
        // on it.
        String voicename=Keys.VoiceNameEnglish;
        if (botLanguage.equals("ar-XA")){
            voicename=Keys.VoiceNameArabic;
        }
        else if (botLanguage.equals("en-US")){
            voicename=Keys.VoiceNameEnglish;
        }
        else if (botLanguage.equals("ru-RU")){
            voicename=Keys.VoiceNameRussian;
        }
        else if (botLanguage.equals("de-DE")){
            voicename=Keys.VoiceNameGermany;
        }
        else if (botLanguage.equals("cmn-CN")){
            voicename=Keys.VoiceNameChinese;
        }
        // Each double quote gets a backslash in front of it, so say "hi" is sent as say \"hi\".
        // The escaped text is what gets logged and, under the base64 referral, encoded.
        if (text.contains("\"")){text=text.replace("\"","\\\"");}
        String url=Keys.VOICE_BASE_URL+Keys.VoiceServiceUrl;
        // The params map mirrors the request only for the log summary; the request itself passes
        // the same values as separate arguments, with the possibly encoded text, and the audio
        // type's value as isBase64.
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("voicename",voicename);
        params.put("clientid",senderID);
        params.put("isSSML",String.valueOf(isSSML));
        params.put("language",botLanguage);
        params.put("isBase64",String.valueOf(audioType.getType()));
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",params.toString());
        String message_text_out=text;
        // Only the outgoing text is encoded under the base64 referral; unlike the messaging
        // constructor, the reply is not decoded here.
        if (Theme.getInstance().getThemeModel().getSettings().getReferralType()== ReferralTypes.STRING_JSON_BASE46){
            message_text_out=Base64Utils.stringToBase64(text);
        }
        LorvezaLogs.debugLog("Outgoing Message: "+message_text_out);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        apiInterface.VoiceService(Keys.VOICE_BASE_URL+Keys.VoiceServiceUrl,message_text_out,voicename,senderID,isSSML,botLanguage,audioType.getType()).
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        String cf_ray="";
                        try{
                            if (response.raw().headers().size()>0){
                                cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                            }
                        }catch (Exception ignored){}
                        try {
                            if (response.isSuccessful()){
                                // A "[]" body reports EMPTY and "error" reports MAPPING, as in the
                                // messaging constructor. A null body throws on equals and is
                                // reported as MAPPING by the catch.
                                if (response.body().equals("[]" )|| response.body().equals("error")){
                                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.EMPTY;
                                    if (response.body().equals("[]" ))
                                        message = LorvezaLogs.LoggingMessages.EMPTY;
                                    else
                                        message = LorvezaLogs.LoggingMessages.MAPPING;
                                    if (listener!=null)
                                        listener.onTTSFail(message.getMessage(response.code(),cf_ray));
                                    LorvezaLogs.errorLog(message.getDescription(response.code(),cf_ray),
                                            LorvezaLogs.LoggingTags.VOICE_ERROR,Logs,response.body());
                                }
                                else{TextToSpeechModel module=new Gson().fromJson(response.body(),TextToSpeechModel.class);
                                    // Only status "success" calls the listener; a parsed reply
                                    // with another status produces neither a callback nor a log
                                    // entry.
                                    if (module.getStatus().equals("success"))
                                    {
                                        if (listener!=null)
                                            listener.onTTSSuccess((module.getFile()!=null&&!module.getFile().isEmpty())?module.getFile():module.getAudioContent());
                                        LorvezaLogs.errorLog("Success",
                                                LorvezaLogs.LoggingTags.VOICE,Logs,response.body());
                                    }
                                }

                            }
                            else{
                                LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                                if (response.code()==401){
                                    message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                                }
                                if (listener!=null)
                                    listener.onTTSFail(message.getMessage(response.code(),cf_ray));
                                LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                        LorvezaLogs.LoggingTags.VOICE_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                            }
                        }catch (Exception ignored){
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                            if (listener!=null)
                                listener.onTTSFail(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.VOICE_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        LorvezaLogs.errorLog(handleFailureMessage(t.getMessage()),
                                LorvezaLogs.LoggingTags.VOICE_ERROR,Logs,"");
                        if (listener != null)
                            listener.onTTSFail(handleFailureMessage(t.getMessage()));
                    }
                });
    }
    /**
     * Posts actionId and parameters to the given url and expects JSON whose state is "success";
     * its slot filling state is parsed as a Uri and passed to onGenerateSuccess. Another state is
     * reported as GENERAL, and a parse error or a null state or link throws and is reported as
     * MAPPING.
     */
    public void getVideoCallUrl(String url, String actionId, String parameters, Listeners.SlotFillingGeneratorListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionID", actionId);
        params.put("Parameters", parameters);
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",params.toString());
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        apiInterface.RequestToAction(url,actionId,parameters).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        ConnectCubeVideoCallModel videoCallModel=new Gson().fromJson(response.body(), ConnectCubeVideoCallModel.class);
                        if (videoCallModel.getState().equals("success")){
                            if (listener!=null)
                                listener.onGenerateSuccess(Uri.parse(videoCallModel.getSlotFillingState()));
                            LorvezaLogs.errorLog("Success",
                                    LorvezaLogs.LoggingTags.VIDEO,Logs,response.body());
                        }
                        else{
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                            if (listener!=null)
                                listener.onGenerateFailed(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.VIDEO_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onGenerateFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.VIDEO_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                    }
                }catch (Exception ignored){
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onGenerateFailed(message.getMessage(response.code(),cf_ray));
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.VIDEO_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onGenerateFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.VIDEO_ERROR,Logs,"");
            }
        });

    }

    /**
     * Posts the already serialized ratingJson to url. Failures call onRequestFail with no
     * detail, and the reason goes only to the log.
     */
    public void sendRating(String url, String ratingJson, Listeners.onRequestCompleteListener listener) {
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",(!Keys.token.isEmpty())?"Authentication: "+Keys.token:"",ratingJson);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        // ratingJson is sent as already-serialised text with the application/json content type;
        // nothing is serialised here.
        Call<String> call=apiInterface.SentRatingForm(url,ratingJson,"application/json");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        // The reply is parsed into RatingResponseModel before onRequestDone; a
                        // parse error, or an exception thrown by the listener, ends in the catch
                        // and onRequestFail.
                        RatingResponseModel ratingResponseModel=new Gson().fromJson(response.body(),RatingResponseModel.class);
                        listener.onRequestDone(ratingResponseModel);
                        LorvezaLogs.errorLog("Success",
                                LorvezaLogs.LoggingTags.RATING_SUBMIT,Logs,response.body());
                    }
                    else{
                        // The status only chooses the log description, AUTHORIZATION for 401 and
                        // GENERAL otherwise.
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onRequestFail();
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.RATING_SUBMIT_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                    }
                }catch (Exception ignored) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onRequestFail();
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.RATING_SUBMIT_ERROR,Logs,(response.body()!=null)?response.body().toString():"");
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onRequestFail();
                LorvezaLogs.errorLog(t.getMessage(),LorvezaLogs.LoggingTags.RATING_SUBMIT_ERROR,Logs,"");
            }
        });
    }
    /**
     * Posts a ReportModel to LOGGING_URL as JSON. The result goes only to Logcat and exceptions
     * are swallowed, so callers see no effect either way.
     */
    public void sendReport(ReportModel model) {
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        String url= Keys.LORVEZA_BASE_URL+Keys.LOGGING_URL;
        apiInterface.sendReport(url,model,"application/json").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()){
                        Log.d("Lorveza_I","Report Success");
                    }
                    else
                        Log.d("Lorveza_I","Report Failed");
                }catch (Exception ignored){

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("Lorveza_I","Report Failed");
            }
        });
    }
    /**
     * Posts a TranscriptModel to TRANSCRIPT_URL and hands the raw reply to onRequestSuccess. A
     * non-2xx reply gives onRequestFail("error"); exceptions while handling and transport failures
     * do not reach the listener.
     */
    public void sendTranscript(TranscriptModel model,Listeners.TranscriptListener callback){
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        String url= Keys.LORVEZA_BASE_URL+Keys.TRANSCRIPT_URL;
        api.sendTranscript(url,model).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful())
                        callback.onRequestSuccess(response.body());
                    else{
                        if (callback!=null)
                            callback.onRequestFail("error");
                    }
                }catch (Exception ignored){

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("Lorveza_I","Report Failed");
            }
        });
    }
    /**
     * Submits the NPS answers. Unlike the other handlers, nothing here is written through
     * LorvezaLogs.
     */
    public void submitNpsScore(SubmitNpsModel submitNpsModel, Listeners.SubmitNpsScoreListener listener) {
        String url = Keys.LORVEZA_BASE_URL+Keys.SubmitNpsScoreUrl;
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.submitNpsScore(url,submitNpsModel);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    // The raw body goes to the listener unparsed, so any 2xx reply counts as
                    // success. Otherwise 401 maps to AUTHORIZATION and other statuses to GENERAL,
                    // each message built with the code and cf-ray.
                    if (response.isSuccessful()){
                        if (listener!=null)
                            listener.onSubmitNpsScoreSuccess(response.body());
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onSubmitNpsScoreFailed(message.getMessage(response.code(),cf_ray));
                    }
                } catch (Exception e) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onSubmitNpsScoreFailed(message.getMessage(response.code(),cf_ray));
                }
            }
            @Override
            public void onFailure(@NonNull Call<String> call, Throwable t) {
                if (listener!=null)
                    listener.onSubmitNpsScoreFailed(handleFailureMessage(t.getMessage()));
            }
        });
    }
    /**
     * Posts the filled survey to SubmitSurveyUrl and passes the reply, read as a JSON string
     * value, to onQuestionsReceived. Outcomes are logged under the rating question tags, like
     * getSurvey.
     */
    public void submitSurvey(SurveySubmitModel surveySubmitModel, Listeners.FetchSubmitSurveyQuestionsListener listener) {
        String url = Keys.LORVEZA_BASE_URL+Keys.SubmitSurveyUrl;
        String Logs=LorvezaLogs.buildRequestBody(url,"POST",null,null);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        @SuppressWarnings("rawtypes")
        Call<String> call=apiInterface.submitSurvey(url,surveySubmitModel);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String cf_ray="";
                try{
                    if (response.raw().headers().size()>0){
                        cf_ray=(response.raw().header("cf-ray")!=null)?response.raw().header("cf-ray"):"";
                    }
                }catch (Exception ignored){}
                try {
                    if (response.isSuccessful()){
                        if (response.body() != null &&
                                response.body().isEmpty()== false){
                            // Gson reads the body as a string value: a quoted body such as "Done"
                            // yields Done, while a JSON object cannot be read as a string, throws
                            // and is reported as MAPPING.
                            String responseModel=new Gson().fromJson(response.body(),String.class);
                            if (listener!=null)
                                listener.onQuestionsReceived(responseModel);
                            LorvezaLogs.errorLog("Success",
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS,Logs,(response.body() != null)?response.body().toString():"");
                        }
                        else{
                            LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                            if (listener!=null)
                                listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                            LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                    LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                        }
                    }
                    else{
                        LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.GENERAL;
                        if (response.code()==401){
                            message = LorvezaLogs.LoggingMessages.AUTHORIZATION;
                        }
                        if (listener!=null)
                            listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                        LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                                LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                    }
                }catch (Exception e) {
                    LorvezaLogs.LoggingMessages message = LorvezaLogs.LoggingMessages.MAPPING;
                    if (listener!=null)
                        listener.onQuestionsFailed(message.getMessage(response.code(),cf_ray));
                    LorvezaLogs.errorLog(message.getDescription(response.code(), cf_ray),
                            LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,(response.body() != null)?response.body().toString():"");
                }


            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (listener!=null)
                    listener.onQuestionsFailed(handleFailureMessage(t.getMessage()));
                LorvezaLogs.errorLog(t.getMessage(),
                        LorvezaLogs.LoggingTags.RATING_QUESTIONS_ERROR,Logs,"");
            }
        });
    }
    /**
     * Posts an action for the given message ids and sender to AGENT_UPDATE_STATUS_URL. Success
     * calls onMessageStatusUpdateSuccess with an empty string and a non-2xx reply gives "error";
     * exceptions while handling and transport failures do not reach the listener.
     */
    public void updateMessageStatus(ArrayList<String> id, String senderId, String action, Listeners.UpdateMessageStatusListener callback) {
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        UpdateMessageStatusModel model=new UpdateMessageStatusModel(id,senderId,action,2);
        String url= Keys.LORVEZA_BASE_URL+Keys.AGENT_UPDATE_STATUS_URL;
        api.updateMessageStatus(url,model).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        callback.onMessageStatusUpdateSuccess("");
                    }
                    else{
                        if (callback!=null)
                            callback.onMessageStatusUpdateFail("error");
                    }
                }catch (Exception ignored){
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("Lorveza_I","Report Failed");
            }
        });
    }
    public void uploadImage(File file, Callback<String>callback) {
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("jpg/*"),
                        file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("Filedata", file.getName(), requestFile);
        ApiInterface apiInterface=ApiClient.getClient().create(ApiInterface.class);
        Call<String> call=apiInterface.UploadAnImage(Keys.MediaUploadUrl,body);
        call.enqueue(callback);
    }

    /**
     * Gson target for the upload reply format keyed by "sucssus" and "urls", so the field names
     * must match those JSON keys exactly. Gson can still create instances through the private
     * constructor by reflection.
     */
    public static class responseModel{
        /**
         * uploadFile compares this with the exact text "True".
         */
        private String sucssus;
        /**
         * uploadFile uses only the first entry; a null or empty list is reported as "Request
         * Failed".
         */
        private List<String> urls;

        private responseModel() {}

        public String getSucssus() {
            return sucssus;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setSucssus(String sucssus) {
            this.sucssus = sucssus;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }


}

/*
 * Declares the Retrofit endpoints the bot calls, each taking the full request address through
 * @Url, so callers choose the endpoint per call and the base URL only resolves relative addresses.
 * Most methods return Call<String> holding the raw reply text, while replies typed as models or
 * lists are parsed from JSON by Gson. Request bodies that are Strings go out unchanged, and model
 * bodies are serialized to JSON.
 */
package com.lorveza.bot.Retrofit;

import com.lorveza.bot.Models.AgentHistoryChatModel;
import com.lorveza.bot.Models.AgentInfoModel;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.NegativeWords;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.ReportModel;
import com.lorveza.bot.Models.SubmitNpsModel;
import com.lorveza.bot.Models.SurveyRequestModel;
import com.lorveza.bot.Models.SurveySubmitModel;
import com.lorveza.bot.Models.TokenModel;
import com.lorveza.bot.Models.TranscriptModel;
import com.lorveza.bot.Models.UpdateMessageStatusModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET
    Call<String> GetRatingForm(@Url String Url);

    /**
     * Gson serializes the Message, and the caller supplies the Content-Type header for each call.
     */
    @POST
    Call<String> BotResponse(@Url String Url, @Body Message body, @Header("Content-Type") String contentType);

    /**
     * A ready RequestBody is sent unchanged, with its own media type as Content-Type.
     */
    @POST
    Call<String> BotResponse(@Url String Url, @Body RequestBody params);

    @Headers("Content-Type: application/json")
    @POST
    Call<String> submitNpsScore(@Url String Url, @Body SubmitNpsModel submitNpsModel);

    @POST
    Call<String> sendReport(@Url String Url, @Body ReportModel report, @Header("Content-Type") String contentType);

    @GET
    Call<String> GetVideoCallUrl(@Url String Url);

    @GET
    Call<String> SendNotification(@Url String Url);

    @GET
    Call<String> GetFayvoLog(@Url String Url);

    @POST
    Call<String> PostFayvoLog(@Url String Url);

    /**
     * Sends a multipart body with the single given part, which carries its own form name and file
     * name.
     */
    @Multipart
    @POST
    Call<String> UploadAnImage(@Url String Url, @Part MultipartBody.Part file);

    /**
     * jsonData is a String, so it is sent as the raw text given rather than being re-encoded by
     * Gson.
     */
    @POST
    Call<String> SentRatingForm(@Url String Url, @Body String jsonData, @Header("Content-Type") String contentType);

    /**
     * Connection: close asks the server to close the connection after this reply instead of
     * keeping it for reuse.
     */
    @Headers("Connection:close")
    @POST
    Call<String> closeConversation(@Url String Url);

    @GET
    Call<HelpPageModel> GetHelpPageData(@Url String url);

    /**
     * Sends ActionID and Parameters as URL-encoded form fields in the body.
     */
    @FormUrlEncoded
    @POST
    Call<String> RequestToAction(@Url String url, @Field("ActionID") String ActionID, @Field("Parameters") String Parameters);

    @POST
    Call<String> GetLastResponse(@Url String url);

    @GET
    Call<String> GetNpsScoreForm(@Url String url);

    @GET
    Call<List<PreChatFormModel>> getPreChatForm(@Url String url);

    @GET
    Call<List<NegativeWords>> getNegativeWords(@Url String url);

    @Headers("Content-Type: application/json")
    @POST
    Call<String> updateMessageStatus(@Url String url, @Body UpdateMessageStatusModel messageStatusModel);

    @Headers("Content-Type: application/json")
    @POST
    Call<TokenModel> getAuthKey(@Url String url, @Body String params);

    @Headers("Content-Type: application/json")
    @POST
    Call<String> getSurvey(@Url String url, @Body SurveyRequestModel surveyRequestModel);

    @Headers("Content-Type: application/json")
    @POST
    Call<String> submitSurvey(@Url String url, @Body SurveySubmitModel surveySubmitModel);

    @GET
    Call<String> GetAccessToken(@Url String url);

    /**
     * Non-String fields are turned into text with toString, so isSSML becomes true or false and
     * type a decimal number.
     */
    @FormUrlEncoded
    @POST
    Call<String> VoiceService(@Url String url,
                              @Field("text") String text,
                              @Field("voicename") String voicename,
                              @Field("clientid") String clientid,
                              @Field("isSSML") boolean isSSML,
                              @Field("language") String language,
                              @Field("type") int type);

    @Headers("Content-Type: application/json")
    @POST
    Call<String> sendTranscript(@Url String url, @Body TranscriptModel body);

    @GET
    Call<AgentInfoModel> getAgentInfo(@Url String url);


    @Headers("Content-Type: application/json")
    @POST
    Call<List<AgentHistoryChatModel>> getAgentHistoryChat(@Url String url, @Query("senderId") String senderId, @Query("pageId") String pageId);
}

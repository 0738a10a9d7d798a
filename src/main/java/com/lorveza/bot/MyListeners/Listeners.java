/*
 * Groups the callback interfaces used across the bot code under one class, mostly as pairs of a
 * success method carrying a model or string and a failure method carrying an error string. Three
 * instance methods register callbacks by writing them into fields of the ProfileData singleton. A
 * registered listener is therefore shared state for the whole process, and each registration
 * replaces the previous one. The class has no fields of its own, so any Listeners instance works
 * for registration.
 */
package com.lorveza.bot.MyListeners;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.AgentHistoryChatModel;
import com.lorveza.bot.Models.AgentInfoModel;
import com.lorveza.bot.Models.Cards_Data;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Models.HelpPageModel;
import com.lorveza.bot.Models.Message;
import com.lorveza.bot.Models.NegativeWords;
import com.lorveza.bot.Models.NpsScoreModel;
import com.lorveza.bot.Models.PreChatFormModel;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Models.RatingModels.RatingRequestModel;
import com.lorveza.bot.Models.RatingModels.RatingResponseModel;
import com.lorveza.bot.Models.SurveyResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Listeners {


    /**
     * LorvezaListener does not extend PassingDataListener, so an implementation of it cannot be
     * passed to setLorvezaDataListener as it is.
     */
    public interface LorvezaListener {
        /**
         * called when a link in the chat is clicked.
         *
         * @param activity lorveza activity
         * @param url      url clicked in the chat
         * @return whether the click was handled
         */
        boolean onLinkClicked(Activity activity, String url);

        /**
         * Receives a JSON document as a raw string, which the implementer must parse.
         */
        void lorvezaDataUpdate(String jsonString);

        /**
         * Same signature as PassingDataListener.createPost; the result goes to the given
         * CompletionListener instead of being returned.
         */
        void createPost(Activity activity, Map<String, Object> jsonData,
                        CompletionListener completionListener);

    }

    public interface PassingDataListener {


        void createPost(Activity activity, Map<String, Object> jsonData,
                        CompletionListener completionListener);


    }

    /**
     * Stores the callback in ProfileData.getInstance().liveChatTransferListener; a later call
     * overwrites it, and passing null clears it.
     */
    public void setLiveChatTransferListener(liveChatTransfer liveChatTransfer) {
        ProfileData.getInstance().liveChatTransferListener = liveChatTransfer;
    }

    public void setLorvezaDataListener(@NonNull PassingDataListener lorvezaListener) {
        ProfileData.getInstance().passingDataListener = lorvezaListener;
    }


    public interface liveChatTransfer {
        void OnTriggered(Activity activity, String offOrOnValue);
    }


    /**
     * Reports both outcomes through one method, with success telling which one occurred and data
     * carrying a result map, unlike the paired success/failure interfaces; public abstract is
     * already implied for interface methods.
     */
    public interface CompletionListener {
        public abstract void completed(boolean success, Map<String, Object> data);
    }


    /**
     * Writes to ProfileData.getInstance().helpListClickCallback; as with the other setters, only
     * the most recent callback is kept.
     */
    public void setHelpListClickListener(HelpListClickCallback callback) {
        ProfileData.getInstance().helpListClickCallback = callback;
    }

    public interface HelpListClickCallback {
        /**
         * a callback when you clicked on any item in help screen list
         *
         * @param message the message you clicked in help screen list
         */
        void onHelpListItemClick(String message);
    }

    public interface SetOnMenuCardClickListener {
        void OnMenuCardClick(View view, int position, String value, ArrayList<Cards_Data> cards);
    }

    /**
     * Splits outcomes into a list of PreChatFormModel entries on success or an error string on
     * failure.
     */
    public interface PreCharFormListener {
        void onFormReceived(List<PreChatFormModel> preChatFormResponses);

        void onFormFailed(String error);
    }

    /**
     * Has four entry points: permission readiness, a setup failure with a reason string, the last
     * known Location, and each new Location.
     */
    public interface LocationUpdateCallback {
        void onLocationPermissionReady();

        void onSetupNotReady(String reason);

        void onLastLocation(Location location);

        void onNewLocation(Location location);
    }

    /**
     * The result arrives as a RatingResponseModel; onRequestFail takes no argument, so no error
     * detail reaches the listener.
     */
    public interface onRequestCompleteListener {
        /**
         * triggered when the rating request is done
         *
         * @param ratingResponseModel the rating response model
         */
        void onRequestDone(RatingResponseModel ratingResponseModel);

        /**
         * triggered when the rating request fails
         */
        void onRequestFail();
    }

    public interface SubmitNpsScoreListener {
        void onSubmitNpsScoreSuccess(String response);

        void onSubmitNpsScoreFailed(String error);
    }

    public interface AuthListener {
        void onAuthSuccess(String id, String token);

        void onAuthFailed(String error);
    }

    /**
     * onSuccess hands over the raw JSON together with lists of Message.Messaging and
     * HandlingResponse entries, and onFail pairs a message with an int code.
     */
    public interface MainRequestListener {
        void onSuccess(String json, List<Message.Messaging> responses,
                       List<HandlingResponse> handlingResponse);

        void onFail(String message, int code);
    }

    /**
     * The three fetch listeners share method names but differ in payload: NPS questions come as
     * NpsScoreModel, survey questions as SurveyResponseModel, and the survey submission result as
     * a plain string.
     */
    public interface FetchNpsScoreQuestionsListener {
        void onQuestionsReceived(NpsScoreModel models);

        void onQuestionsFailed(String response);
    }

    public interface FetchSurveyQuestionsListener {
        void onQuestionsReceived(SurveyResponseModel models);

        void onQuestionsFailed(String response);
    }

    public interface FetchSubmitSurveyQuestionsListener {
        void onQuestionsReceived(String response);

        void onQuestionsFailed(String response);
    }


    public interface OnTextDialogConfirmListener {
        void onConfirm(String editTextOne, String editTextTwo);
    }

    public interface TaskFinishCallback {
        void onTaskFinished();
    }

    public interface SpeakingProgress {
        void onSpeechStart(String utteranceId);

        void onSpeechFinish();
    }

    public interface VideoListener {
        void onStarted();

        void onPauseed();
    }

    public interface SlotFillingGeneratorListener {
        void onGenerateSuccess(Uri fileUri);

        void onGenerateFailed(String error);
    }

    public interface SetOnMediaUploadedListener {
        void onMediaUploadFinish(File file, String url, String type);

        void onMediaUploadFail(String error);
    }

    /**
     * Splits a bot response by kind into separate callbacks for quick replies, text, cards,
     * attachments and anything else, while onBotResponseFinish receives a list of strings.
     */
    public interface BotResponseFilterListener {
        void onBotResponseFinish(List<String> arrayList);

        void quickReply(List<Message.QuickReply> quickRepliesArray);

        void text(String text);

        void cards(ArrayList<Cards_Data> cardsArray);

        void attachment(Message.Attachments attachments);

        void other(Message.MessageObject others);

    }

    public interface voiceListeningListener {
        void listeningStatus(boolean isListening);
    }
    public interface AgentInfoListener {
        void onRequestSuccess(AgentInfoModel model);

        void onRequestFail(String error);
    }

    public interface AgentHistoryListener {
        void onRequestSuccess(List<AgentHistoryChatModel> list);

        void onRequestFail(String error);
    }

    /**
     * Receives the clicked view, its position and the whole choices list, so the implementer looks
     * up the chosen item as quickChoices.get(position).
     */
    public interface onChoiceClickListener {
        void OnChoiceClick(View view, int position, ArrayList<Choices_Data> quickChoices);
    }

    public interface onDateTimeRangeCallback {
        void onDateTimeDone(String from, String to);
    }

    /**
     * Offers several ways to finish: closing, returning a location URL, returning text, or
     * returning a screenshot with its URL, file name, description and Bitmap.
     */
    public interface onLocationFinishedCallback {
        void onClose();

        void asLocationFinished(String urlLocation);

        void asTextFinished(String text);

        void screenshot(String url, String fileName, String description, Bitmap bitmap);
    }

    public interface onCardsClickCallback {
        void onClick(Cards_buttons_Data button, String title);
    }

    public interface UpdateMessageStatusListener {
        void onMessageStatusUpdateSuccess(String response);
        void onMessageStatusUpdateFail(String error);
    }

    public interface onProcessFinish {
        void onProcessFinish(Bitmap bitmap);
    }

    public interface TranscriptListener {
        void onRequestSuccess(String response);

        void onRequestFail(String error);
    }



    /**
     * The success payload is a string named base64, which the implementer must decode.
     */
    public interface TTSRequestListener {
        void onTTSSuccess(String base64);

        void onTTSFail(String error);
    }

    /**
     * onAccessTokenFail carries no error text, unlike most failure callbacks here.
     */
    public interface AccessTokenRequestListener {
        void onAccessTokenSuccess(String accessToken);

        void onAccessTokenFail();
    }

    public interface MetaDataListener {
        void metaData(String base64);
    }

    public interface HelpingPageDataListener {
        void onDataReceived(HelpPageModel model);

        void onDataFailed(String error);
    }

    public interface onRecordingCallback {
        void onRecordingFinish(String filePath);
    }

    /**
     * Supplies both the current user position and the destination as LatLng values.
     */
    public interface NavigationCallback {
        void onNavigateClicked(LatLng currentUserLatLng, LatLng destinationLatLng);
    }

    public interface NegativeWordsListener {
        void onRequestSuccess(List<NegativeWords> negativeWords);

        void onRequestFail(String error);
    }

    public interface LastResponseDataListener {
        void onLastResponseReceived(String base64);

        void onLastResponseFailed(String error);
    }

    /**
     * Receives a RatingRequestModel rather than a RatingModel, so fetched questions arrive with
     * Integer type fields and fields for answers.
     */
    public interface FetchRatingQuestionsListener {
        void onQuestionsReceived(RatingRequestModel models);

        void onQuestionsFailed(String response);
    }

}

/*
 * Global static settings for the bot client: service base URLs and relative API paths,
 * text-to-speech voice names, auth pairs and token, and runtime flags. Apart from the two state
 * key names, every field is non-final, so any code can reassign it and the change is seen
 * process-wide. Many fields start as empty strings.
 */
package com.lorveza.bot.Util;

import com.lorveza.bot.Others.Options;

import java.util.HashMap;
import java.util.Map;

/**
 * The main application keys needed to
 * communicate with the back end.
 */
public class Keys {

    public static String SURVEY_ID_BOT = "";
    public static int THEME = 0;
    public static boolean MUTE_TTS = false;
    public static boolean MUTE_TTS_ONCE = false;
    public static boolean DID_USER_INTERACT = false;

    /**
     * These two key names are the only final fields in the class.
     */
    public static final String HEADERS_STATE = "LorvezaHeaders";
    public static final String TOKEN_STATE = "LorvezaToken";
    public static int Face_Detection = 222;
    public static int SCAN_DOCUMENT_KEY = 1001;
    /**
     * Taken from the English language constant, so it starts as en-US, the same value
     * VOICE_LANGUAGE starts with; the two are separate fields and can differ once either is
     * reassigned.
     */
    public static String LANGUAGE = ChatEnums.SRLanguages.English.getLanguage();
    public static String VOICE_LANGUAGE = "en-US";
    public static Options.languages CONVERSATION_LANGUAGE = Options.languages.english;


    public static String DefaultReferral = "mobile";

    public static String SENDER_ID  = "",
                         BOT_ID     = "",
                         SURVEY_ID_AGENT = "";


    public static String LORVEZA_BASE_URL = "";
    public static String VOICE_BASE_URL = "";
    public static String Video_URL = "http://video-service.example/region/api/VideoService/GenerateVideoURL";
    public static String MediaUploadUrl = "https://botbuilder.example/WebBotConversation/UploadHomeReport";
    public static String Auth_URL = "";
    public static String HelpPageServiceUrl = "";
    public static String MessagingServiceUrl = "";
    public static String VoiceServiceUrl = "";

    /**
     * These paths begin with a slash and carry no host, so each has to be joined to a base URL
     * before use.
     */
    public static String RatingUrl = "/api/ratingform/submit";
    public static String RatingFormUrl = "/api/MobileAPI/FetchQuestions";
    public static String NpsScoreUrl = "/api/Nps/GetCurrentActiveQuestion";
    public static String SubmitNpsScoreUrl = "/api/LiveChat/SubmitNpsScore";
    public static String SurveyUrl = "/api/LiveChat/GetSurvey";
    public static String SubmitSurveyUrl = "/api/LiveChat/SubmitSurveyNew";
    public static String LOGGING_URL = "";

    public static String PRE_CHAT_FORM_URL = "/api/PreChatFrom/FetchPreChatFrom";
    public static String AGENT_HISTORY_URL = "/api/ChatHistory/GetChatHistory";
    public static String AGENT_UPDATE_STATUS_URL = "/api/ChatHistory/UpdateStatusMessage";
    public static String AGENT_INFO_URL = "/api/LiveChat/v1.0/GetAgentInfo";
    public static String BOT_NAME = "";

    public static String NEGATIVE_WORDS_PATH = "/api/voiceapi/GetVoiceHelpersByPageId/";

    public static String TRANSCRIPT_URL = "/api/SendTranscript/SendChatHistoryEmail";
    public static String TRANSCRIPT_Email = "";

    /**
     * One voice name for each of the five SRLanguages entries, listed in the same order as the
     * enum.
     */
    public static String VoiceNameArabic = "ar-XA-Wavenet-A";
    public static String VoiceNameEnglish = "en-US-Wavenet-F";
    public static String VoiceNameRussian = "ru-RU-Wavenet-E";
    public static String VoiceNameGermany = "de-DE-Wavenet-F";
    public static String VoiceNameChinese = "cmn-CN-Wavenet-D";


    /**
     * Key/value string pairs kept in one static map that every caller shares.
     */
    public static Map<String, String> auths = new HashMap<>();
    /**
     * Starts at 24 alongside an empty token string.
     */
    public static int tokenDuration = 24;
    public static String token = "";

}

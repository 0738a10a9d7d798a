/*
 * Turns bot messages into spoken audio. addQueue normalises the display and spoken text,
 * requestVoiceClip asks the TTS endpoint for a clip URL, and addToQueue builds a MediaPlayer for
 * that URL on a worker thread and appends it to playerList. Playback is driven by the MediaPlayer
 * callbacks: onPrepared starts the head of the list once every queued player is prepared, and
 * onCompletion releases the head and starts the next, so clips play in arrival order. All list
 * access goes through this object's monitor. Speech recognition is delegated to SpeechRecognition;
 * starting to listen stops playback, and an arriving clip stops listening.
 */
package com.lorveza.bot.Voice;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.Log;

import com.lorveza.bot.Models.PlayerModel;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import java.util.ArrayList;
import java.util.List;

/**
 * requests TTS clips for bot messages, queues them in media players and plays them in order;
 * also wraps the speech recognition
 */
public class VoiceController implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Either 1 (full) or 0 (muted); it is passed as both channel gains to the head player and to
     * each new player.
     */
    private int volume = 1;
    /**
     * Seeded from the theme in the constructor, then overwritten by requestVoiceClip before each
     * request; the worker thread in addToQueue reads it when it builds the player.
     */
    private float speechSpeed = 0.85f;
    private final SpeechRecognition speechRecognition;
    private final Context context;
    private VoiceClipStatusCallback statusCallback;
    /**
     * Playback queue in arrival order, where index 0 is the clip that is playing or will play
     * next. It is guarded by this object's monitor and replaced with a new list whenever playback
     * is stopped.
     */
    private List<PlayerModel> playerList = new ArrayList<>();


    /**
     * constructor
     *
     * @param mContext the context of a place which is (Activity or service)
     */
    public VoiceController(Context mContext) {
        context = mContext;
        speechRecognition = new SpeechRecognition(context);
        speechSpeed = Theme.getInstance().getThemeModel().getVoiceSettings().getSpeechSpeed();
    }

    public void destroy() {
    }

    /**
     * requests a voice clip for the message
     *
     * @param message is the text message
     */
    public synchronized void addQueue(String message, boolean checkBackType) {
        // The empty display text makes the three-argument version copy the spoken message into it.
        addQueue("", message, checkBackType);
    }

    /**
     * requests a voice clip for the message
     *
     * @param displayMessage is the text message which display to the users
     * @param spokenMessage  is the text message which the speak bot speak to the users
     */
    public synchronized void addQueue(String displayMessage, String spokenMessage, boolean checkBackType) {
        // Null is treated as empty so the swap and emptiness checks below cannot throw.
        if (displayMessage == null) {
            displayMessage = "";
        }
        if (spokenMessage == null) {
            spokenMessage = "";
        }

        // Whichever text is missing is filled from the other, e.g. ("", "Hi") becomes ("Hi",
        // "Hi"). If both are given they stay different, and if both are empty nothing is queued.
        if (displayMessage.isEmpty() && !spokenMessage.isEmpty()) {
            displayMessage = spokenMessage;
        } else if (!displayMessage.isEmpty() && spokenMessage.isEmpty()) {
            spokenMessage = displayMessage;
        }

        // Only the display text is checked here: with ("  ", "Hi") no swap happens because "  " is
        // not empty, then this trimmed check fails, so no clip is requested.
        if (!displayMessage.trim().isEmpty()) {
            if (Settings.isConnected(context) && Theme.getInstance().getThemeModel().isEnableTTS()) {
                // Either mute flag skips the request entirely; nothing is kept for later.
                if (!Keys.MUTE_TTS_ONCE && !Keys.MUTE_TTS) {
                    requestVoiceClip(cleanMessage(displayMessage, checkBackType), cleanMessage(spokenMessage, checkBackType), checkBackType);
                }
            } else {
                // Without a connection or with TTS disabled no clip is requested, but the display
                // text is still run through detectLanguage.
                Settings.detectLanguage(displayMessage, true, true);
            }
        }
    }


    /**
     * voice Clip Request
     *
     * @param spokenMessage  text message which bot speak
     * @param displayMessage text message which display on Messenger
     */
    private synchronized void requestVoiceClip(String displayMessage, String spokenMessage, boolean checkBackType) {
        // Any language code starting with "ar" plays at 0.85x and every other at 1.05x; this
        // replaces the theme value read in the constructor.
        if (Keys.VOICE_LANGUAGE.startsWith("ar")) {
            speechSpeed = 0.85f;
        } else {
            speechSpeed = 1.05f;
        }
        // Only the spoken text is sent; the display text goes to the status callback so the
        // listener can match the clip to the message it shows.
        new RetrofitCall().getTTSLink(spokenMessage, "0", Keys.VOICE_LANGUAGE, checkBackType, new Listeners.TTSRequestListener() {
            @Override
            public void onTTSSuccess(String url) {
                // A null or empty URL is dropped without any callback and nothing is queued.
                if (url != null && !url.isEmpty()) {
                    try {
                        if (statusCallback != null) {
                            statusCallback.onClipReady(displayMessage, url);
                        }
                        Log.i("Lorveza_I", "VoiceURL =" + url);
                        addToQueue(url);
                    } catch (Exception e) {
                        LorvezaLogs.errorLog("requestVoiceClip " + e.getMessage());
                    }
                }
            }

            @Override
            public void onTTSFail(String message) {
                if (statusCallback != null) {
                    statusCallback.onClipLoadFail(displayMessage, message);
                }
                LorvezaLogs.errorLog("MediaPlayer (getAndPlay): " + message);
            }
        });
    }

    /**
     * the voice is ready from the server and add it to queue
     *
     * @param url is the voice link (TTS Response URL)
     */
    private synchronized void addToQueue(final String url) {
        // Listening is stopped as soon as a clip URL arrives, before the player exists.
        stopListening();
        // The player is built on its own thread. It joins the list only once this thread reaches
        // the add call, before prepareAsync is issued.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaPlayer mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    try {
                        mMediaPlayer.setDataSource(url);
                        // The current volume is applied at build time, so a clip queued while
                        // muted starts silent.
                        mMediaPlayer.setVolume(volume, volume);
                        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build());
                    } catch (Exception e) {
                        LorvezaLogs.errorLog("MediaPlayer (addToPlayer):" + e.getMessage());
                        mMediaPlayer.release();
                        return;
                    }
                    mMediaPlayer.setOnPreparedListener(VoiceController.this);
                    mMediaPlayer.setOnCompletionListener(VoiceController.this);
                    mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            Log.e("Lorveza_E", "onError: " + what + "," + extra);
                            // Returning false makes MediaPlayer call the completion listener after
                            // an error, so onCompletion still advances the queue.
                            return false;
                        }
                    });
                    // speechSpeed is read when this thread runs, so it reflects the most recent
                    // requestVoiceClip call.
                    PlaybackParams myPlayBackParams = mMediaPlayer.getPlaybackParams();
                    myPlayBackParams.setSpeed(speechSpeed);
                    mMediaPlayer.setPlaybackParams(myPlayBackParams);

                    // Adding and preparing under the monitor means onPrepared, which also locks
                    // it, cannot run for this player before it is in the list to be marked ready.
                    synchronized (VoiceController.this) {
                        playerList.add(new PlayerModel(mMediaPlayer));
                        mMediaPlayer.prepareAsync();
                    }
                } catch (Exception e) {
                    Log.e("Lorveza_E", "addToQueue: " + e.getMessage());
                }
            }
        }).start();

    }


    /**
     * checkBackType picks the third detectLanguage flag: true sends false, and false sends true.
     */
    private static String cleanMessage(String message, boolean checkBackType) {
        if (checkBackType) {
            return Settings.detectLanguage(message, true, false);
        } else {
            return Settings.detectLanguage(message, true, true);
        }
    }

    public void unMuteVoice() {
        volume = 1;
        volumeChanged();
    }

    public void muteVoice() {
        volume = 0;
        volumeChanged();
    }

    /**
     * Only the head player is changed; queued players are given the current volume again right
     * before onPrepared or onCompletion starts them.
     */
    private synchronized void volumeChanged() {
        try {
            if (playerList.size() > 0) {
                playerList.get(0).getPlayer().setVolume(volume, volume);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setRecognitionCallback(InternalRecognitionCallback recognitionCallback) {
        speechRecognition.setCallback(recognitionCallback);
    }

    /**
     * Stopping the player first empties the queue, so no queued clip starts while recognition
     * runs.
     */
    public void startListening() {
        stopPlayer();
        speechRecognition.StartListening();
    }


    public void stopListening() {
        speechRecognition.StopListening();
    }

    /**
     * Releases every queued player and starts a fresh list, so later callbacks from released
     * players find an empty or new queue.
     */
    public synchronized void stopPlayer() {
        try {
            if (playerList.size() > 0) {


                // A playing head is stopped and reset, then every player including it is released;
                // when nothing is playing, each player is reset and then released.
                if (playerList.get(0).getPlayer().isPlaying()) {
                    playerList.get(0).getPlayer().stop();
                    playerList.get(0).getPlayer().reset();

                    for (PlayerModel player : playerList) {
                        player.getPlayer().release();
                    }
                } else {
                    for (PlayerModel player : playerList) {
                        player.getPlayer().reset();
                        player.getPlayer().release();
                    }
                }
                playerList.clear();
                playerList = new ArrayList<>();

            }
        } catch (Exception e) {
            LorvezaLogs.errorLog("MediaPlayer (stopPlayer): " + e.getMessage());
        }
    }

    /**
     * Stops playback and recognition together.
     */
    public void stopAll() {
        stopPlayer();
        speechRecognition.StopListening();
    }


    @Override
    public synchronized void onCompletion(MediaPlayer mp) {
        LorvezaLogs.infoLog("Voice Clip Completed");
        if (statusCallback != null) {
            statusCallback.onClipComplete(mp);
        }
        if (playerList.size() > 0) {
            playerList.get(0).getPlayer().reset();
            playerList.get(0).getPlayer().release();
            playerList.remove(0);
        }
        if (playerList.size() > 0) {
            playerList.get(0).getPlayer().setVolume(volume, volume);
            playerList.get(0).getPlayer().start();
        }
    }

    @Override
    public synchronized void onPrepared(MediaPlayer mp) {
        LorvezaLogs.infoLog("Voice Clip Prepared");
        int playerCount = 0;
        for (PlayerModel player : playerList) {
            if (player.getPlayer().getAudioSessionId() == mp.getAudioSessionId()) {
                player.setReady(true);
            }

            if (player.isReady()) {
                playerCount++;
            }
        }

        if (playerList.size() > 0 && playerCount == playerList.size()) {
            if (!playerList.get(0).getPlayer().isPlaying()) {
                playerList.get(0).getPlayer().setVolume(volume, volume);
                playerList.get(0).getPlayer().start();
            }
        }

    }

    /**
     * Same teardown as stopPlayer, except that players which are not playing are released without
     * a reset and exceptions are not caught here.
     */
    public synchronized void pause() {
        if (playerList.size() > 0) {
            if (playerList.get(0).getPlayer().isPlaying()) {
                playerList.get(0).getPlayer().stop();
                playerList.get(0).getPlayer().reset();
            }

            for (PlayerModel player : playerList) {
                player.getPlayer().release();
            }

            playerList.clear();
            playerList = new ArrayList<>();
        }
    }

    /**
     * Listener for clip events; onClipReady and onClipLoadFail carry the display text, and
     * onClipComplete carries the finished player.
     */
    public interface VoiceClipStatusCallback {
        void onClipReady(String messageText, String voiceUrl);

        void onClipComplete(MediaPlayer mediaPlayer);

        void onClipLoadFail(String messageText, String error);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns events off.
     */
    public void setClipCompletionListener(VoiceClipStatusCallback clipCompletionListener) {
        this.statusCallback = clipCompletionListener;
    }
}

/*
 * Speaks one message at a time. requestSpeech wraps the text in a VoiceModel, prepareLink cleans
 * it and asks the TTS endpoint for a clip URL, and playUrl plays that URL on a new MediaPlayer.
 * The speaking-progress listener gets onSpeechStart before playback and onSpeechFinish on
 * completion or failure, so it must be set before requestSpeech. A clip that arrives while the
 * current player is still playing is dropped.
 */
package com.lorveza.bot.VoiceExperience;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.PowerManager;
import android.util.Log;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Others.Settings;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Util.Keys;

/**
 * requests a TTS clip for a message and plays it with a {@link MediaPlayer}
 */
public class TextToSpeech {

    /**
     * Replaced by a new player on every playUrl call; until the first call, getMediaPlayer,
     * setVolume and the isPlaying check all see the player passed to the constructor.
     */
    private MediaPlayer mediaPlayer;
    private float speed = 1;
    private int volume = 1;
    private Context context;
    private Listeners.SpeakingProgress speakingProgress;
    private VoiceModel voiceModel;

    /**
     * constructor
     *
     * @param context are the context of the place which this class is used
     */
    public TextToSpeech(Context context, MediaPlayer mediaPlayer) {
        this.context = context;
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * prepare is synchronous, so the calling thread waits until the clip can start.
     */
    private void playUrl(String url) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                speakingProgress.onSpeechFinish();
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            // Speeds at or below 0.6 leave the player at its default rate, e.g. 0.5 plays at
            // normal speed.
            if (speed > 0.6f) {
                PlaybackParams myPlayBackParams = mediaPlayer.getPlaybackParams();
                myPlayBackParams.setSpeed(speed);
                mediaPlayer.setPlaybackParams(myPlayBackParams);
            }
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.start();
        } catch (Exception e) {
            Log.e("mTextToSpeech_Log", "playUrl: " + e);
            // Failure still reports onSpeechFinish, so the listener hears about the end of a clip
            // that never plays.
            mediaPlayer.release();
            speakingProgress.onSpeechFinish();
        }
    }

    private void prepareLink(VoiceModel voiceModel,boolean checkBackType) {
        String message = voiceModel.getMessage();
        // Cleaning always passes true as the third flag; checkBackType only goes to the TTS
        // request.
        message = Settings.detectLanguage(message, true, true);
        final String finalMessage = message;
        new RetrofitCall().getTTSLink(finalMessage, "0", Keys.VOICE_LANGUAGE,checkBackType, new Listeners.TTSRequestListener() {
            @Override
            public void onTTSSuccess(String url) {
                try {
                    if (!mediaPlayer.isPlaying()) {
                        speakingProgress.onSpeechStart(finalMessage);
                        playUrl(url);
                    }
                } catch (Exception e) {
                    Log.e("mTextToSpeech_Log", "playUrl: " + e);
                    speakingProgress.onSpeechStart(finalMessage);
                    playUrl(url);
                }

            }

            @Override
            public void onTTSFail(String message) {
                Log.w("mTextToSpeech_Log", "TTS Request Fail : " + message);
            }
        });
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public float getSpeed() {
        return speed;
    }

    public int getVolume() {
        return volume;
    }

    public void requestSpeech(String messageToSpeak,boolean checkBackType) {
        if (messageToSpeak != null && !messageToSpeak.trim().isEmpty()) {
            voiceModel = new VoiceModel(messageToSpeak, false);
            prepareLink(voiceModel,checkBackType);
        }
    }

    public void setSpeakingProgressListener(Listeners.SpeakingProgress speakingProgress) {
        this.speakingProgress = speakingProgress;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * The value is stored, and it is applied now only to a player that is playing; otherwise
     * playUrl applies it to the next clip.
     */
    public void setVolume(int volume) {
        try {
            this.volume = volume;
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.setVolume(volume, volume);
            }
        } catch (Exception ignored) {

        }

    }
}

/*
 * Settings screen for voice chat. It loads saved speech rates, two service URLs and two recipient
 * IDs from one private SharedPreferences file into seek bars and text fields, and Save writes them
 * back. Each language button splits the effective URLs into base and path in the static Keys
 * fields, then sets speech speed and recipient for that language. It records the language in
 * ProfileData and opens ChatBotMainActivity. getSavedUrlsOrIds and addLinks both rewrite Keys, so
 * their call order determines what base and path Keys holds.
 */
package com.lorveza.bot.Activities.Splashs;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lorveza.bot.Activities.ChatBotMainActivity;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.Keys;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class VoiceSettingsActivity extends AppCompatActivity {
    /**
     * Ties each setting to the key it is stored under in the preferences file.
     */
    public enum SettingsTypes {
        ArSpeedRate("Arabic_Rate"),
        EnSpeedRate("English_Rate"),
        MessagingUrl("Messaging_URL"),
        TtsUrl("TTS_URL"),
        ArId("Arabic_ID"),
        EnId("English_ID");
        private String key;

        SettingsTypes(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }

    private RelativeLayout startArabic, startEnglish;
    private SeekBar arabicSeekBar, englishSeekBar;
    private TextView arValue, enValue;
    private EditText messagingUrlEt, ttsUrlEt, arIdEt, enIdEt;
    private CardView saveBtn;
    /**
     * Names the preferences file used by every read and write on this screen.
     */
    private final String SHARED_MAIN_KEY = "Settings_Shared";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_settings);
        startArabic = findViewById(R.id.arabicConversationBtn);
        startEnglish = findViewById(R.id.englishConversationBtn);
        arabicSeekBar = findViewById(R.id.arabicSeekBar);
        englishSeekBar = findViewById(R.id.englishSeekBar);
        arValue = findViewById(R.id.arabicSeekBarValue);
        enValue = findViewById(R.id.englishSeekBarValue);
        messagingUrlEt = findViewById(R.id.messagingET);
        ttsUrlEt = findViewById(R.id.textToSpeechET);
        arIdEt = findViewById(R.id.arabicIdET);
        enIdEt = findViewById(R.id.englishIdET);
        saveBtn = findViewById(R.id.saveBtn);
        // Rates are read before the seek bars are set up, because each setup uses the rate for
        // both the bar position and its label.
        float arSavedRate = getSavedRates(SettingsTypes.ArSpeedRate);
        float enSavedRate = getSavedRates(SettingsTypes.EnSpeedRate);
        setArabicSeekBar(arSavedRate);
        setEnglishSeekBar(enSavedRate);
        // Each URL lookup rewrites Keys, so by the end of onCreate both base URLs hold their
        // merged defaults with empty paths.
        messagingUrlEt.setText(getSavedUrlsOrIds(SettingsTypes.MessagingUrl));
        ttsUrlEt.setText(getSavedUrlsOrIds(SettingsTypes.TtsUrl));
        arIdEt.setText(getSavedUrlsOrIds(SettingsTypes.ArId));
        enIdEt.setText(getSavedUrlsOrIds(SettingsTypes.EnId));
        // One map instance is shared by both buttons. Each click overwrites its "Language" entry
        // and passes the same map to setParamsList.
        ProfileData data = ProfileData.getInstance();
        Map<String, Object> map = new HashMap<>();
        startArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addLinks runs first so Keys holds a fresh base and path split before the chat
                // screen opens.
                addLinks();
                // Uses the stored Arabic rate, or the theme's current speed if none is stored.
                Theme.getInstance().getThemeModel().getVoiceSettings().setSpeechSpeed(getSavedRates(SettingsTypes.ArSpeedRate));
                Options options = new Options(VoiceSettingsActivity.this);
                options.setRecipientId(getSavedUrlsOrIds(SettingsTypes.ArId), Options.languages.arabic);
                map.put("Language", "Arabic");
                data.setParamsList(map);
                Intent intent = new Intent(VoiceSettingsActivity.this, ChatBotMainActivity.class);
                startActivity(intent);

            }
        });
        startEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addLinks();
                Theme.getInstance().getThemeModel().getVoiceSettings().setSpeechSpeed(getSavedRates(SettingsTypes.EnSpeedRate));
                Options options = new Options(VoiceSettingsActivity.this);
                options.setRecipientId(getSavedUrlsOrIds(SettingsTypes.EnId), Options.languages.english);
                map.put("Language", "English");
                data.setParamsList(map);
                Intent intent = new Intent(VoiceSettingsActivity.this, ChatBotMainActivity.class);
                startActivity(intent);
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty URL and ID fields are skipped, so a value saved earlier stays. Any
                // exception skips the remaining saves, and the dialog is shown either way.
                try {
                    if (!messagingUrlEt.getText().toString().isEmpty()) {
                        saveToPreferences(messagingUrlEt.getText().toString(), SettingsTypes.MessagingUrl);
                        // The full URL is stored, and the path in Keys is emptied; addLinks later
                        // rebuilds base and path from the stored URL.
                        Keys.MessagingServiceUrl = "";
                    }

                    if (!ttsUrlEt.getText().toString().isEmpty()) {
                        saveToPreferences(ttsUrlEt.getText().toString(), SettingsTypes.TtsUrl);
                        Keys.VoiceServiceUrl = "";
                    }
                    // The labels hold progress / 100 as set by the seek bar listeners, so progress
                    // 150 is saved as 1.5f.
                    saveToPreferences(Float.valueOf(arValue.getText().toString()), SettingsTypes.ArSpeedRate);
                    saveToPreferences(Float.valueOf(enValue.getText().toString()), SettingsTypes.EnSpeedRate);
                    if (!arIdEt.getText().toString().isEmpty()) {
                        saveToPreferences(arIdEt.getText().toString(), SettingsTypes.ArId);
                    }
                    if (!enIdEt.getText().toString().isEmpty()) {
                        saveToPreferences(enIdEt.getText().toString(), SettingsTypes.EnId);
                    }

                } catch (Exception ignore) {
                }
                startDialog("Your settings were saved successfully");
            }
        });
    }

    /**
     * Only String and Float values are written; any other type leaves the editor empty. apply()
     * persists asynchronously.
     */
    private void saveToPreferences(Object object, SettingsTypes type) {
        SharedPreferences shared = getSharedPreferences(SHARED_MAIN_KEY, MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        if (object instanceof String) {
            editor.putString(type.getKey(), String.valueOf(object));
        } else if (object instanceof Float) {
            editor.putFloat(type.getKey(), (Float) object);
        }
        editor.apply();
    }

    private void setArabicSeekBar(float savedRate) {
        // Progress is the rate times 100, truncated: 0.75 gives 75. The listener is attached
        // afterwards, so the initial label comes from the exact saved rate.
        arabicSeekBar.setProgress((int) (savedRate * 100));
        arValue.setText(String.valueOf(savedRate));
        arabicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts progress back to a rate, so 120 shows as "1.2".
                arValue.setText(String.valueOf(progress / 100f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Mirrors setArabicSeekBar for the English bar and label.
     */
    private void setEnglishSeekBar(float savedRate) {
        englishSeekBar.setProgress((int) (savedRate * 100));
        enValue.setText(String.valueOf(savedRate));
        englishSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                enValue.setText(String.valueOf(progress / 100f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private float getSavedRates(SettingsTypes types) {
        SharedPreferences shared = getSharedPreferences(SHARED_MAIN_KEY, MODE_PRIVATE);
        // Falls back to the theme's current speech speed when no rate is stored.
        return shared.getFloat(types.getKey(), Theme.getInstance().getThemeModel().getVoiceSettings().getSpeechSpeed());
    }

    // Looking up a URL default folds the service path into the base URL and clears the path.
    private String getSavedUrlsOrIds(SettingsTypes types) {
        SharedPreferences shared = getSharedPreferences(SHARED_MAIN_KEY, MODE_PRIVATE);
        String defUrlOrId = "";
        switch (types) {
            case MessagingUrl:
                // With base B and path P, the default becomes B+P, Keys base becomes B+P, and the
                // path becomes empty. A later call therefore yields the same default.
                defUrlOrId = Keys.LORVEZA_BASE_URL + Keys.MessagingServiceUrl;
                Keys.LORVEZA_BASE_URL = defUrlOrId;
                Keys.MessagingServiceUrl = "";
                break;
            case TtsUrl:
                defUrlOrId = Keys.VOICE_BASE_URL + Keys.VoiceServiceUrl;
                Keys.VOICE_BASE_URL = defUrlOrId;
                Keys.VoiceServiceUrl = "";
                break;
            case ArId:
                defUrlOrId = new Options(this).getRecipientId(Options.languages.arabic);
                break;
            case EnId:
                defUrlOrId = new Options(this).getRecipientId(Options.languages.english);
                break;
            // Rate types get an empty string without touching preferences.
            default:
                return "";
        }

        // A stored value overrides the computed default, but Keys has already been rewritten
        // either way.
        return shared.getString(types.getKey(), defUrlOrId);
    }

    private void addLinks() {
        String messageUrl = getSavedUrlsOrIds(SettingsTypes.MessagingUrl);
        String ttsUr = getSavedUrlsOrIds(SettingsTypes.TtsUrl);
        try {
            // The base keeps host and port (getAuthority). If parsing fails, Keys keeps the merged
            // base URL with an empty path.
            URL messagingUrl = new URL(messageUrl);
            Keys.LORVEZA_BASE_URL = messagingUrl.getProtocol() + "://" + messagingUrl.getAuthority();
            // String.replace removes every occurrence of the base, not only the leading one.
            Keys.MessagingServiceUrl = messageUrl.replace(Keys.LORVEZA_BASE_URL, "");
        } catch (Exception ignore) {
        }
        try {
            URL ttsUrl = new URL(ttsUr);
            Keys.VOICE_BASE_URL = ttsUrl.getProtocol() + "://" + ttsUrl.getAuthority();
            Keys.VoiceServiceUrl = ttsUr.replace(Keys.VOICE_BASE_URL, "");
        } catch (Exception ignore) {
        }
    }

    /**
     * Builds a new dialog on every call. The transparent window background lets the layout's own
     * shape show, and setCancelable(true) lets the back key dismiss it as well as the button.
     */
    private void startDialog(String message) {
        Dialog dialog;
        dialog = new Dialog(VoiceSettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.message_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView dialogTitle = dialog.findViewById(R.id.dialogTitle);
        TextView dialogMessage = dialog.findViewById(R.id.dialogMessage);
        TextView dialogBtn = dialog.findViewById(R.id.dialogBtn);
        dialogTitle.setText("Lorveza");
        dialogMessage.setText(message);
        dialogBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}

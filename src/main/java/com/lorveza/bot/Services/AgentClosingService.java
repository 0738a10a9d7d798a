/*
 * Started service that closes a human-agent conversation. On an intent whose action is
 * "COMMAND_ACTION", it reads the close URL from the "Lorveza_Settings" preferences and passes it
 * to RetrofitCall.closeAgentConversation. When that call reports it has finished, the service
 * clears the agent-started flag, then stops itself.
 */
package com.lorveza.bot.Services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.Retrofit.RetrofitCall;
import com.lorveza.bot.Theme.Theme;

public class AgentClosingService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered, so the service is driven only by start commands, which
        // onStartCommand handles.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent!=null) {
            SharedPreferences sharedPreferences = getSharedPreferences("Lorveza_Settings", MODE_PRIVATE);
            String isAgentCloseUrl = sharedPreferences.getString("isAgentCloseUrl", "");
            // Intents with any other action do nothing, and so does the null intent a restarted
            // service can receive.
            if("COMMAND_ACTION".equals(intent.getAction())) {
                RetrofitCall retrofitCall = new RetrofitCall();
                retrofitCall.closeAgentConversation(this, isAgentCloseUrl, new Listeners.TaskFinishCallback() {
                    @Override
                    public void onTaskFinished() {
                        SharedPreferences sharedPreferences = getSharedPreferences("Lorveza_Settings", MODE_PRIVATE);
                        sharedPreferences.getBoolean("isAgentStarted", false);

                        sharedPreferences.edit().putBoolean("isAgentStarted", false).apply();

                        // The in-memory theme setting is cleared along with the stored preference
                        // so that both agree before the service stops.
                        Theme.getInstance().getThemeModel().getSettings().humanAgent.isStarted = false;

                        stopSelf();
                    }
                });
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.i("Lorveza_I","Agent service: onDestroy");
        super.onDestroy();
    }
}

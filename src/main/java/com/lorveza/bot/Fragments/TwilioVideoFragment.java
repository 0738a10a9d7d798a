/*
 * A fragment that inflates the fragment_twilio_video layout and returns it without binding any
 * views. onResume adds nothing beyond the superclass call.
 */
package com.lorveza.bot.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorveza.bot.R;

public class TwilioVideoFragment extends Fragment {
    private boolean disconnectedFromOnDestroy;
    private String ACCESS_TOKEN = "";
    private static final String CLIENT_NAME = "LorvezaChat";
    private static final String ROOM_NAME = "Lorveza";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_twilio_video, container, false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

package com.like.likecard.likecard.activities;

import android.os.Bundle;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.databinding.ActivityLcSupportBinding;

/** The help hub of the account screen: tickets, tutorials, WhatsApp support and the support chat. */
public class SupportActivity extends LCActivity {
    public static final int NO_FLAGS = 0;

    /** The screen the entries start from (SupportClickListener's sign-in prompt and chat). */
    public final SupportActivity likeActivity = this;

    public ActivityLcSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityLcSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(v -> finish());
        binding.ticketsBtn.setOnClickListener(new SupportClickListener(this, 0));
        binding.tutorialBtn.setOnClickListener(new SupportClickListener(this, 1));
        binding.chatBtnWs.setOnClickListener(new SupportClickListener(this, 2));
        binding.chatBtn.setOnClickListener(new SupportClickListener(this, 3));
    }

    /** Tickets need a signed-in user: the store's sign-in opens. */
    public void showLoginPrompt(boolean fromGuess) {
        showLogin(fromGuess);
    }
}

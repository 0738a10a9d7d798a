package com.like.likecard.likecard.activities;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.like.likecard.R;

/** The how-to-use text of a category, shown over the products. */
public final class HowToUse extends DialogFragment {
    private String content = "";

    public static HowToUse getInstance(com.like.likecard.common.activities.LCActivity activity, String content) {
        HowToUse sheet = new HowToUse();
        Bundle args = new Bundle();
        args.putString("content", content);
        sheet.setArguments(args);
        return sheet;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() != null) content = getArguments().getString("content", "");
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.how_to_use)
                .setMessage(android.text.Html.fromHtml(content, android.text.Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}

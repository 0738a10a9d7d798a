/*
 * Builds and shows a themed dialog that explains why the app needs a runtime permission before it
 * asks for it. showMessage picks the button, title and description texts from the theme's
 * permission messages, based on the conversation language and the requested PermissionType. It
 * then inflates the dialog layout, colors it from the theme and wires the two buttons. The
 * negative button only closes the dialog. The positive one closes it and then starts the system
 * permission request, whose result is delivered to the activity. Each call builds and shows a new
 * dialog.
 */
package com.lorveza.bot.Views;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.lorveza.bot.Others.Options;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

public class PermissionUIDialog {

    /**
     * Used to inflate the layout, to read Options, to build the dialog and as the target of the
     * permission request, so the request result is delivered to this activity.
     */
    private Activity activity;
    /**
     * This field is replaced on every showMessage call. The button handlers keep their own dialog,
     * so they always act on the dialog they belong to.
     */
    private AlertDialog alertDialog;

    /**
     * constructor
     *
     * @param activity activity that is using the dialog
     */
    public PermissionUIDialog(Activity activity) {
        this.activity = activity;
    }


    /**
     * show the permission dialog views to user
     *
     * @param type define permission type to get text description from theme settings
     */
    public void showMessage(final PermissionType type) {

        final String positiveButton;
        final String negativeButton;
        String appName = Theme.getInstance().getThemeModel().getPermissionsMessages().getAppName();
        String titleMessage;
        String description;

        // Arabic gets the Ar texts and every other language falls back to the En ones. The title
        // picked here is the audio title, and only the FINE_LOCATION case below replaces it.
        if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
            positiveButton = Theme.getInstance().getThemeModel().getPermissionsMessages().getPositiveAr();
            negativeButton = Theme.getInstance().getThemeModel().getPermissionsMessages().getNegativeAr();
            titleMessage = Theme.getInstance().getThemeModel().getPermissionsMessages().getAudioPermissionTitleAr();
        } else {
            positiveButton = Theme.getInstance().getThemeModel().getPermissionsMessages().getPositiveEn();
            negativeButton = Theme.getInstance().getThemeModel().getPermissionsMessages().getNegativeEn();
            titleMessage = Theme.getInstance().getThemeModel().getPermissionsMessages().getAudioPermissionTitleEn();
        }

        // Options is read again in each case, so the language check is repeated rather than
        // reused. A type with no case keeps the audio title from above and shows an empty message.
        switch (type) {
            case RECORDING_AUDIO:
                if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
                    description = Theme.getInstance().getThemeModel().getPermissionsMessages().getAudioPermissionMessageAr();
                } else {
                    description = Theme.getInstance().getThemeModel().getPermissionsMessages().getAudioPermissionMessageEn();
                }
                break;

            case FINE_LOCATION:
                if (new Options(activity).getConversationLanguage() == Options.languages.arabic) {
                    titleMessage = Theme.getInstance().getThemeModel().getPermissionsMessages().getFineLocationPermissionTitleAr();
                    description = Theme.getInstance().getThemeModel().getPermissionsMessages().getFineLocationPermissionMessageAr();
                } else {
                    titleMessage = Theme.getInstance().getThemeModel().getPermissionsMessages().getFineLocationPermissionTitleEn();
                    description = Theme.getInstance().getThemeModel().getPermissionsMessages().getFineLocationPermissionMessageEn();
                }
                break;
            default:
                description = "";
                break;
        }
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.permission_dialog_layout, null);
        final TextView permissionDialogTitle = dialogView.findViewById(R.id.permissionDialogTitle);
        TextView permissionDialogMessage = dialogView.findViewById(R.id.permissionDialogMessage);
        TextView permissionDialogNegative = dialogView.findViewById(R.id.permissionDialogNegative);
        TextView permissionDialogPositive = dialogView.findViewById(R.id.permissionDialogPositive);
        CardView permissionDialogMainCard = dialogView.findViewById(R.id.permissionDialogMainCard);

        // The theme title is used as a format pattern with the app name as its only argument. A
        // title with no specifier is shown unchanged, and a malformed specifier throws
        // IllegalFormatException.
        String formattedTitle = String.format(titleMessage,appName);
        permissionDialogTitle.setText(formattedTitle);
        permissionDialogMessage.setText(description);

        String positiveButtonColor = Theme.getInstance().getThemeModel().getColors().getPermissionsDialogColors().getPositiveButtonTextColor();
        String negativeButtonColor = Theme.getInstance().getThemeModel().getColors().getPermissionsDialogColors().getNegativeButtonTextColor();
        String messageColor = Theme.getInstance().getThemeModel().getColors().getPermissionsDialogColors().getMessageTextColor();
        String mainBackgroundColor = Theme.getInstance().getThemeModel().getColors().getPermissionsDialogColors().getMainBackgroundColor();
        String positiveStrokeColor = Theme.getInstance().getThemeModel().getColors().getPermissionsDialogColors().getPositiveStrokeColor();
        String negativeStrokeColor = Theme.getInstance().getThemeModel().getColors().getPermissionsDialogColors().getNegativeStrokeColor();

        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
        // theme color here must be a valid color string such as #RRGGBB.
        permissionDialogMainCard.setCardBackgroundColor(Color.parseColor(mainBackgroundColor));
        permissionDialogMessage.setTextColor(Color.parseColor(messageColor));
        permissionDialogPositive.setTextColor(Color.parseColor(positiveButtonColor));
        permissionDialogNegative.setTextColor(Color.parseColor(negativeButtonColor));

        // The cast requires both button backgrounds in the layout to be GradientDrawable shapes,
        // or it throws ClassCastException. The stroke width of 3 is in pixels.
        GradientDrawable drawable = (GradientDrawable)permissionDialogPositive.getBackground();
        drawable.setStroke(3, Color.parseColor(positiveStrokeColor));

        GradientDrawable drawableN = (GradientDrawable)permissionDialogNegative.getBackground();
        drawableN.setStroke(3,Color.parseColor(negativeStrokeColor));

        permissionDialogNegative.setText(negativeButton);
        permissionDialogPositive.setText(positiveButton);

        // A one-element holder lets the listeners, which are created before the dialog exists,
        // reach it. It is filled before show, so a click never finds it empty.
        final AlertDialog[] ownDialog = new AlertDialog[1];
        permissionDialogNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ownDialog[0].dismiss();
            }
        });
        permissionDialogPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first so it is gone before the system permission prompt
                // appears.
                ownDialog[0].dismiss();
                switch (type) {
                    case RECORDING_AUDIO:
                        // This request code and 88 below come back with the result in the
                        // activity's onRequestPermissionsResult, so they must match the codes the
                        // activity checks there.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 6600);
                        break;
                    case FINE_LOCATION:
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 88);
                        break;
                }
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .setCancelable(true);
        alertDialog = builder.create();
        ownDialog[0] = alertDialog;
        if (alertDialog.getWindow() != null) {
            // A transparent window background leaves only the layout's card visible, without the
            // default dialog frame around it.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        alertDialog.show();
    }

    @Keep
    public enum PermissionType {
        RECORDING_AUDIO, FINE_LOCATION
    }

}

/*
 * Builds and shows the app's pop-up dialogs (message, card details, loading, phone or number
 * entry, two-field text entry and a quick titled alert) for one Activity. Most builders store
 * their new Dialog in the shared dialog field, replacing the previous one, so ShowDialog and
 * HideDialog always act on the most recently built dialog. The message and loading builders only
 * prepare a dialog, so callers must call ShowDialog afterwards. CardDialog, PhoneDialog and
 * SendTextDialog show their dialog themselves, and SendTextDialog and fastMessageDialog keep
 * theirs in a local variable that HideDialog cannot reach.
 */
package com.lorveza.bot.Views;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveza.bot.Adapters.DialogCardsAdapter;
import com.lorveza.bot.Models.Cards_buttons_Data;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;

import java.util.ArrayList;

public class Dialogs {
    /**
     * Context for every dialog and for Glide. ShowDialog and HideDialog do nothing while it is
     * null.
     */
    private Activity activity;
    /**
     * Most recently built dialog. Each builder except SendTextDialog and fastMessageDialog
     * overwrites it without dismissing the old one.
     */
    private Dialog dialog;

    /**
     * Prepares a message dialog whose cancelability the caller chooses. The dialog is not shown
     * until ShowDialog is called.
     */
    public void MessageDialog(String message, boolean cancelable, String text, View.OnClickListener onClickListener, String buttonText, View.OnClickListener buttonClickListener)
    {
        dialog = new Dialog(activity);
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_message);
         TextView dialogText = dialog.findViewById(R.id.dialog_message_title);
         TextView clickText = dialog.findViewById(R.id.dialog_message_button);
         TextView naturalButton = dialog.findViewById(R.id.dialog_natural_button);

        dialogText.setText(message);
        clickText.setText(text);
        naturalButton.setText(buttonText);
        // With no listener the main button closes the dialog. The lambda reads the dialog field
        // when clicked, so it dismisses whatever dialog the field holds at that moment.
        if(onClickListener == null)
        {
            clickText.setOnClickListener(v->{
                dismissDialog(dialog, v);
            });
        } else {
            clickText.setOnClickListener(onClickListener);
        }

        // A null or empty label hides the neutral button. Otherwise it shows, and its listener
        // does not dismiss the dialog on its own.
        if (buttonText==null || buttonText.isEmpty()){
            naturalButton.setVisibility(View.GONE);

        } else {
            naturalButton.setVisibility(View.VISIBLE);
            naturalButton.setOnClickListener(buttonClickListener);

        }
    }

    /**
     * Same as the first overload but leaves the Dialog's default cancelability unchanged.
     */
    public void MessageDialog(String message, String text, View.OnClickListener onClickListener, String buttonText, View.OnClickListener buttonClickListener)
    {
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_message);
        TextView dialogText = dialog.findViewById(R.id.dialog_message_title);
        TextView clickText = dialog.findViewById(R.id.dialog_message_button);
        TextView naturalButton = dialog.findViewById(R.id.dialog_natural_button);

        dialogText.setText(message);
        clickText.setText(text);
        naturalButton.setText(buttonText);
        if(onClickListener == null)
        {
            clickText.setOnClickListener(v->{
                dismissDialog(dialog, v);
            });
        } else {
            clickText.setOnClickListener(onClickListener);
        }

        if (buttonText==null || buttonText.isEmpty()){
            naturalButton.setVisibility(View.GONE);

        } else {
            naturalButton.setVisibility(View.VISIBLE);
            naturalButton.setOnClickListener(buttonClickListener);

        }
    }

    /**
     * Variant whose neutral button, when it has a label, always just closes the dialog instead of
     * taking a caller listener.
     */
    public void MessageDialog(String message, String text, View.OnClickListener onClickListener, String buttonText) {
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_message);
        TextView dialogText = dialog.findViewById(R.id.dialog_message_title);
        TextView clickText = dialog.findViewById(R.id.dialog_message_button);
        TextView naturalButton = dialog.findViewById(R.id.dialog_natural_button);
        dialogText.setText(message);
        clickText.setText(text);
        naturalButton.setText(buttonText);
        if (onClickListener == null) {
            clickText.setOnClickListener(v -> {
               dismissDialog(dialog, v);
            });
        } else {
            clickText.setOnClickListener(onClickListener);
        }

        if(buttonText==null || buttonText.isEmpty()){
            naturalButton.setVisibility(View.GONE);
        } else{
            naturalButton.setVisibility(View.VISIBLE);
        naturalButton.setOnClickListener(v -> {
            dismissDialog(dialog, v);

        });
        }
    }

    /**
     * Minimal variant that sets only the message and the main button. The neutral button's text
     * and visibility are left as the layout defines them.
     */
    public void MessageDialog(String message, String text, View.OnClickListener onClickListener) {
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_message);
        TextView dialogText = dialog.findViewById(R.id.dialog_message_title);
        TextView clickText = dialog.findViewById(R.id.dialog_message_button);
        dialogText.setText(message);
        clickText.setText(text);

        if (onClickListener == null) {
            clickText.setOnClickListener(v -> {
                        dismissDialog(dialog, v);
                    }
            );
        } else {
            clickText.setOnClickListener(onClickListener);
        }
    }

    public Dialogs(Activity activity) {
        this.activity = activity;
    }


    /**
     * Shows the card's buttons in a horizontal list and then shows the dialog. This is the only
     * path by which CardDialog becomes visible.
     */
    private void SetAdapter(RecyclerView recyclerView, ArrayList<Cards_buttons_Data> cardsButtonsData,
                            DialogCardsAdapter.SetCardDetailsButtonClick click) {
        recyclerView.setVisibility(View.VISIBLE);
        DialogCardsAdapter dialogCardsAdapter = new DialogCardsAdapter(activity, cardsButtonsData, click);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(dialogCardsAdapter);
        ShowDialog();
    }

    /**
     * Fills the card layout and loads the image from imageUrl through Glide, which sets it into
     * the ImageView when loading finishes. The subtitle is parsed as HTML in compact mode.
     */
    public void CardDialog(String imageUrl,
                           String cardTitle,
                           String cardSubTitle,
                           ArrayList<Cards_buttons_Data> buttons,
                           DialogCardsAdapter.SetCardDetailsButtonClick click) {
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_card_details);
        ImageView img = dialog.findViewById(R.id.dialog_cardImage);
        TextView title = dialog.findViewById(R.id.dialog_cardTitle);
        TextView subTitle = dialog.findViewById(R.id.dialog_cardSubtitle);
        RecyclerView recyclerView = dialog.findViewById(R.id.dialog_RecyclerView);
        Glide.with(activity).load(imageUrl).into(img);
        title.setText(cardTitle);
        subTitle.setText(Html.fromHtml(cardSubTitle, Html.FROM_HTML_MODE_COMPACT));

        // With a null or empty button list SetAdapter is skipped, so the dialog is built but not
        // shown until the caller calls ShowDialog.
        if (buttons != null && buttons.size() > 0) {
            SetAdapter(recyclerView, buttons,click);
        }
    }

    /**
     * Builds and shows a plain AlertDialog at once, held only locally, so it is independent of the
     * shared dialog field.
     */
    public void fastMessageDialog(String title, String Message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title).setMessage(Message);
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * The isShowing check makes repeated calls harmless: a second call does not show the dialog
     * again.
     */
    public void ShowDialog() {
        if (activity != null) {
            if (dialog != null) {
                if (!dialog.isShowing())
                    dialog.show();
            }
        }
    }

    /**
     * Dismisses only the dialog currently held in the field, and only if it is showing.
     */
    public void HideDialog() {
        if (activity != null) {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        }
    }

    /**
     * Prepares the loading dialog without showing it. message must be non-null, because isEmpty is
     * called on it, and an empty string hides the text view entirely.
     */
    public void LoadingDialog(String message) {
        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.loading_dialog);
        TextView messageText = dialog.findViewById(R.id.loadingText);
        if (message.isEmpty()) {
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
    }

    /**
     * Non-cancelable input dialog. inputType -1 asks for any non-empty number and 1 asks for a
     * phone number. With any other value the keyboard type is not changed and Done never reaches
     * the listener.
     */
    public void PhoneDialog(String dialogTitle, int inputType, SetonDoneListener setonDoneListener) {

        dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.phonenumber_dialog);
        dialog.setCancelable(false);

        CardView done = dialog.findViewById(R.id.phone_dialog_done);
        EditText phoneNumber = dialog.findViewById(R.id.phone_dialog_edittext);
        TextView Title = (TextView) dialog.findViewById(R.id.phone_dialog_title);
        Title.setText(dialogTitle);

        if (inputType == -1) {
            phoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);

        } else if (inputType == 1) {
            phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        }

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before validation, so surrounding spaces neither count toward the length
                // nor block the prefix check.
                String number = phoneNumber.getText().toString().trim();


                if (inputType == 1) {
                    // Phone numbers must be longer than 9 digits and carry the 971 country code
                    if (!number.isEmpty() && number.length() > 9) {
                        // Example: "9711234567" has 10 characters and starts with 971, so it
                        // becomes "+9711234567", while "+971..." passes through unchanged. The
                        // length test counts characters, so a leading "+" counts toward it.
                        if (number.startsWith("971") || number.startsWith("+971")) {


                            if (!number.startsWith("+"))
                                number = "+" + number;


                        } else {

                            // A rejected entry returns silently and leaves the dialog open with no
                            // error shown.
                            return;
                        }

                    } else {
                        return;
                    }

                } else if (inputType == -1) {
                    if (number.isEmpty()) {
                        return;
                    }
                } else {
                    return;
                }

                // The listener receives the normalized value before the dialog is hidden.
                // HideDialog targets the field, which still holds this dialog only if no other
                // builder has run since.
                setonDoneListener.OnDone(number);
                HideDialog();
            }
        });
        ShowDialog();
    }

    public interface SetonDoneListener {
        void OnDone(String number);
    }

    /**
     * Reuses the message layout, shows its two text fields, title and neutral button, and hides
     * the divider line. The neutral button validates both fields, while the main button closes the
     * dialog unless btn_click replaces that behavior.
     */
    public void SendTextDialog(String First_hint,String Second_hint,String btn_text,String naturalBtn_Text,
                               String title,Listeners.OnTextDialogConfirmListener onDone ,@Nullable View.OnClickListener btn_click) {
        // Local variable, so this dialog shadows the field and is shown directly rather than
        // through ShowDialog.
        Dialog dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.dialog_message);

        EditText et1 = dialog.findViewById(R.id.dialog_send_Text);
        EditText et2 = dialog.findViewById(R.id.dialog_send_Text2);
        TextView buttonText = dialog.findViewById(R.id.dialog_message_button);
        TextView naturalButton = dialog.findViewById(R.id.dialog_natural_button);
        TextView Title = dialog.findViewById(R.id.dialog_send_Title);
        ImageView line = dialog.findViewById(R.id.dialog_message_line);
        et1.setVisibility(View.VISIBLE);
        et2.setVisibility(View.VISIBLE);
        Title.setVisibility(View.VISIBLE);
        naturalButton.setVisibility(View.VISIBLE);
        line.setVisibility(View.GONE);

        et1.setHint(First_hint);
        et2.setHint(Second_hint);
        buttonText.setText(btn_text);
        naturalButton.setText(naturalBtn_Text);
        Title.setText(title);

        naturalButton.setOnClickListener(v -> confirmTextInputAndDismiss(et1, et2, onDone, dialog, v));

        if (btn_click == null) {
            buttonText.setOnClickListener( v -> {
                dismissDialog(dialog, v);
            });
        } else {
            buttonText.setOnClickListener(btn_click);
        }
        dialog.show();
    }

    /**
     * Both fields are checked before returning, so both error markers appear in one pass. Example:
     * first "a" and second "  " trims to empty, marks only the second field, and calls no
     * listener.
     */
    private static void confirmTextInputAndDismiss(EditText et1, EditText et2,
                                                   Listeners.OnTextDialogConfirmListener onDone,
                                                   Dialog dialog, View v) {
        String firstText = et1.getText().toString().trim();
        String secondText = et2.getText().toString().trim();

        boolean isValid = true;
        if (firstText.isEmpty()) {
            et1.setError("هذا الحقل مطلوب");
            isValid = false;
        }
        if (secondText.isEmpty()) {
            et2.setError("هذا الحقل مطلوب");
            isValid = false;
        }

        if (!isValid) return;

        // A null listener still closes the dialog once both fields are non-empty.
        if (onDone != null) onDone.onConfirm(firstText, secondText);
        dialog.dismiss();
    }

    /**
     * Public wrapper so code outside the class can use the private dismissal helper.
     */
    public static void dismissDialogOnClick(Dialog dialog, View v) {
        dismissDialog(dialog, v);
    }

    /**
     * Public wrapper exposing the validate-then-dismiss logic with the same rules.
     */
    public static void confirmTextInput(EditText et1, EditText et2,
                                        Listeners.OnTextDialogConfirmListener onDone,
                                        Dialog dialog, View v) {
        confirmTextInputAndDismiss(et1, et2, onDone, dialog, v);
    }

    /**
     * The View argument is unused. It exists only so the helper matches the click-handler call
     * sites.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }
}

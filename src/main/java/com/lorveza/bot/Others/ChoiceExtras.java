/*
 * Turns server quick-reply beans into Choices_Data entries and picks a numeric input-type code for
 * the text field. createChoice copies the title and payload, then, depending on the content type,
 * swaps the payload for a CHOICE_ACTION command. When the title is missing it fills in a default
 * label, choosing English or the other-language text by comparing Keys.LANGUAGE with the English
 * language code.
 */
package com.lorveza.bot.Others;

import com.lorveza.bot.HttpRequests.HandlingResponse;
import com.lorveza.bot.Models.Choices_Data;
import com.lorveza.bot.Util.ChatEnums;
import com.lorveza.bot.Util.Keys;

import java.util.List;

public class ChoiceExtras {


    /**
     * Unlisted types keep the bean's own title and payload. Matching is case-sensitive ("location"
     * and "create_post" are lowercase), and a null content type makes the switch throw
     * NullPointerException.
     */
    public static Choices_Data createChoice(HandlingResponse.MessageBean.QuickRepliesBean bean) {

        Choices_Data choices_data = new Choices_Data();
        choices_data.setText(bean.getTitle());
        choices_data.setPayload(bean.getPayload());
        switch (bean.getContent_type()) {

            // Both camera types share one payload. A title that is null or the text "null" gets a
            // language-dependent label, while an empty title is kept as is.
            case "IMAGE":
            case "CAMERA":
                choices_data.setPayload("CHOICE_ACTION:MY_IMAGE");
                if (bean.getTitle() == null || bean.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        choices_data.setText("Capture image");
                    } else {
                        choices_data.setText("التقط صورة");

                    }
                }
                return choices_data;

            case "CPR_FRONT":
            case "CPR_BACK":
            case "CPR_PASSPORT":
                // A null, blank or literal "null" title becomes "Scan".
                if (bean.getTitle() == null || bean.getTitle().isEmpty() || bean.getTitle().equals("null") || bean.getTitle().trim().equals("")) {

                    choices_data.setText("Scan");
                }
                // Example: CPR_BACK with title "  " gets text "Scan" and payload
                // "CHOICE_ACTION:CPR_BACK".
                choices_data.setPayload("CHOICE_ACTION:" + bean.getContent_type());
                return choices_data;

            case "TIME":
                choices_data.setPayload("CHOICE_ACTION:TIME");
                if (bean.getTitle() == null || bean.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        choices_data.setText("Pick a time");
                    } else {
                        choices_data.setText("اختر الوقت");

                    }
                }
                return choices_data;

            case "DATE_AND_TIME":
                // The payload suffix DateTime differs from the content type name, so it is written
                // out rather than appended.
                choices_data.setPayload("CHOICE_ACTION:DateTime");
                if (bean.getTitle() == null || bean.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        choices_data.setText("Pick date and time");
                    } else {
                        choices_data.setText("اختر التاريخ و الوقت");

                    }

                }
                return choices_data;

            case "DATE":
                choices_data.setPayload("CHOICE_ACTION:CALENDAR_TEXT");
                if (bean.getTitle() == null || bean.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        choices_data.setText("Pick a date");
                    } else {
                        choices_data.setText("اختر التاريخ");

                    }
                }
                return choices_data;

            case "GALLERY":
                choices_data.setPayload("CHOICE_ACTION:GALLERY");
                if (bean.getTitle() == null || bean.getTitle().equals("null")) {

                    if (Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage())) {

                        choices_data.setText("Choose from gallery");
                    } else {
                        choices_data.setText("اختر صورة من المعرض");

                    }

                }
                return choices_data;

            // The server title is always replaced with a language-dependent label here.
            case "location":
                choices_data.setText(Keys.LANGUAGE.equals(ChatEnums.SRLanguages.English.getLanguage()) ? "Send Location" : "أرسل موقعك");
                choices_data.setPayload("CHOICE_ACTION:NATIVE_LOCATION");
                return choices_data;

            // Only a non-empty title other than "null" (in any case) gets the QR payload.
            // Otherwise the bean's own payload and title stay.
            case "QR_CODE":
                if (bean.getTitle() == null || bean.getTitle().isEmpty()) ;

                else if (bean.getTitle().toLowerCase().equals("null")) {
                    break;
                } else {
                    choices_data.setPayload("CHOICE_ACTION:QR_CODE");
                    choices_data.setText(bean.getTitle());
                }
                return choices_data;

            case "GITEXT_BADGE_SCAN":
                choices_data.setPayload("CHOICE_ACTION:OCR_ACTIVITY");
                choices_data.setText(bean.getTitle());
                // A null or "null" title falls back to a fixed English label, whatever the
                // language.
                if (bean.getTitle() == null || bean.getTitle().equals("null")) {
                    choices_data.setText("Scan Badge");

                }
                return choices_data;

            case "create_post":
                // Gives the payload "CHOICE_ACTION:create_post".
                choices_data.setPayload("CHOICE_ACTION:" + bean.getContent_type());
                choices_data.setText(bean.getTitle());
                return choices_data;
        }
        return choices_data;
    }

    /**
     * Each bean overwrites the result, so only the last reply's type counts. For example, [NUMBER,
     * text] gives 1, [user_email, IMAGE] gives 0, and an empty list returns 0.
     */
    public static int getInputType(List<HandlingResponse.MessageBean.QuickRepliesBean> quick_replies) {
        int inputType = 0;
        for (HandlingResponse.MessageBean.QuickRepliesBean bean : quick_replies) {

            switch (bean.getContent_type()) {
                case "NUMBER":
                    inputType = 2;
                    break;
                case "free_text":
                case "text":
                    inputType = 1;
                    break;
                case "user_phone_number":
                    inputType = 3;
                    break;
                case "user_email":
                    inputType = 32;
                    break;
                default:
                    // any other reply type resets to the default input
                    inputType = 0;
                    break;
            }

        }
        return inputType;

    }


}

/*
 * String constants naming input kinds such as email, phone number, date, time, number, gallery,
 * camera, QR code, location and OTP. Some values are lower snake_case and others upper case.
 */
package com.lorveza.bot.Util;

public interface ValidationKeys {

    String Email = "user_email";
    String PhoneNumber = "user_phone_number";
    String Text = "text";
    String Date = "DATE";
    String DateTime = "DATE_AND_TIME";
    String Time = "TIME";
    String Numbers = "NUMBER";
    String GALLERY = "GALLERY";
    String CAMERA = "CAMERA";
    String Image = "IMAGE";
    String Qr_Code = "QR_CODE";
    String CPR_BACK = "CPR_BACK";
    String CPR_FRONT = "CPR_FRONT";
    String CPR_PASSPORT = "CPR_PASSPORT";
    String Location = "location";
    String Free_Text = "free_text";
    String CREATE_POST = "create_post";
    /**
     * The value shares no wording with the constant's name.
     */
    String OCR_SCANNER = "GITEXT_BADGE_SCAN";
    String OTP_CODE = "OTP";

}

/*
 * Replaces the Pushwoosh library's handling of an opened notification with an app-specific launch.
 * startActivityForPushMessage parses the message's custom data and takes type as the action and
 * value as its argument. It maps the action to one activity with extras, in a switch that mirrors
 * the one in the Huawei service. It then attaches the whole message as JSON and starts that
 * activity from the application context, leaving the parsed custom data in the static custom_data
 * field.
 */
package com.like.likecard;

import android.content.Intent;

import com.pushwoosh.notification.NotificationServiceExtension;
import com.pushwoosh.notification.PushMessage;

import org.json.JSONObject;

public class MyPushwooshMessagingService extends NotificationServiceExtension  {

    /**
     * Custom data of the last opened message. It is reassigned only after a successful parse, so
     * when parsing fails it still holds the previous message's data while action falls back to
     * empty.
     */
    public static JSONObject custom_data;

    /**
     * Does not call the superclass, so the only activity started is the one chosen here. Every
     * path through the switch or the else branch builds exactly one intent.
     */
    @Override
    protected void startActivityForPushMessage(PushMessage message) {

        Intent notificationIntent =null;
        JSONObject zen_pushData = null ;
        String action ="";
        String action_html ="";

        // Any failure skips the remaining fields
        try {

            // A null or non-JSON custom data string makes the constructor throw, leaving action
            // and value empty, so the default case opens the main screen.
            custom_data = new JSONObject(message.getCustomData());

            if (custom_data.has("type"))
                action = custom_data.getString("type");

            if (custom_data.has("value"))
                action_html = custom_data.getString("value");

            // value is also tried as a JSON object for openChat. A plain value such as an id fails
            // only this inner parse, and action and action_html keep what was already read.
            try {
                zen_pushData = new JSONObject(custom_data.getString("value"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // action starts empty and is only ever assigned text, so an empty or unrecognised type
        // reaches the default case and opens LCMainActivity without extras.
        if (action != null) {

            switch (action) {
                case "url":
                    notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class).putExtra("external_url", action_html);
                    // REORDER_TO_FRONT brings forward an open instance of the target; NEW_TASK is
                    // needed because the intent is started from the application context rather
                    // than an activity.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The random action keeps each push's intent distinct from earlier ones under
                    // Intent.filterEquals.
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "luckyCode":
                    notificationIntent = new Intent(getApplicationContext(), LCLuckyRedeemActivity.class).putExtra("external_code", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "likeCode":
                    notificationIntent = new Intent(getApplicationContext(), LCChargePocketActivity.class).putExtra("external_code", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                // Here the order number comes from value, whereas the Huawei service reads it from
                // an order_id field.
                case "card":
                    notificationIntent = new Intent(getApplicationContext(), LCOrderDetailsActivity.class).putExtra("orderNumber", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "cardproducts":
                    notificationIntent = new Intent(getApplicationContext(), LCProductsActivity.class).putExtra("categoryId", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "cardnotification":
                    notificationIntent = new Intent(getApplicationContext(), LCNotificationsActivity.class).putExtra("notify_id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "cardtutorial":
                    notificationIntent = new Intent(getApplicationContext(), LCTutorialsActivity.class).putExtra("tutorial_id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "cardcategory":
                    notificationIntent = new Intent(getApplicationContext(), LCSubCategoriesActivity.class).putExtra("category_id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "likecardmain":
                    notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "shoppingcart":
                    // Only this service passes value to the cart screen, as cartCouponCode.
                    notificationIntent = new Intent(getApplicationContext(), LCShoppingCartActivity.class).putExtra("cartCouponCode", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "vip":
                    notificationIntent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url_case", "vip");
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "vipPlus":
                    notificationIntent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url_case", "vipPlus");
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "webview":
                    notificationIntent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "challengex":
                    notificationIntent = new Intent(getApplicationContext(), CXMainActivity.class);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "CxCategory":
                    notificationIntent = new Intent(getApplicationContext(), CXCompetitionsActivity.class).putExtra("id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "CxTasks":
                    notificationIntent = new Intent(getApplicationContext(), CXCompetitionTasksActivity.class).putExtra("id", action_html).putExtra("user_id","").putExtra("page_case","default");
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "CxAwards":
                    notificationIntent = new Intent(getApplicationContext(), CXAwardsActivity.class);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "CxAward":
                    notificationIntent = new Intent(getApplicationContext(), CXAwardDetailsActivity.class).putExtra("id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "CxCompetition":
                    notificationIntent = new Intent(getApplicationContext(), CXCompetitionDetailsActivity.class).putExtra("id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                // activationCoupon takes its code from value here, not from a separate key.
                case "activationCoupon":
                    notificationIntent = new Intent(getApplicationContext(), LoginActivity.class).putExtra("activationCouponCode", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "contactus":
                    notificationIntent = new Intent(getApplicationContext(), LCContactUsMainActivity.class);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                case "complaint":
                    notificationIntent = new Intent(getApplicationContext(), LCContactUsRepliesActivity.class).putExtra("message_id", action_html);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                // Same rules as the Huawei service. A null zen_pushData or a missing userFirstName
                // leaves all four names empty, and a missing later key empties that field and the
                // ones read after it.
                case "openChat":
                    String user_firstName = "", user_lastName = "", user_mobile = "", user_email = "";

                    try {
                        user_firstName = zen_pushData.getString("userFirstName");

                        try {
                            user_lastName = zen_pushData.getString("userlastName");
                            user_email = zen_pushData.getString("userMail");
                            user_mobile = zen_pushData.getString("userMobile");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class).putExtra("push_action", "zendesk").putExtra("zendesk_user_fname", user_firstName).putExtra("zendesk_user_lname", user_lastName).putExtra("zendesk_user_mail", user_email).putExtra("zendesk_user_mobile", user_mobile);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
                default:
                    notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    notificationIntent.setAction("" + Math.random());
                    break;
            }

        } else {
            notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            notificationIntent.setAction("" + Math.random());
        }

        // Every intent also carries the full message serialized as JSON under PUSH_RECEIVE_EVENT,
        // so the opened screen can read the original payload.
        notificationIntent.putExtra("PUSH_RECEIVE_EVENT", message.toJson().toString());
        // Starting from the application context works only because every intent above sets
        // FLAG_ACTIVITY_NEW_TASK.
        getApplicationContext().startActivity(notificationIntent);
    }

}

/*
 * Turns Huawei push messages into system notifications whose tap opens a screen chosen from the
 * payload. onMessageReceived hands Pushwoosh-format messages to the Pushwoosh helper and sends all
 * others to showNotification. showNotification reads the data map and lets a Zendesk chat message
 * or a JSON "pushbody" entry supply the title and text. It takes the target action and its
 * argument from the nested "params" object, and a switch maps that action to an activity plus
 * extras wrapped in an immutable PendingIntent. The notification is then posted on the "LikeCard"
 * channel, while onNewToken stores the push token in shared preferences and subscribes to the
 * "customer" topic.
 */
package com.like.likecard;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.hms.push.RemoteMessage;
import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.pushwoosh.huawei.PushwooshHmsHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import zendesk.chat.Chat;
import zendesk.chat.PushData;

public class MyHMSMessagingService extends HmsMessageService {

    /**
     * Data map of the most recent message handled by showNotification. It is replaced on each
     * call, is public so other classes can read it, and stays an empty map when the message's map
     * could not be read.
     */
    public static Map<String,String> pushData;

    /**
     * Builds and posts one notification for message, or posts nothing when no non-empty title and
     * body can be found. Title and body come first from a Zendesk chat message and are then
     * overridden by any pushbody title and description. The tap target comes from params.type
     * unless Zendesk already set openChat.
     */
    public void showNotification(Context context, RemoteMessage message) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Starts as an empty map so the later containsKey check still has an object to work on if
        // getDataOfMap throws.
        pushData = new HashMap<>();
        try {
            pushData = message.getDataOfMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pushData.toString();

        // Zendesk chat messages open the chat screen
        PushData zenData = null;
        JSONObject zen_pushData = null;

        String title = "";
        String message_body = "";
        String action = "";


        // Zendesk's provider is given the raw data map; any exception leaves zenData null, and the
        // message is then treated as a non-chat push.
        try {
            zenData = Chat.INSTANCE.providers().pushNotificationsProvider().processPushNotification(message.getDataOfMap());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only MESSAGE-type chat pushes set action to openChat and fill title and body; other
        // types leave all three empty here.
        if (zenData != null) {
            if (zenData.getType() == PushData.Type.MESSAGE) {
                action = "openChat";
                title = zenData.getAuthor();
                message_body = zenData.getMessage();
            }
        }

        JSONObject jsonObject = null;
        JSONObject parametersObject = null;



        // The pushbody value is a JSON string whose optional params field is itself a JSON string,
        // so it is parsed twice. Without a pushbody key both objects stay null.
        try {
            if (pushData.containsKey("pushbody"))
                jsonObject = new JSONObject(pushData.get("pushbody"));

            if (jsonObject.has("params"))
                parametersObject = new JSONObject(jsonObject.getString("params"));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each field is read only when present, so a pushbody without a title keeps the Zendesk
        // author. For example, a chat push with pushbody {"description":"Hi"} shows the author as
        // the title and "Hi" as the text.
        if (jsonObject != null) {
            try {
                if (jsonObject.has("title")) title = jsonObject.getString("title");
                if (jsonObject.has("description")) message_body = jsonObject.getString("description");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both strings must be non-empty; a payload with neither a chat message nor a pushbody
        // title and description posts nothing at all.
        if (title != null && message_body != null && !title.equals("") && !message_body.equals("")) {

            // The cast keeps the low 32 bits of the clock, so the value can be negative. It serves
            // as both the PendingIntent request code and the notification id, so messages a
            // millisecond or more apart post separate notifications.
            int pushID = (int) System.currentTimeMillis();
            String action_html = "";
            String image = "";
            String order_id = "";
            String activationCouponCode = "";


            // Each params field is read in its own try, so a missing key leaves just that variable
            // empty and the remaining fields are still read.
            if (parametersObject != null) {

                try {

                    // type is read only while action is still empty, so an openChat action set
                    // from a Zendesk message is never replaced by params.
                    if (action.equals("")) action = parametersObject.getString("type");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    action_html = parametersObject.getString("value");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    image = parametersObject.getString("image");


                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    order_id = parametersObject.getString("order_id");


                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    activationCouponCode = parametersObject.getString("activationCouponCode");


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // value is also tried as a JSON object for the openChat branch; for plain values
                // such as a URL or an id the parse throws and zen_pushData stays null.
                try {
                    zen_pushData = new JSONObject(parametersObject.getString("value"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            PendingIntent resultPendingIntent = null;

            // An empty or unrecognised action falls to the default case and opens LCMainActivity
            // with no extras.
            if (action != null) {
                Intent notificationIntent;
                // Every case sets REORDER_TO_FRONT so an open instance of the target activity is
                // brought forward, and NEW_TASK because the activity is launched from outside any
                // activity.
                switch (action) {
                    case "url":
                        notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class).putExtra("external_url", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A random action makes this intent differ from earlier ones under
                        // Intent.filterEquals, so the system does not hand back a matching
                        // PendingIntent that still carries an older message's extras.
                        notificationIntent.setAction("" + Math.random());
                        // FLAG_IMMUTABLE fixes the extras set here; a mutability flag is required
                        // for PendingIntents on apps targeting Android 12 or later.
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "luckyCode":
                        notificationIntent = new Intent(getApplicationContext(), LCLuckyRedeemActivity.class).putExtra("external_code", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "likeCode":
                        notificationIntent = new Intent(getApplicationContext(), LCChargePocketActivity.class).putExtra("external_code", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "cardproducts":
                        notificationIntent = new Intent(getApplicationContext(), LCProductsActivity.class).putExtra("categoryId", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "cardnotification":
                        notificationIntent = new Intent(getApplicationContext(), LCNotificationsActivity.class).putExtra("notify_id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "cardtutorial":
                        notificationIntent = new Intent(getApplicationContext(), LCTutorialsActivity.class).putExtra("tutorial_id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    // Unlike the other cases, card passes order_id from params rather than the
                    // value field.
                    case "card":
                        notificationIntent = new Intent(getApplicationContext(), LCOrderDetailsActivity.class).putExtra("orderNumber", order_id);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "cardcategory":
                        notificationIntent = new Intent(getApplicationContext(), LCSubCategoriesActivity.class).putExtra("category_id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "likecardmain":
                        notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "shoppingcart":
                        notificationIntent = new Intent(getApplicationContext(), LCShoppingCartActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    // vip and vipPlus ignore value and pass a fixed url_case naming the page.
                    case "vip":
                        notificationIntent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url_case", "vip");
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "vipPlus":
                        notificationIntent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url_case", "vipPlus");
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "webview":
                        notificationIntent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "challengex":
                        notificationIntent = new Intent(getApplicationContext(), CXMainActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "CxCategory":
                        notificationIntent = new Intent(getApplicationContext(), CXCompetitionsActivity.class).putExtra("id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "CxTasks":
                        // Push-opened task lists always get an empty user_id and page_case
                        // "default".
                        notificationIntent = new Intent(getApplicationContext(), CXCompetitionTasksActivity.class).putExtra("id", action_html).putExtra("user_id","").putExtra("page_case","default");
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "CxAwards":
                        notificationIntent = new Intent(getApplicationContext(), CXAwardsActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "CxAward":
                        notificationIntent = new Intent(getApplicationContext(), CXAwardDetailsActivity.class).putExtra("id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "CxCompetition":
                        notificationIntent = new Intent(getApplicationContext(), CXCompetitionDetailsActivity.class).putExtra("id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    // The coupon code comes from the activationCouponCode params key, not from
                    // value.
                    case "activationCoupon":
                        notificationIntent = new Intent(getApplicationContext(), LoginActivity.class).putExtra("activationCouponCode", activationCouponCode);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "contactus":
                        notificationIntent = new Intent(getApplicationContext(), LCContactUsMainActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    case "complaint":
                        notificationIntent = new Intent(getApplicationContext(), LCContactUsRepliesActivity.class).putExtra("message_id", action_html);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    // Chat user details come from zen_pushData, which exists only when
                    // params.value held a JSON object. If it is null or lacks userFirstName, all
                    // four stay empty. If a later key is missing, that field and the ones read
                    // after it stay empty: no userMail leaves email and mobile empty but keeps the
                    // last name.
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
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                    default:
                        notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.setAction("" + Math.random());
                        resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                        break;
                }

            } else {
                // Same main-screen fallback as the default case.
                Intent notificationIntent = new Intent(getApplicationContext(), LCMainActivity.class);
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                notificationIntent.setAction("" + Math.random());
                resultPendingIntent = PendingIntent.getActivity(context, pushID, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            }





            // Channels exist only from Android 8.0 (API 26). Creating the "LikeCard" channel again
            // on later messages is allowed and keeps any settings the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel notificationChannel = new NotificationChannel("LikeCard", "LikeCard", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("LikeCard");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The channel id must match the one created above. On Android 8.0+ the channel's
            // importance decides how the notification is shown, while setPriority and setDefaults
            // take effect on older versions.
            NotificationCompat.Builder mPushNotification =
                    new NotificationCompat.Builder(getApplicationContext(), "LikeCard")
                            .setAutoCancel(true)
                            .setTicker(title)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentTitle(title)
                            .setContentText(message_body)
                            .setContentIntent(resultPendingIntent);

            // With an image, the big-picture style shows it with the body as the expanded title.
            // If that step throws, no style is set and only the plain title and text appear.
            if (image != null && !image.equals("")) {
                try {
                    mPushNotification.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(UiUtils.getBitmapFromUrl(image)).setBigContentTitle(message_body));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mPushNotification.setStyle(new NotificationCompat.BigTextStyle().bigText(message_body));
            }

            // 5.0+ (API level 21): tint the notification with the app color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mPushNotification.setColor(getResources().getColor(R.color.blue));
            }

            // A small icon must be set before build, or the system will not post the notification.
            mPushNotification.setSmallIcon(R.drawable.pw_notification);

            // Posting under pushID keeps each message as its own entry instead of replacing the
            // previous one.
            notificationManager.notify(pushID, mPushNotification.build());
        }
    }

    /**
     * Pushwoosh messages are handled entirely by its helper and return early, so they are not also
     * posted by showNotification. All other messages go through the base class first, then through
     * showNotification with the application context.
     */
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        if (PushwooshHmsHelper.isPushwooshMessage(remoteMessage)) {
            PushwooshHmsHelper.onMessageReceived(getApplicationContext(), remoteMessage);
            return;
        }

        super.onMessageReceived(remoteMessage);
        showNotification(getApplicationContext(), remoteMessage);
    }

    /**
     * An empty token is ignored. A non-empty one is saved twice in AppHelper.prefs: raw under
     * hcm_token and prefixed under playerId, so token "abc" gives "HUAWEI_abc". Each refresh then
     * subscribes to the "customer" topic again.
     */
    @Override
    public void onNewToken(final String token) {
        super.onNewToken(token);
        if (!token.equals("")) {
            AppHelper.prefs.edit().putString("hcm_token", token).apply();
            AppHelper.prefs.edit().putString("playerId", "HUAWEI_" + token).apply();
            HmsMessaging.getInstance(getApplicationContext()).subscribe("customer");
        }
    }
}

/*
 * Turns incoming push messages into system notifications whose tap opens a screen chosen by the
 * message's "type". onMessageReceived hands messages that Pushwoosh recognises to its helper;
 * every other message goes to showNotification. showNotification takes title and body from a
 * Zendesk chat payload, the notification block and the data map, in rising priority. It picks a
 * target activity and extras from the data, builds a unique immutable PendingIntent, and posts the
 * notification on a high-importance channel. onNewToken stores each new registration token under
 * two preference keys and subscribes to the "customer" topic.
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

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.pushwoosh.firebase.PushwooshFcmHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import zendesk.chat.Chat;
import zendesk.chat.PushData;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Static and public, so it holds the data map of the last message passed to showNotification;
     * each call replaces it.
     */
    public static Map<String, String> pushData;

    /**
     * Builds and posts one notification per call. It returns early without posting when the final
     * title or body is null or empty.
     */
    public void showNotification(Context context, RemoteMessage remoteMessage) {
        NotificationManager notificationManager =
                (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Starts as an empty map and is then replaced by the message's data map. If reading it
        // throws, the empty map stays and the data checks below find no keys.
        pushData = new HashMap<>();
        RemoteMessage.Notification notification = null;
        try {
            notification = remoteMessage.getNotification();
            pushData = remoteMessage.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PushData pushNotification = null;
        try {
            // Asks the Zendesk chat push provider to parse the data map. Any exception leaves
            // pushNotification null, so only the other sources supply text.
            pushNotification = Chat.INSTANCE.providers().pushNotificationsProvider().processPushNotification(remoteMessage.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String title = "", body = "", type = "";
        // Later sources override earlier ones: chat author and message, then the notification
        // block, then the data keys "title" and "body". For example, a notification title "A" with
        // a data title "B" shows "B".
        if (pushNotification != null && pushNotification.getType() == PushData.Type.MESSAGE) {
            type = "openChat";
            title = pushNotification.getAuthor();
            body = pushNotification.getMessage();
        }
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
        }
        if (pushData != null) {
            if (pushData.containsKey("title"))
                title = pushData.get("title");
            if (pushData.containsKey("body"))
                body = pushData.get("body");
        }
        // A message that ends with no title or no body posts nothing.
        if (title == null || body == null || title.equals("") || body.equals(""))
            return;

        // Used both as the pending intent request code and the notification id
        int notificationId = (int) System.currentTimeMillis();
        String image = "";
        String orderId = "";
        String value = "";
        String activationCouponCode = "";
        JSONObject value2 = null;
        PendingIntent pendingIntent;
        // When the data carries a "custom" key, none of these fields are read. type then stays ""
        // or "openChat", so the tap opens the default main screen or the chat path.
        if (pushData != null && !pushData.containsKey("custom")) {
            // A type already set to "openChat" by the chat parse is kept. Otherwise the data's
            // "type" is used, which is null when the key is absent.
            if (type.equals(""))
                type = pushData.get("type");
            value = pushData.get("value");
            image = pushData.get("image");
            orderId = pushData.get("order_id");
            activationCouponCode = pushData.get("activationCouponCode");
            try {
                // "value" is parsed as JSON only for the "openChat" case. A plain or missing value
                // makes the parse throw, and value2 stays null.
                value2 = new JSONObject(pushData.get("value"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null type, from a data map without a "type" key, skips the switch and opens the main
        // screen.
        if (type != null)
            switch (type) {
                case "challengex": {
                    Intent intent = new Intent(getApplicationContext(), CXMainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service
                    // context. REORDER_TO_FRONT brings an existing instance of the target to the
                    // front instead of stacking another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // PendingIntent matching ignores extras but compares the action. A random
                    // action, with the time-based request code, keeps the platform from returning
                    // an earlier pending intent that carries older extras.
                    intent.setAction("" + Math.random());
                    // Every branch uses FLAG_IMMUTABLE, which apps targeting Android 12 or later
                    // must choose (or its mutable counterpart) when creating a PendingIntent.
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "activationCoupon": {
                    // The coupon code comes from the "activationCouponCode" data key; it is null
                    // when that key is absent.
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class).putExtra("activationCouponCode", activationCouponCode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "card": {
                    // The data key "order_id" is passed on as the "orderNumber" extra.
                    Intent intent = new Intent(getApplicationContext(), LCOrderDetailsActivity.class).putExtra("orderNumber", orderId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "cardnotification": {
                    // From here most cases forward the raw "value" string under an extra name that
                    // each target screen reads, such as "notify_id", "categoryId" or
                    // "category_id".
                    Intent intent = new Intent(getApplicationContext(), LCNotificationsActivity.class).putExtra("notify_id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "cardproducts": {
                    Intent intent = new Intent(getApplicationContext(), LCProductsActivity.class).putExtra("categoryId", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "cardcategory": {
                    Intent intent = new Intent(getApplicationContext(), LCSubCategoriesActivity.class).putExtra("category_id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "cardtutorial": {
                    Intent intent = new Intent(getApplicationContext(), LCTutorialsActivity.class).putExtra("tutorial_id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "CxAward": {
                    // "CxAward" opens the awards screen with an "id", while "CxAwards" below opens
                    // the same screen with no extra.
                    Intent intent = new Intent(getApplicationContext(), CXAwardsActivity.class).putExtra("id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "CxAwards": {
                    Intent intent = new Intent(getApplicationContext(), CXAwardsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "CxCompetition": {
                    Intent intent = new Intent(getApplicationContext(), CXCompetitionDetailsActivity.class).putExtra("id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "CxTasks": {
                    // The tasks screen also gets an empty "user_id" and the fixed "page_case"
                    // value "default".
                    Intent intent = new Intent(getApplicationContext(), CXCompetitionTasksActivity.class)
                            .putExtra("id", value)
                            .putExtra("user_id", "")
                            .putExtra("page_case", "default");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "CxCategory": {
                    Intent intent = new Intent(getApplicationContext(), CXCompetitionsActivity.class).putExtra("id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "vip": {
                    // "vip" and "vipPlus" open the same web view and differ only in the "url_case"
                    // extra. "webview" below passes "value" as the page "url" instead.
                    Intent intent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url_case", "vip");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "vipPlus": {
                    Intent intent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url_case", "vipPlus");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "likeCode": {
                    Intent intent = new Intent(getApplicationContext(), LCChargePocketActivity.class).putExtra("external_code", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "luckyCode": {
                    Intent intent = new Intent(getApplicationContext(), LCLuckyRedeemActivity.class).putExtra("external_code", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "shoppingcart": {
                    Intent intent = new Intent(getApplicationContext(), LCShoppingCartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "complaint": {
                    Intent intent = new Intent(getApplicationContext(), LCContactUsRepliesActivity.class).putExtra("message_id", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "contactus": {
                    Intent intent = new Intent(getApplicationContext(), LCContactUsMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "webview": {
                    Intent intent = new Intent(getApplicationContext(), LCWebViewActivity.class).putExtra("url", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "url": {
                    // Unlike "webview", this case hands "value" to the main screen as
                    // "external_url".
                    Intent intent = new Intent(getApplicationContext(), LCMainActivity.class).putExtra("external_url", value);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                case "openChat": {
                    String user_fname2 = "";
                    String user_lname2 = "";
                    String user_mail2 = "";
                    String user_mobile2 = "";
                    // Fields are read in order, so a failure stops the rest. If value2 is null,
                    // all four stay empty. If only "userMail" is missing, the first and last names
                    // are kept and mail and mobile stay empty.
                    try {
                        user_fname2 = value2.getString("userFirstName");
                        user_lname2 = value2.getString("userlastName");
                        user_mail2 = value2.getString("userMail");
                        user_mobile2 = value2.getString("userMobile");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(getApplicationContext(), LCMainActivity.class)
                            .putExtra("push_action", "zendesk")
                            .putExtra("zendesk_user_fname", user_fname2)
                            .putExtra("zendesk_user_lname", user_lname2)
                            .putExtra("zendesk_user_mail", user_mail2)
                            .putExtra("zendesk_user_mobile", user_mobile2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
                default: {
                    // Any type not listed above, including "", opens the main screen with no
                    // extras.
                    Intent intent = new Intent(getApplicationContext(), LCMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.setAction("" + Math.random());
                    pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
                    break;
                }
            }
        else {
            Intent intent = new Intent(getApplicationContext(), LCMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setAction("" + Math.random());
            pendingIntent = PendingIntent.getActivity((context), notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        // Channels exist only from Android O. Creating one whose id already exists does not fail,
        // so this can run on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "LikeCard";
            String description = "Acme";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, description, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(mChannel);
        }
        // This channel id must match the one created above, or on Android O and later the
        // notification is posted to a channel that was never created.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "LikeCard")
                .setAutoCancel(true)
                .setTicker(title)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pendingIntent);

        // The image URL is loaded through UiUtils.loadBitmap. If that throws, no style is set and
        // the notification shows plain title and body.
        if (image != null && !image.equals("")) {
            try {
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(UiUtils.loadBitmap(image)).setBigContentTitle(body));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            notificationBuilder.setColor(getResources().getColor(R.color.blue));
        notificationBuilder.setSmallIcon(R.drawable.pw_notification);
        Notification mNotification = notificationBuilder.build();
        // The same time-based id used as the request code identifies the notification, so a later
        // message with a different id does not replace this one.
        notificationManager.notify(notificationId, mNotification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages recognised by Pushwoosh are shown only by its helper; all others go through
        // showNotification, whether the app is in front or not.
        if (PushwooshFcmHelper.isPushwooshMessage(remoteMessage))
            PushwooshFcmHelper.onMessageReceived(getApplicationContext(), remoteMessage);
        else {
            super.onMessageReceived(remoteMessage);
            showNotification(getApplicationContext(), remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // An empty token is ignored; nothing is stored and no topic is subscribed.
        if (!token.equals("")) {
            AppHelper.prefs.edit().putString("fcm_token", token).apply();
            // The player id is the token with a fixed prefix; a token "abc" is stored as
            // "ANDROID_abc".
            AppHelper.prefs.edit().putString("playerId", "ANDROID_" + token).apply();
            // Every non-empty new token re-subscribes to the "customer" topic, so topic messages
            // keep arriving after the token changes.
            FirebaseMessaging.getInstance().subscribeToTopic("customer");
        }
    }
}

/*
 * Stand-in for Zendesk Chat (not served): there is no chat service behind it, so no push is a
 * chat message.
 */
package zendesk.chat;

import java.util.Map;

public class Chat {
    public static final Chat INSTANCE = new Chat();

    public Providers providers() {
        return new Providers();
    }

    public static class Providers {
        public PushNotificationsProvider pushNotificationsProvider() {
            return new PushNotificationsProvider();
        }
    }

    public static class PushNotificationsProvider {
        public PushData processPushNotification(Map<String, String> data) {
            return null;
        }
    }
}

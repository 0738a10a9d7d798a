/* Stand-in for the Admitad affiliate tracker (not served): it notes the deep links and registrations it is handed. */
package ru.tachos.admitadstatisticsdk;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AdmitadTracker {
    private static final AdmitadTracker INSTANCE = new AdmitadTracker();
    public final List<Uri> handledLinks = new ArrayList<>();
    public final List<String> registrations = new ArrayList<>();
    public final List<AdmitadOrder> orders = new ArrayList<>();

    public static AdmitadTracker getInstance() {
        return INSTANCE;
    }

    public void handleDeeplink(Uri link) {
        if (link != null) handledLinks.add(link);
    }

    public void logRegistration(String userId, String channel) {
        registrations.add(userId + " " + channel);
    }

    public void logOrder(AdmitadOrder order) {
        orders.add(order);
    }
}

package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * Starts the app as a person would: the stand-in server, the real MyApplication, the launcher
 * activity. Then it runs the steps given in -Dsteps, separated by ';':
 * type:ID=TEXT, click:ID (in the activity, else in the dialog on top), tap:ID=N (the Nth item of a list
 * or child of a view), back, link:URI, wait:MS, shot:FILE.png. After each step it prints the
 * current activity and its visible texts. Run: mvn -q test -Dtest=LaunchApp -Dsteps="click:retry"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandInServer.start();
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(launcher);
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            current = top(current);
            System.out.println("== step " + step);
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) current.findViewById(id(current, kv[0]))).setText(kv[1]);
            } else if (step.startsWith("click:")) {
                View view = current.findViewById(id(current, step.substring(6)));
                (view != null ? view : ShadowDialog.getLatestDialog().findViewById(id(current, step.substring(6)))).performClick();
            } else if (step.startsWith("tap:")) {
                String[] kv = step.substring(4).split("=", 2);
                View list = current.findViewById(id(current, kv[0]));
                int n = Integer.parseInt(kv[1]);
                (list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView : ((ViewGroup) list).getChildAt(n)).performClick();
            } else if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("link:")) {
                current = start(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))).setPackage(app.getPackageName()));
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring(5)));
            } else if (step.startsWith("shot:")) {
                View root = current.getWindow().getDecorView();
                Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bmp));
                try (FileOutputStream out = new FileOutputStream(step.substring(5))) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            settle(1500);
            current = top(current);
            print(current);
        }
        if (steps.isEmpty()) print(top(current));
    }

    private static Activity start(Intent intent) throws Exception {
        ActivityController<Activity> controller = (ActivityController<Activity>) (ActivityController<?>)
                Robolectric.buildActivity(Class.forName(intent.resolveActivity(
                        ApplicationProvider.getApplicationContext().getPackageManager()).getClassName()).asSubclass(Activity.class), intent);
        controller.setup();
        settle(3500);
        return top(controller.get());
    }

    /** Lets the main looper and the server's answers run for ms milliseconds. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Follows started activities: the newest one becomes current. */
    private static Activity top(Activity from) throws Exception {
        Activity current = from;
        Intent next;
        while ((next = Shadows.shadowOf(current).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("-> intent " + next);
                continue;
            }
            Activity started = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle(1500);
            current = started;
        }
        return current;
    }

    private static int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no view id " + name);
        return id;
    }

    private static void print(Activity a) {
        System.out.println("Activity: " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.add("Dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (String t : texts) System.out.println("  " + t);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                String name = v.getId() > 0 ? safeName(v) : "";
                out.add((name.isEmpty() ? "" : "[" + name + "] ") + t);
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "";
        }
    }
}

package com.like.likecard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import standin.AccountRoutes;
import standin.StandInServer;

/**
 * Starts the app as a person would: the stand-in server, the real MyApplication, the launcher
 * activity. Then it runs the steps given in -Dsteps, separated by ';':
 * type:ID=TEXT, code:ID (types the last code the stand-in server sent), click:ID, enter:ID (the field's
 * keyboard action), tap:ID=N (the Nth item of a list or child of a view), offline, online, back,
 * link:URI, wait:MS, shot:FILE.png. ID is the first visible view with that id, in the activity, else
 * in the dialog or sheet on top. After each step it prints the current activity, its visible texts
 * and a new toast. Run: mvn -q test -Dtest=LaunchApp -Dsteps="click:retry"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        StandInServer.start();
        android.content.Context app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(launcher, 3500);
        String steps = System.getProperty("steps", "");
        Toast lastToast = null;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            current = top();
            System.out.println("== step " + step);
            if (step.startsWith("type:") || step.startsWith("code:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) view(current, kv[0])).setText(step.startsWith("code:") ? AccountRoutes.lastCode : kv[1]);
            } else if (step.startsWith("click:")) {
                view(current, step.substring(6)).performClick();
            } else if (step.startsWith("enter:")) {
                TextView field = (TextView) view(current, step.substring(6));
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            } else if (step.startsWith("tap:")) {
                String[] kv = step.substring(4).split("=", 2);
                View list = view(current, kv[0]);
                int n = Integer.parseInt(kv[1]);
                if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(n);
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                    list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                }
                (list instanceof RecyclerView ? ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView : ((ViewGroup) list).getChildAt(n)).performClick();
            } else if (step.equals("offline") || step.equals("online")) {
                ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
                Network network = cm.getActiveNetwork();
                boolean on = step.equals("online");
                Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, on));
                for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks())
                    if (on) callback.onAvailable(network); else callback.onLost(network);
            } else if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("link:")) {
                current = start(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))).setPackage(app.getPackageName()), 3500);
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
            current = top();
            print(current);
            if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        if (steps.isEmpty()) print(top());
    }

    /** The started activities, newest on top; the one below is stopped, and restarted once the top one finishes. */
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private static Activity start(Intent intent, long ms) throws Exception {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(Class.forName(intent.resolveActivity(
                ApplicationProvider.getApplicationContext().getPackageManager()).getClassName()).asSubclass(Activity.class), intent).setup());
        settle(ms);
        return top();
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

    /** Follows started activities (an implicit intent that no screen of the app takes is printed), and back from finished ones. */
    private static Activity top() throws Exception {
        Activity current = stack.peek().get();
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        if (next != null && next.resolveActivity(current.getPackageManager()) == null) System.out.println("-> intent " + next);
        else if (next != null) return start(next, 1500);
        else if (!current.isFinishing() || stack.size() == 1) return current;
        else if (stack.pop() != null && !stack.peek().get().isFinishing()) {
            try { // the screen below gets the result, if it asked for one
                Shadows.shadowOf(stack.peek().get()).receiveResult(current.getIntent(), Shadows.shadowOf(current).getResultCode(), Shadows.shadowOf(current).getResultIntent());
            } catch (RuntimeException notForResult) {
            }
            stack.peek().restart().resume();
        }
        return top();
    }

    private static int id(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (id == 0) id = a.getResources().getIdentifier(name, "id", "android"); // a system dialog's button1
        if (id == 0) throw new IllegalArgumentException("no view id " + name);
        return id;
    }

    /** The first visible view with that id: in the activity, else in the dialog or sheet on top. */
    private static View view(Activity a, String name) {
        View found = find(a.getWindow().getDecorView(), id(a, name));
        android.app.Dialog dialog = dialog(a);
        if (found == null && dialog != null) found = find(dialog.getWindow().getDecorView(), id(a, name));
        if (found == null) throw new IllegalArgumentException("no visible view " + name);
        return found;
    }

    /** The latest dialog or sheet if it is showing over this activity. */
    private static android.app.Dialog dialog(Activity a) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.content.Context c = dialog == null || !dialog.isShowing() ? null : dialog.getContext();
        while (c instanceof android.content.ContextWrapper && c != a) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c == a ? dialog : null;
    }

    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static void print(Activity a) {
        System.out.println("Activity: " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(a.getWindow().getDecorView(), texts);
        android.app.Dialog dialog = dialog(a);
        if (dialog != null) {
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

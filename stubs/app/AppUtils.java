/* Stand-in for the session recorder SDK's utility class (application context, current activity,
 * session folders on disk). The recorder's files import it under several packages; they all point here. */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import java.io.File;
import java.lang.ref.WeakReference;

public final class AppUtils {
    public static Context appContext;
    public static WeakReference<Activity> currentActivity;

    private AppUtils() {
    }

    public static Application getApplication() {
        if (appContext != null) return (Application) appContext.getApplicationContext();
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) appContext = app;
            return app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Context appContextOrNull() {
        return getApplication();
    }

    public static Context appContext() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getApplicationContext() {
        return getApplication();
    }

    /** The current activity while one is shown, else the application. */
    public static Context currentContext() {
        Activity activity = currentActivity != null ? currentActivity.get() : null;
        return activity != null ? activity : getApplication();
    }

    public static long getElapsed(long since) {
        return SystemClock.elapsedRealtime() - since;
    }

    /** Session folders are named by the local session id; a file's id is its folder's name. */
    public static String sessionIdFor(File fileOrFolder) {
        return fileOrFolder.isDirectory() ? fileOrFolder.getName()
                : fileOrFolder.getParentFile() != null ? fileOrFolder.getParentFile().getName() : null;
    }

    /** The server's id for a session folder, as ConfigHolder.writeSessionId keeps it; null if none. */
    public static String readBackendSessionId(File sessionFolder) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(sessionFolder, "backend_session_id").toPath()),
                    java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static long getFolderSize(File folder) {
        if (folder == null || !folder.exists()) return 0;
        if (folder.isFile()) return folder.length();
        long size = 0;
        File[] files = folder.listFiles();
        if (files != null) for (File f : files) size += getFolderSize(f);
        return size;
    }

    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }

    public static boolean deleteRecursive(File fileOrFolder) {
        if (fileOrFolder == null) return false;
        File[] files = fileOrFolder.listFiles();
        if (files != null) for (File f : files) deleteRecursive(f);
        return fileOrFolder.delete();
    }

    public static boolean deleteDirectory(File folder) {
        return deleteRecursive(folder);
    }

    /** Logs a recorder file's path and size. */
    public static void logFile(File file) {
        if (file != null) android.util.Log.d("AppUtils", file.getAbsolutePath() + " (" + file.length() + " bytes)");
    }

    public static boolean delete(File fileOrFolder) {
        return deleteRecursive(fileOrFolder);
    }

    /** The app's version name and code; the name is "" when the package can't be read. */
    public static android.util.Pair<String, Long> getAppVersion(Context context) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new android.util.Pair<>(info.versionName == null ? "" : info.versionName, info.getLongVersionCode());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return new android.util.Pair<>("", 0L);
        }
    }
}

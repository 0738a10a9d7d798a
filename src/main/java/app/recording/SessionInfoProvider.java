/*
 * Assembles the verification context for a recording session: the build environment, device
 * details, app details, the current network type, the session, video and size limits, and a flag
 * passed as the last argument. buildSessionForSync reuses an existing session's identity and
 * counts but forces the REVERIFY stage. buildSessionForState starts a NEW session with counts read
 * from shared preferences and sets the flag from the state type. Both call the same three builder
 * methods and read limits through the limits holder, which the constructor builds from this
 * provider.
 */
package app.recording;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;

import app.AppUtils;
import com.uxcam.env.Environment;
import com.uxcam.internals.mr;
import imaging.ImageUtils;

import java.util.TimeZone;

import kotlin.Triple;

public final class SessionInfoProvider {

    public final Context context;
    public final kotlin.g limits;

    /**
     * context and tag must be non-null. Only the context is stored, and the limits holder is given
     * this provider.
     */
    public SessionInfoProvider(Context context, config.ConfigProvider configStore, SessionRegistry sessionRegistry, String tag) {
        context.getClass();
        tag.getClass();
        this.context = context;
        this.limits = kotlin.i.c(new com.uxcam.internals.c_2(this));
    }

    /**
     * Builds a [VerificationContext] for the given session, switched to the REVERIFY stage.
     *
     * @return A complete verification context
     */
    public VerificationContext buildSessionForSync(SessionInfo sessionInfo) {
        SessionInfo sesh;
        // A session already at REVERIFY is passed on as the same object. Otherwise a copy keeps
        // the backend ID and both counts and changes only the stage.
        if (sessionInfo.sessionStage == com.uxcam.internals.sa_2.REVERIFY) {
            sesh = sessionInfo;
        } else {
            String backendSessionId = sessionInfo.backendSessionId;
            int sessionsRecordedOnDevice = sessionInfo.sessionsRecordedOnDevice;
            int videosRecordedOnDevice = sessionInfo.videosRecordedOnDevice;
            com.uxcam.internals.sa_2 sessionStage = com.uxcam.internals.sa_2.REVERIFY;
            sessionStage.getClass();
            sesh = new SessionInfo(backendSessionId, sessionStage, sessionsRecordedOnDevice, videosRecordedOnDevice);
        }
        VerificationEnvironment buildEnvironment = buildEnvironment();
        DeviceInfo buildDeviceInfo = buildDeviceInfo();
        AppInfo buildAppInfo = buildAppInfo();
        boolean z = com.uxcam.datamodel.c_2.a;
        // Not connected gives DISCONNECTED, connected over mobile data gives METERED, and anything
        // else gives CONNECTED.
        mr networkType = !app.helpers.TokenAndNetworkHelpers.isConnected(this.context) ? mr.DISCONNECTED :
                app.helpers.TokenAndNetworkHelpers.isOnMobileData(this.context) ? mr.METERED : mr.CONNECTED;
        SessionLimits sessionLimits = (SessionLimits) this.limits.getValue();
        sessionLimits.getClass();
        // ensureLoaded runs before each limit is read. The three Integers are unboxed later, so a
        // null limit throws NullPointerException when LimitValues is built.
        sessionLimits.ensureLoaded();
        Integer sessionLimit = sessionLimits.sessionLimit;
        sessionLimits.ensureLoaded();
        Integer videoLimit = sessionLimits.videoLimit;
        sessionLimits.ensureLoaded();
        Integer sizeLimit = sessionLimits.sizeLimit;
        Triple triple = new Triple(sessionLimit, videoLimit, sizeLimit);
        // The final true is always passed for sync contexts, unlike buildSessionForState, which
        // derives it from the state.
        return new VerificationContext(buildEnvironment, buildDeviceInfo, buildAppInfo, sesh,
                networkType, new LimitValues(((Number) triple.getFirst()).intValue(), ((Number) triple.getSecond()).intValue(),
                ((Number) triple.getThird()).intValue()), true);
    }

    /**
     * Builds a [VerificationContext] for a new session, using the recorded session and video counts from storage.
     *
     * @return A complete verification context
     */
    public VerificationContext buildSessionForState(ProcessingState processingState) {
        // processingState must be non-null. It only decides the last flag.
        processingState.getClass();
        VerificationEnvironment buildEnvironment = buildEnvironment();
        DeviceInfo buildDeviceInfo = buildDeviceInfo();
        AppInfo buildAppInfo = buildAppInfo();

        Context context = this.context;
        // Without preferences both counts fall back to 0, as they also do when a key has never
        // been written.
        SharedPreferences sharedPreferences = null;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE);
        }
        com.uxcam.internals.sa_2 sessionStage = com.uxcam.internals.sa_2.NEW;

         int validationsCount = sharedPreferences == null ? 0 : sharedPreferences.getInt("recorded_session_count", 0);
         int manualUploadsCount = sharedPreferences == null ? 0 : sharedPreferences.getInt("recorded_video_count", 0);

        // There is no backend session ID yet, so it is null with stage NEW. For example, stored
        // counts 3 and 2 give SessionInfo(null, NEW, 3, 2).
        SessionInfo session = new SessionInfo(null, sessionStage, validationsCount, manualUploadsCount);

        boolean z = com.uxcam.datamodel.c_2.a;
        mr networkType = !app.helpers.TokenAndNetworkHelpers.isConnected(context) ? mr.DISCONNECTED :
                app.helpers.TokenAndNetworkHelpers.isOnMobileData(context) ? mr.METERED : mr.CONNECTED;

        SessionLimits limits = (SessionLimits) this.limits.getValue();
        limits.getClass();
        limits.ensureLoaded();
        Integer sessionLimit = limits.sessionLimit;
        limits.ensureLoaded();
        Integer videoLimit = limits.videoLimit;
        limits.ensureLoaded();
        Integer sizeLimit = limits.sizeLimit;

        Triple triple = new Triple(sessionLimit, videoLimit, sizeLimit);
        LimitValues limitValues = new LimitValues(((Number) triple.getFirst()).intValue(), ((Number) triple.getSecond()).intValue(), ((Number) triple.getThird()).intValue());
        // True only for a ManualTrigger or DefaultLogger state; any other subclass gives false.
        boolean fromUser = processingState instanceof ManualTrigger || processingState instanceof DefaultLogger;

        return new VerificationContext(buildEnvironment, buildDeviceInfo, buildAppInfo, session, networkType,
                limitValues, fromUser);
    }

    /**
     * Combines the package name, the version string from the first element of the version pair,
     * the library version and the detected framework.
     */
    public AppInfo buildAppInfo() {
        Context context = this.context;
        Pair appVersionAndCode = AppUtils.getAppVersion(context);
        String packageName = context.getApplicationInfo().packageName;
        packageName.getClass();

        Object first = appVersionAndCode.first;
        first.getClass();

        String appVersion = (String) first;

        String libraryVersionString = com.uxcam.datamodel.c_2.c;

        String frameworkType;
        // Frameworks are probed by loading one marker class each, in a fixed order. The first
        // class that loads decides the framework, and native is used when none loads.
        try {
            Class.forName("com.facebook.react.ReactApplication");
            frameworkType = "react-native";
        } catch (ClassNotFoundException e) {
            try {
                Class.forName("io.flutter.embedding.engine.FlutterEngine");
                frameworkType = "flutter";
            } catch (ClassNotFoundException e2) {
                try {
                    Class.forName("org.apache.cordova.CordovaActivity");
                    frameworkType = "cordova";
                } catch (ClassNotFoundException e3) {
                    try {
                        Class.forName("mono.android.Runtime");
                        frameworkType = "xamarin";
                    } catch (ClassNotFoundException e4) {
                        frameworkType = "native";
                    }
                }
            }
        }
        return new AppInfo(packageName, appVersion, libraryVersionString,
                frameworkType);
    }

    /**
     * Reports tablet or phone, the screen as width x height in pixels (such as 1080x2400), and the
     * default time zone ID.
     */
    public DeviceInfo buildDeviceInfo() {
        Context context = this.context;

        String deviceId = ImageUtils.getDeviceId(context);
        // This getClass, and those below, throws NullPointerException if the value is null.
        deviceId.getClass();

        String deviceModel = ImageUtils.isTablet(context) ? "Tablet" : "Phone";

        String model = Build.MODEL;
        model.getClass();

        String androidVersion = Build.VERSION.RELEASE;
        androidVersion.getClass();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        String screenResolution = displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;

        String tz = TimeZone.getDefault().getID();

        return new DeviceInfo(deviceId, deviceModel, screenResolution, tz);
    }

    /**
     * Maps RELEASE to PRODUCTION, BETA to STAGING, ALPHA to DEVELOPMENT, and any other detected
     * environment to CUSTOM.
     */
    public VerificationEnvironment buildEnvironment() {
        Environment environment = SessionRegistry.detectEnvironment(context);

        com.uxcam.internals.f_2 env;
        switch (environment) {
            case RELEASE:
                env = com.uxcam.internals.f_2.PRODUCTION;
                break;
            case BETA:
                env = com.uxcam.internals.f_2.STAGING;
                break;
            case ALPHA:
                env = com.uxcam.internals.f_2.DEVELOPMENT;
                break;
            default:
                env = com.uxcam.internals.f_2.CUSTOM;
                break;
        }

        return new VerificationEnvironment(env);
    }
}

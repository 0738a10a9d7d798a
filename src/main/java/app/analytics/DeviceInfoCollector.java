/*
 * Gathers the Android system services and the reader objects used to collect device information,
 * all in one constructor, and keeps them in public final fields. Services arrive by two guarded
 * paths: SafeCalls.getOrDefault calls given null as the default, and SafeRunner.run results whose
 * Kotlin failure is turned into null. These services, which may be null, feed dedicated readers.
 * The readers are grouped into composite holders for hardware, settings and location data. Every
 * field is assigned only after all locals are built, so an exception in any step leaves no partly
 * built collector.
 */
package app.analytics;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.StatFs;
import android.os.UserManager;
import android.telephony.TelephonyManager;

import cache.ResultCache;
import app.cart.AddressRequestHolder;
import app.cart.CallbackWrapper;
import com.like.likecard.likecard.activities.HardwareInfoProvider;
import composite.CompositeProvider;
import config.ConfigProvider;
import dispatch.DispatcherHolder;
import factory.IndexedFactory;
import safecall.SafeCalls;
import saferun.SafeRunner;
import app.binding.ActivityTask;
import app.upload.SessionUploadHandler;

import kotlin.Result;

public final class DeviceInfoCollector {

    public final UserManager userManager;
    public final SensorManager sensorManager;
    public final PackageManager packageManager;
    public final ContentResolver contentResolver;
    /**
     * Comes from a lookup given null as its default, like the managers above, so code reading it
     * must accept null.
     */
    public final String deviceId;
    public final ResultCache resultCache;


    public final String clientKey;
    public final DispatcherHolder dispatcher;
    public final StateStore stateStore;


    /**
     * Holds the HardwareInfoProvider built from the timer, storage, sensor, input, window,
     * runtime, memory and system readers.
     */
    public final HardwareInfoProvider activityHolder;
    /**
     * Bundles the settings reader, the app session and the settings loader created at
     * construction.
     */
    public final CallbackWrapper settingsCallbacks;
    /**
     * Always the shared EventLogger.INSTANCE, whatever context is passed in.
     */
    public final SourceBase defaultState;


    public final NetworkInfoReader networkInfoReader;
    public final BasicInfoReader basicInfoReader;
    public final ResultCache secondaryCache;
    public final LocationReader locationReader;
    public final RegionInfoReader regionInfoReader;
    public final GeoInfoReader geoInfoReader;
    public final TelephonyInfoReader telephonyInfoReader;
    public final LocationInfoHolder locationInfoHolder;


    public final ActivityTask activityTask;
    public final SessionUploadHandler sessionUploadHandler;
    public final MiscInfoReader miscInfoReader;
    public final CompositeProvider compositeProvider;


    /**
     * A shared constant with thirteen arguments; the first four values recur unchanged as the next
     * four.
     */
    public static final DeviceConfig DEFAULT_CONFIG = new DeviceConfig(false, 1500L, 30, 5000, false, 1500L, 30, 5000, true, true, 100L, 1, false);
    public static final EventLogger DEFAULT_STATE = EventLogger.INSTANCE;


    public DeviceInfoCollector(Context context) {
        // Each service lookup wraps a per-service task in TokenAndNetworkHelpers.b with the same
        // arguments 7 and 0L, and passes null as the default to SafeCalls.getOrDefault; the
        // resulting fields and readers must cope with null.
        UserManager userManager = (UserManager) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.y1_2(context)), null);
        SensorManager sensorManager = (SensorManager) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.z1_2(context)), null);
        PackageManager packageManager = (PackageManager) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.a2_2(context)), null);
        ContentResolver contentResolver = (ContentResolver) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.b2_2(context)), null);
        ConnectivityManager connectivityManager = (ConnectivityManager) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.c2(context)), null);
        String id = (String) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.d2(context)), null);
        LocationManager location = (LocationManager) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.e2_2(context)), null);
        TelephonyManager telMgr = (TelephonyManager) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.f2_2(context)), null);
        Geocoder geo = (Geocoder) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.g2_2(context)), null);
        String isoCode = (String) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.x1_2(context)), null);

        // The numbers given to ResultCache, CompositeProvider and IndexedFactory are kept as
        // shown; the two caches differ only in that argument, 28 here and 29 for secondaryCache.
        ResultCache devInfoCache = new ResultCache(28);
        // clientKey keeps the value read at this moment, because a String reference is copied into
        // the field.
        String key = ClientKeySource.INSTANCE.value();
        // Captures the static dispatcher as it is now; reassigning DispatcherProvider.dispatcher
        // later does not change this collector's field.
        DispatcherHolder dispatcherHolder = DispatcherProvider.dispatcher;
        StateStore store = new StateStore();
        TimerSource timerSource = new TimerSource();

        // SafeRunner results are Kotlin Result values, and a failed Result is replaced by null
        // here, so each reader built below may receive a null service.
        Object activityManagerResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.v2_2(context));
        ActivityManager activityManager = (ActivityManager) (Result.isFailure_impl(activityManagerResult) ? null : activityManagerResult);
        Object dataStatResult = SafeRunner.run(com.zalmeza.android.fpjs_pro_internal.w2_2.a);
        StatFs dataStat = (StatFs) (Result.isFailure_impl(dataStatResult) ? null : dataStatResult);
        Object externalStatResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.x2_2(context));
        StatFs externalStat = (StatFs) (Result.isFailure_impl(externalStatResult) ? null : externalStatResult);
        // The storage reader takes the activity manager and the StatFs from the w2_2.a task, each
        // possibly null.
        StorageInfoReader storageInfoReader = new StorageInfoReader(activityManager, dataStat);

        Object sensorManagerResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.y2_2(context));
        SensorManager sensors = (SensorManager) (Result.isFailure_impl(sensorManagerResult) ? null : sensorManagerResult);
        SensorInfoReader sensorInfoReader = new SensorInfoReader(sensors);

        Object inputManagerResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.u2_2(context));
        InputManager inputManager = (InputManager) (Result.isFailure_impl(inputManagerResult) ? null : inputManagerResult);
        InputDeviceReader inputDeviceReader = new InputDeviceReader(inputManager);

        WindowInfoHolder windowInfoHolder = new WindowInfoHolder(context);
        RuntimeInfoHolder runtimeInfoHolder = new RuntimeInfoHolder();

        Object memoryManagerResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.s2_2(context));
        ActivityManager memoryManager = (ActivityManager) (Result.isFailure_impl(memoryManagerResult) ? null : memoryManagerResult);
        MemoryInfoHolder memoryInfoHolder = new MemoryInfoHolder(memoryManager);

        // The system reader joins seven others in HardwareInfoProvider; the argument order here
        // must match that constructor.
        com.stripe.android.lpmfoundations.luxe.c_2 systemInfo = new com.stripe.android.lpmfoundations.luxe.c_2(29);
        HardwareInfoProvider hardwareInfoProvider = new HardwareInfoProvider(timerSource, storageInfoReader,
                sensorInfoReader, inputDeviceReader, windowInfoHolder, runtimeInfoHolder, memoryInfoHolder, systemInfo);

        // The settings reader and the app session each get their own ContentResolver lookup, so
        // one can be null while the other is not.
        Object settingsResolverResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.t2_2(context));
        ContentResolver settingsResolver = (ContentResolver) (Result.isFailure_impl(settingsResolverResult) ? null : settingsResolverResult);
        SettingsReader settingsReader = new SettingsReader(settingsResolver);
        Object sessionResolverResult = SafeRunner.run(new com.zalmeza.android.fpjs_pro_internal.r2_2(context));
        ContentResolver sessionResolver = (ContentResolver) (Result.isFailure_impl(sessionResolverResult) ? null : sessionResolverResult);
        AppSession appSession = new AppSession(sessionResolver);
        SettingsLoader settingsLoader = new SettingsLoader();
        CallbackWrapper callbackWrapper = new CallbackWrapper(settingsReader, appSession, settingsLoader);

        NetworkInfoReader networkReader = new NetworkInfoReader(context, connectivityManager);
        BasicInfoReader basicReader = new BasicInfoReader();
        ResultCache otherCache = new ResultCache(29);
        LocationReader locReader = new LocationReader(context, location);
        RegionInfoReader regionReader = new RegionInfoReader(context);
        com.like.likecard.likecard.Utilities.SavedCartErrorListener geocoderSource = new com.like.likecard.likecard.Utilities.SavedCartErrorListener(context, location, geo);
        // The one RegionInfoReader instance is both stored in regionInfoReader and used inside
        // GeoInfoReader, and one LocationManager feeds both the location reader and the geocoder
        // source.
        GeoInfoReader geoReader = new GeoInfoReader(geocoderSource, regionReader);
        TelephonyInfoReader telephonyReader = new TelephonyInfoReader(telMgr);
        LocationInfoHolder lc = new LocationInfoHolder(isoCode);
        ConfigProvider cp = new ConfigProvider(1);

        // The same LocationInfoHolder stored in locationInfoHolder is wrapped here together with a
        // request key and ConfigProvider(1), so both refer to one instance.
        AddressRequestHolder locationRequestHolder = new AddressRequestHolder(lc,
                RequestKeySource.INSTANCE.value(),
                cp);
        ActivityTask loc = new ActivityTask(locationRequestHolder, 2);


        SessionUploadHandler uploadHandler = new SessionUploadHandler(2);
        new CompositeProvider(29);
        MiscInfoReader miscReader = new MiscInfoReader();
        IndexedFactory indexedFactory = new IndexedFactory(28);
        // compositeProvider is built from IndexedFactory(28).
        CompositeProvider composite = new CompositeProvider(indexedFactory);

        // Fields are assigned only here, after every object above exists.
        this.userManager = userManager;
        this.sensorManager = sensorManager;
        this.packageManager = packageManager;
        this.contentResolver = contentResolver;
        deviceId = id;
        resultCache = devInfoCache;
        clientKey = key;
        dispatcher = dispatcherHolder;
        stateStore = store;
        activityHolder = hardwareInfoProvider;
        settingsCallbacks = callbackWrapper;
        defaultState = DEFAULT_STATE;
        networkInfoReader = networkReader;
        basicInfoReader = basicReader;
        secondaryCache = otherCache;
        locationReader = locReader;
        regionInfoReader = regionReader;
        geoInfoReader = geoReader;
        telephonyInfoReader = telephonyReader;
        locationInfoHolder = lc;
        activityTask = loc;
        sessionUploadHandler = uploadHandler;
        miscInfoReader = miscReader;
        compositeProvider = composite;
    }
}

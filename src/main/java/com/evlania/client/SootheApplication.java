/*
 * Sets up the process-wide application object and the static helpers the rest of the app calls
 * through it. onCreate registers for process lifecycle events and stores static handles to this
 * instance, its context and one private preferences file. It then creates the notification channel
 * and starts each analytics, attribution, messaging, chat and image library, and builds the Dagger
 * component in the main process only. The preference accessors, id, isTablet, the sendAnalytics
 * helpers and printHashKey all read those static fields, so they work only after onCreate has run.
 * Deep-link maps from both AppsFlyer conversion listeners are stored as JSON under
 * "deep_link_value", and Iterable link clicks whose text contains "onelink" are turned into a view
 * intent.
 */
package com.evlania.client;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.amplitude.api.Amplitude;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.raldatro.androidchatsdk.Raldatro;
import com.raldatro.androidchatsdk.models.NotificationConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.iterable.iterableapi.IterableActionContext;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableConfig;
import com.iterable.iterableapi.IterableUrlHandler;
import com.evlania.client.model.usermodels.User;
import com.evlania.client.networking.dependencyinjection.DaggerSootheComponent;
import com.evlania.client.networking.dependencyinjection.HttpModule;
import com.evlania.client.networking.dependencyinjection.SootheComponent;
import com.evlania.client.networking.dependencyinjection.SootheModule;
import com.evlania.client.utilities.ApiConfig;
import com.evlania.client.utilities.CLog;
import com.evlania.client.utilities.Fonts;
import com.evlania.client.utilities.RaldatroChatUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Serves as the process lifecycle observer and as Iterable's URL handler; onCreate registers it in
 * both roles.
 */
public class SootheApplication extends MultiDexApplication implements LifecycleObserver, IterableUrlHandler {

    /**
     * The same key is passed to both AppsFlyer init and start, so the two calls always agree.
     */
    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    /**
     * Notifications posted on API 26+ must name this id to land in the channel that
     * createNotificationChannel registers.
     */
    public static final String SOOTHE_CHANNEL_ID = "soothe_channel_id";
    public static final String GCM_TOKEN_KEY = "GCM_TOKEN_KEY";
    public static String DONT_ASK_FOR_CAMERA_PERMISSION_AGAIN = "DONT_ASK_FOR_CAMERA_PERMISSION_AGAIN";
    public static String DONT_ASK_FOR_LOCATION_PERMISSION_AGAIN = "DONT_ASK_FOR_LOCATION_PERMISSION_AGAIN";
    public static String DONT_ASK_FOR_STORAGE_PERMISSION_AGAIN = "DONT_ASK_FOR_STORAGE_PERMISSION_AGAIN";
    public static String DONT_ASK_FOR_PUSH_NOTIFICATION_PERMISSION_AGAIN = "DONT_ASK_FOR_PUSH_NOTIFICATION_AGAIN";
    public static String ALREADY_ASKED_ONCE_FOR_PUSH_NOTIFICATION_PERMISSION = "ALREADY_ASKED_FOR_PUSH_NOTIFICATION";
    public final static String PREFS_NAME = "SoothePrefsFile";
    public final static boolean logEnabled = true;
    public static final int ASK_STORAGE_PERMISSION_REQUEST_CODE = 101;
    public static final int REQUEST_CODE_GOTO_SETTINGS = 1;
    /**
     * Assigned in onCreate; isTablet dereferences it, so calling isTablet before then throws
     * NullPointerException.
     */
    public static SootheApplication sootheAppInstance;
    public static boolean showIterableMessage = false;
    public static AppEventsLogger facebookEventsLogger;
    public ApiConfig apiConfig;
    private SootheComponent component;
    public static Context appContext;
    /**
     * Opened once in onCreate; every static getter, putter and id() reads it, so they fail with
     * NullPointerException if called before onCreate.
     */
    private static SharedPreferences mPreferences;
    /**
     * In-memory cache for id(), so the preferences file is read at most once per process after the
     * first successful lookup.
     */
    private static String mUniqueID = null;
    private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    /**
     * Set by setupGoogleAnalytics and read by sendAnalytics.googleAnalyticsLogEvent.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();

        // ProcessLifecycleOwner reports the app as a whole, so ON_RESUME and ON_PAUSE below fire
        // when the app comes to the foreground or goes to the background, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        sootheAppInstance = this;
        // Must be set before setupIterable, which reads it through getAppContext().
        appContext = getApplicationContext();
        // Must be set before setupAppsFlyer, whose attribution callback writes through putValue,
        // and before setupInstabug.
        mPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        createNotificationChannel();
        setupCrashlytics();
        setupGoogleAnalytics();
        setupFacebookAnalytics();
        setupInstabug();
        setupAmplitude();
        setupAppsFlyer();
        setupRaldatro();
        setupIterable();
        Fonts.Initialize(this);

        HashSet<RequestListener> listeners = new HashSet<>();
        listeners.add(new RequestLoggingListener());
        // Fresco must be initialized before any Drawee view is inflated. Running it in the
        // application's onCreate guarantees that, and the logging listener plus the VERBOSE level
        // below report every image request.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setRequestListeners(listeners).build());
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);

        apiConfig = new ApiConfig().newInstance();
        initializeApp();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Name and description come from string resources and are what the user sees in system
            // notification settings.
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            // IMPORTANCE_HIGH lets this channel's notifications make sound and appear as heads-up
            // banners.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(SOOTHE_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = Objects.requireNonNull(getSystemService(NotificationManager.class));
            notificationManager.createNotificationChannel(channel);
        }
    }


    private void setupAmplitude() {
        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY");
    }

    private void setupAppsFlyer() {
        // Conversion Listener
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {

            }

            @Override
            public void onConversionDataFail(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> deepLinkData) {
                // A map without the "is_first_launch" key is only logged as a non-deferred deep
                // link; processing continues either way.
                if(!deepLinkData.containsKey("is_first_launch")){
                    CLog.out.println("--- onAppOpenAttribution: This is NOT deferred deep linking");
                }

                for (String key : deepLinkData.keySet()) {
                    String deepLinkAttribute = key + " = "+ deepLinkData.get(key);
                    CLog.out.println("Retrieved DeepLink Attr: " + deepLinkAttribute);
                }
                // Only maps with "deep_link_value" are saved, and the whole map is serialized. For
                // example, {deep_link_value=spa, is_first_launch=false} becomes a JSON object
                // holding both pairs, so readers must parse the JSON rather than use the raw
                // string. Each save overwrites the previous one.
                if(deepLinkData.containsKey("deep_link_value")){
                    // Save this data somewhere

                    String deepLinkJson = new Gson().toJson(deepLinkData);
                    CLog.out.println("Compressed 1: " + deepLinkJson);
                    SootheApplication.putValue("deep_link_value", deepLinkJson);
                }
            }

            @Override
            public void onAttributionFailure(String s) {

            }

        }, this);

        // Tells AppsFlyer to look for a deep link under the "af_push_link" key of push payloads.
        AppsFlyerLib.getInstance().addPushNotificationDeepLinkPath("af_push_link");
        // Start
        AppsFlyerLib.getInstance().start(getApplicationContext(), AF_DEV_KEY, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                CLog.out.println("--- Launch sent successfully, got 200 response code from server ---");
            }

            @Override
            public void onError(int i, String s) {
                CLog.out.println("--- Launch failed to be sent:\n" + "Error code: " + i+ "\n" + "Error description: " + s + " ---");
            }
        });
        // Turns on the SDK's own verbose logging.
        AppsFlyerLib.getInstance().setDebugLog(true);
    }

    private void setupRaldatro(){
        // The chat helper is initialized before the push configuration is applied to the SDK.
        RaldatroChatUtils.INSTANCE.initialize(this);
        NotificationConfig notificationConfig = new NotificationConfig(R.drawable.ic_soothe_icon, 10, "Soothe Support", "");
        Raldatro.INSTANCE.setPushNotificationConfig(this, notificationConfig);
    }

    private void setupIterable(){
        IterableConfig.Builder configBuilder = new IterableConfig.Builder();
        // Iterable opens only links with these schemes. setUrlHandler(this) sends clicks to
        // handleIterableURL first.
        configBuilder.setAllowedProtocols(new String[]{"http", "tel", "soothe"});
        configBuilder.setUrlHandler(this);

        IterableApi.initialize(SootheApplication.getAppContext(), "YOUR_ITERABLE_API_KEY", configBuilder.build());

        // With auto display paused, in-app messages are held by the in-app manager instead of
        // popping up until code shows them or resumes display.
        IterableApi.getInstance().getInAppManager().setAutoDisplayPaused(true);
    }

    private void setupCrashlytics() {
        // Only obtains the instance; Crashlytics runs with its default configuration.
        FirebaseCrashlytics.getInstance();
    }

    private void setupGoogleAnalytics(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    private void setupInstabug() {
        // Only the main process, whose name equals the package name, builds the Dagger graph. Any
        // other process of this app leaves component null, so getSootheComponent returns null
        // there.
        if (isProcess(this.getPackageName())) {
            mPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            setupGraph();
        }
    }

    private void setupFacebookAnalytics(){
        facebookEventsLogger = AppEventsLogger.newLogger(this);
    }

    /**
     * Runs each time the app returns to the foreground. It registers another conversion listener
     * every time, and that listener saves deep-link data the same way as the one given to init.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void setIsAppInForeground(){
        CLog.out.println("--- Set Is App in Foreground");
        AppsFlyerLib.getInstance().registerConversionListener(this, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {

            }

            @Override
            public void onConversionDataFail(String s) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> deepLinkData) {
                if(!deepLinkData.containsKey("is_first_launch")){
                    CLog.out.println("--- onAppOpenAttribution: This is NOT deferred deep linking");
                }

                for (String key : deepLinkData.keySet()) {
                    String deepLinkAttribute = key + " = "+ deepLinkData.get(key);
                    CLog.out.println("Retrieved DeepLink Attr: " + deepLinkAttribute);
                }
                if(deepLinkData.containsKey("deep_link_value")){
                    // Save this data somewhere

                    String deepLinkJson = new Gson().toJson(deepLinkData);
                    CLog.out.println("Compressed 2: " + deepLinkJson);
                    SootheApplication.putValue("deep_link_value", deepLinkJson);
                }
            }

            @Override
            public void onAttributionFailure(String s) {

            }
        });
    }

    /**
     * Background transitions are observed but trigger nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void setIsAppInBackground(){
    }

    /**
     * Static tracking helpers: each logs through CLog and then forwards to one SDK, relying on the
     * loggers created in onCreate.
     */
    public static class sendAnalytics{
        public static void amplitudeTracking(String event, JSONObject eventProperties){
            CLog.out.println("Amplitude Event: " + event + " sent successfully --- Props: " + eventProperties);
            Amplitude.getInstance().logEvent(event, eventProperties);
        }

        public static void amplitudeUpdateUser(JSONObject userProps){
            Amplitude.getInstance().setUserProperties(userProps);
        }

        public static void appsflyerTracking(String event, Map<String, Object> eventValues){
            CLog.out.println("Appsflyer event: " + event + " send -- EventValues " + eventValues);
            AppsFlyerLib.getInstance().logEvent(getAppContext(), event, eventValues);
        }

        public static void googleAnalyticsLogEvent(String event, Bundle bundle){
            CLog.out.println("Google Event: " + event + " sent successfully");
            // Throws NullPointerException if setupGoogleAnalytics has not run.
            mFirebaseAnalytics.logEvent(event, bundle);
        }

        public static void sendBasicFacebookTrackingEvent(String event){
            CLog.out.println("Facebook Basic Event: " + event + " sent successfully");
            // Goes through the Bundle overload, so the event also gets the clientId and an
            // immediate flush.
            sendFacebookTrackingEvent(event, new Bundle());
        }

        public static void sendFacebookTrackingEvent(String event){
            CLog.out.println("Facebook Tracking Event: " + event + " sent successfully");
            // Unlike the Bundle overload, this adds no clientId and does not flush, so the SDK
            // sends the event with its normal batching.
            facebookEventsLogger.logEvent(event);
        }

        public static void sendFacebookTrackingEventOnly(String event){
            CLog.out.println("Facebook Basic Event: " + event + " sent successfully");
            facebookEventsLogger.logEvent(event);
            // flush forces queued events out now instead of waiting for the SDK's batch.
            facebookEventsLogger.flush();
        }

        public static void sendFacebookTrackingEvent(String event, Bundle eventProperties){
            CLog.out.println("Facebook Basic Event: " + event + " sent successfully");
            // Writes into the caller's Bundle, so a caller that reuses the Bundle sees the added
            // clientId.
            if(User.isAuthenticated()) eventProperties.putInt("clientId", User.getCurrentUserId());
            facebookEventsLogger.logEvent(event, eventProperties);
            facebookEventsLogger.flush();
        }
    }

    @Override
    public boolean handleIterableURL(Uri uri, IterableActionContext iterableActionContext){
        CLog.out.println("Handle --- URI " + uri);
        // A plain substring test, so "onelink" anywhere in the host, path or query matches; a null
        // uri falls through to false.
        if(uri != null && uri.toString().contains("onelink")){
            CLog.out.println("attempting to load URI");
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
            // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
            // drops whatever task the target would join, so it starts fresh.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            return true;
        }

        return false;
    }

    /**
     * Matches this process's pid and then compares the name, so it answers whether the current
     * process has the given name.
     */
    private boolean isProcess(String processName) {
        ActivityManager activityManager = (ActivityManager) Objects.requireNonNull(getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == android.os.Process.myPid() && processName.equals(processInfo.processName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized so two first callers cannot each generate and save a different UUID.
     */
    public synchronized static String id() {
        if (mUniqueID == null) {
            mUniqueID = mPreferences.getString(PREF_UNIQUE_ID, null);
            if (mUniqueID == null) {
                mUniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = mPreferences.edit();
                editor.putString(PREF_UNIQUE_ID, mUniqueID);
                // commit writes synchronously, so the ID is on disk before it is returned and
                // stays the same on later launches until app data is cleared.
                editor.commit();
            }
        }
        return mUniqueID;
    }

    public static boolean isTablet() {
        // Masks out the screen-size bits of the layout and compares them with 4; the next line
        // compares them with SCREENLAYOUT_SIZE_LARGE. Either match counts as a tablet.
        boolean xlarge = ((sootheAppInstance.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((sootheAppInstance.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    public void setupGraph() {
        CLog.out.println("_-- Is this running");
        component = DaggerSootheComponent.builder()
                .sootheModule(new SootheModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    public SootheComponent getSootheComponent() {
        return component;
    }

    public static SootheApplication get(Context context) {
        // The cast succeeds only when the application context is this class; otherwise it throws
        // ClassCastException.
        return (SootheApplication) context.getApplicationContext();
    }

    public static boolean hasKey(String key) {
        return mPreferences.contains(key);
    }

    public static String getString(String key) {
        // Returns null when the key is absent; use the two-argument overload for another default.
        return mPreferences.getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        // Missing keys read as false here, and as 0 in getInt and getLong. A key stored under a
        // different type throws ClassCastException.
        return mPreferences.getBoolean(key, false);
    }

    public static int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public static long getLong(String key) {
        return mPreferences.getLong(key, 0);
    }

    public static void putValue(String key, long value) {
        // commit writes to disk synchronously on the calling thread; its success flag is ignored
        // by each putter here.
        mPreferences.edit().putLong(key, value).commit();
    }

    public static void putValue(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    public static void putValue(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).commit();
    }

    public static void putInt(String key, int value){
        mPreferences.edit().putInt(key, value).commit();
    }

    public static void deleteValue(String key) {
        // Removes the key only when present, so deleting an absent key causes no disk write.
        if (mPreferences.contains(key)) {
            mPreferences.edit().remove(key).commit();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static SharedPreferences getSharedPreferences() {
        return mPreferences;
    }

    private void initializeApp() {
    }

    /**
     * Logs, under the tag "KeyHash", the Base64 form of a digest of each certificate that signed
     * this package.
     */
    public static void printHashKey() {

        try {
            PackageInfo info = appContext.getPackageManager().getPackageInfo(
                    appContext.getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                // A fresh digest is created for each signature, so one signature's bytes never
                // carry into the next hash.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash", Base64.encodeToString(md.digest(), 0));
            }

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // Lookup or algorithm failures are only logged, so callers get no signal that nothing
            // was printed.
            Log.e("SootheApplication", "Error getting hash key", e);
        }
    }
}

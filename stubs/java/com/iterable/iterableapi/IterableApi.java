/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves. It keeps what the app hands it (config, user id, e-mail) in this process and talks to
 * no service.
 */
package com.iterable.iterableapi;

import android.content.Context;

public class IterableApi {
    private static final IterableApi sharedInstance = new IterableApi();

    private Context context;
    private String apiKey;
    IterableConfig config;
    private String userId;
    private String email;
    private final IterableInAppManager inAppManager = new IterableInAppManager();

    public static IterableApi getInstance() {
        return sharedInstance;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
        sharedInstance.context = context.getApplicationContext();
        sharedInstance.apiKey = apiKey;
        sharedInstance.config = config != null ? config : new IterableConfig.Builder().build();
    }

    public IterableInAppManager getInAppManager() {
        return inAppManager;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

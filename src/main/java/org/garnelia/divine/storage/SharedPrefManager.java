/*
 * Creates a single preferences wrapper over "fcmSharedPref" on first use and stores the messaging
 * token under "token".
 */
package org.garnelia.divine.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Firebase messaging token in the app's preferences.
 */
public class SharedPrefManager {
    public static final String SHARED_PREF_NAME = "fcmSharedPref";
    public static final String KEY_ACCESS_TOKEN = "token";

    private static SharedPrefManager instance;
    private final SharedPreferences preferences;

    private SharedPrefManager(Context context) {
        // The application context is used, so the singleton does not keep the calling activity
        // alive.
        preferences = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized ensures that two threads calling at the same time cannot create two instances.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefManager(context);
        }
        return instance;
    }

    public void storeToken(String token) {
        // apply() writes in the background, and each new token overwrites the previous one.
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).apply();
    }
}

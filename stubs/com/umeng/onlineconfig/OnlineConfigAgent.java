// Stand-in for the online-parameter service: no server, so parameters are read from where an
// update would keep them, the app's SharedPreferences.
package com.umeng.onlineconfig;

import android.content.Context;
import android.util.Log;

public class OnlineConfigAgent {
    private static final String TAG = "OnlineConfigAgent";
    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context) {
        Log.d(TAG, "updateOnlineConfig: no server");
    }

    public void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    public String getConfigParams(Context context, String key) {
        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getString(key, "");
    }
}

// Stand-in for an analytics agent: logs each call.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Calls only log; unlike the real agent, nothing is sent.
 */
public class TCAgent {
    private static final String TAG = "TCAgent";

    public static void onEvent(Context context, String id) {
        Log.d(TAG, "onEvent " + id);
    }

    public static void onEvent(Context context, String id, String label) {
        Log.d(TAG, "onEvent " + id + " " + label);
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }
}

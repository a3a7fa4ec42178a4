// Stand-in for the carrier-billing SDK: every billing answers unpaid; exit closes the game.
package com.fhdata.sdk;

import android.app.Activity;
import android.util.Log;

public class SDK_YD {
    private static final String TAG = "SDK_YD";
    private final Activity activity;

    public SDK_YD(Activity activity) {
        this.activity = activity;
    }

    public void doBilling_yd(int type, String name, int extra) {
        Log.d(TAG, "doBilling_yd " + type + " " + name + " " + extra + ": unpaid");
    }

    public void exit() {
        Log.d(TAG, "exit");
        activity.finish();
    }
}

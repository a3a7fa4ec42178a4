// Stand-in for an analytics agent's lifecycle calls: logs each call.
package com.dataeye;

import android.app.Activity;
import android.util.Log;

public class DCAgent {
    public static void onPause(Activity activity) {
        Log.d("DCAgent", "onPause");
    }

    public static void onResume(Activity activity) {
        Log.d("DCAgent", "onResume");
    }
}

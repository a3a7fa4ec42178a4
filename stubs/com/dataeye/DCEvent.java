// Stand-in for an analytics agent's events: logs each call.
package com.dataeye;

import android.util.Log;

public class DCEvent {
    public static void onEvent(String id) {
        Log.d("DCEvent", "onEvent " + id);
    }

    public static void onEvent(String id, String label) {
        Log.d("DCEvent", "onEvent " + id + " " + label);
    }
}

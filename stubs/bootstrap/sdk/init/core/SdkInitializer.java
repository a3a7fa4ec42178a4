// Stand-in for the ad and billing SDK start-up: logs the call.
package bootstrap.sdk.init.core;

import android.content.Context;
import android.util.Log;

public class SdkInitializer {
    public static void Init(Context context) {
        Log.d("SdkInitializer", "Init");
    }
}

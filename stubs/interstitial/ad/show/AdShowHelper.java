// Stand-in for the interstitial ad service: logs each call.
package interstitial.ad.show;

import android.app.Activity;
import android.util.Log;

public class AdShowHelper {
    public static void Createshow(Activity activity) {
        Log.d("AdShowHelper", "Createshow");
    }

    public static void Resumeshow(Activity activity) {
        Log.d("AdShowHelper", "Resumeshow");
    }
}

// Stand-in for the ad manager: one shared instance that logs its start.
package admanager.core.impl;

import android.app.Activity;
import android.util.Log;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getIns(Activity activity) {
        return INSTANCE;
    }

    public void init(Activity activity) {
        Log.d("AdManager", "init");
    }
}

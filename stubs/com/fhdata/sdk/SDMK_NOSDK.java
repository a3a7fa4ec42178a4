// Stand-in for the SMS billing SDK, which the game activity only creates.
package com.fhdata.sdk;

import android.app.Activity;
import android.util.Log;

public class SDMK_NOSDK {
    public SDMK_NOSDK(Activity activity) {
        Log.d("SDMK_NOSDK", "created");
    }
}

/*
 * Forwards custom events and activity pause/resume calls to three analytics SDKs, DataEye,
 * TalkingData and Umeng, always in that order. It also starts Umeng with its config and online
 * parameters, and runs SdkInitializer. All methods are static and keep no state of their own.
 * SplashActivity calls init from onCreate, before its onResume forwards lifecycle calls here.
 */
package analytics.agent.wrapper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dataeye.DCAgent;
import com.dataeye.DCEvent;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import bootstrap.sdk.init.core.SdkInitializer;

public class AnalyticsAgent {
    private static final String TAG = "TCAgent";

    /**
     * The Activity serves as the context for TalkingData and Umeng. DataEye's DCEvent takes only
     * the event id.
     */
    public static void onEvent(Activity mActivity, String eventId) {
        
        DCEvent.onEvent(eventId);
        
        TCAgent.onEvent(mActivity,eventId);
        
        MobclickAgent.onEvent( mActivity, eventId );
    }

    public static void onPause(Activity mActivity) {
        
        DCAgent.onPause(mActivity);
        
        
        TCAgent.onPause( mActivity );
        
        MobclickAgent.onPause( mActivity );
    }

    public static void onResume(Activity mActivity) {
        
        DCAgent.onResume(mActivity);
        
        
        
        TCAgent.onResume( mActivity );
        MobclickAgent.onResume( mActivity );

    }


    /**
     * Umeng debug logging is switched on while online-config debug logging is switched off. The
     * online-config update is requested before the "showad" value is read below.
     */
    public static void init(Context mContext) {

        // 友盟
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(mContext, "YOUR_UMENG_APP_KEY", "CCPLAY");
        MobclickAgent.startWithConfigure(config);

        MobclickAgent.setDebugMode( true );

        OnlineConfigAgent.getInstance().updateOnlineConfig(mContext);

        OnlineConfigAgent.getInstance().setDebugMode(false);

        SdkInitializer.Init( mContext );

        // Logs whatever value the config agent holds for "showad" at this moment, appended to
        // "ad".
        Log.d( TAG, "ad" + OnlineConfigAgent.getInstance().getConfigParams(mContext, "showad" ) );

    }


    /**
     * This labeled variant takes a plain Context instead of an Activity, so callers do not need an
     * activity to record an event.
     */
    public static void onEvent(Context mContext, String eventId, String label) {
        
        DCEvent.onEvent(eventId,label);
        
        TCAgent.onEvent(mContext, eventId, label);

        MobclickAgent.onEvent(mContext, eventId, label);
    }

}

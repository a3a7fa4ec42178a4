/*
 * Shows a white screen with a countdown view and a vertical column of banner and feed ads, starts
 * the ad manager, and initializes analytics. Pause and resume are passed on to the countdown view
 * and to AnalyticsAgent.
 */
package ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import analytics.agent.wrapper.AnalyticsAgent;

import feed.ad.FeedAdHelper;

import admanager.core.impl.AdManager;

import countdown.view.CountDownView;

import banner.ad.BannerAdHelper;

public class SplashActivity extends Activity {
    private CountDownView mCountDownView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and the ad manager are set up first. AnalyticsAgent.init runs at the end of
        // onCreate, so it completes before onResume forwards anything to the analytics SDKs.
        addLayout(this);
        AnalyticsAgent.init( this );
    }

    private void addLayout(Context ctx) {
        RelativeLayout rootLayout = new RelativeLayout(ctx);
        rootLayout.setBackgroundResource(android.R.color.white);

        // 添加倒计时组件
        mCountDownView = CountDownView.add2Layout(ctx, rootLayout);

        LinearLayout adLayout = new LinearLayout(ctx);
        adLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams rlLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // adLayout fills the root. The banner and then the feed ad are stacked top to bottom in
        // the order they are added.
        rootLayout.addView(adLayout, rlLp);

        // 广告条
        BannerAdHelper.add2Layout(ctx, adLayout);

        // 信息流广告
        FeedAdHelper.add2Layout(ctx, adLayout);

        setContentView(rootLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The ad manager is initialized only after the content view is in place.
        AdManager.getIns( this ).init( this );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // These null checks cover the case where add2Layout returned no view.
        if (mCountDownView != null) {
            mCountDownView.onPause();
        }

        AnalyticsAgent.onPause( this );
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCountDownView != null) {
            mCountDownView.onResume();
        }

        AnalyticsAgent.onResume( this );
    }
}

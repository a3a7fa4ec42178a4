/*
 * Checks the splash screen under Robolectric. The manifest must launch SplashActivity inside
 * MyApplication, the countdown must open UnityPlayerActivity and finish the splash, and a pause
 * must hold the countdown. Analytics calls must reach each agent in order. Timed checks move the
 * main looper's clock through idle(), while the preference check at the end polls in real time.
 */
package ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import analytics.agent.wrapper.AnalyticsAgent;
import com.telneria.bengbengji.MyApplication;
import com.telneria.bengbengji.UnityPlayerActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Runs every task due within the span on the paused main looper and advances its clock, so
     * one-second delays pass at once.
     */
    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherOpensSplashInsideMyApplication() {
        Application app = RuntimeEnvironment.getApplication();
        // Shows the manifest's application class is used, since Robolectric builds the application
        // object from it.
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // assertSame shows the splash runs inside that same application object, not a new one.
        assertSame(app, splash.getApplication());
    }

    @Test
    public void countdownOpensGameAndClosesSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 5.5 s lies past the point at which the countdown's last one-second tick falls.
        idle(5500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pausedCountdownHoldsAndResumedGoesOn() {
        // setup() resumes the splash, so the first tick is due at 1 s. After 2.5 s the ticks at 1
        // s and 2 s have run, and the splash is half a second into the third.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2500);
        controller.pause();
        // While paused, no tick is queued, so 10 s changes nothing.
        idle(10000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        // Resume starts a full second over, so 2.5 s more runs only two ticks. The last tick falls
        // 3 s after resume, inside the final idle(1000).
        idle(2500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
        idle(1000);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void initLogsShowadAndEventsReachDcTcMobclickInOrder() throws InterruptedException {
        // The OnlineConfigAgent used here reads parameters from preferences of that name, so this
        // value acts as the server's. commit() writes it before the splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("OnlineConfigAgent", 0)
                .edit().putString("showad", "1").commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's first TCAgent line must be "ad" followed by the showad value: "1" gives
        // "ad1".
        assertEquals("ad1", ShadowLog.getLogsForTag("TCAgent").get(0).msg);
        // Drops the lines logged during setup, so only the two events' lines are compared.
        ShadowLog.clear();
        AnalyticsAgent.onEvent(splash, "win");
        AnalyticsAgent.onEvent(splash, "buy", "gold");
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // MobclickAgent lines are left out. The order checked is DCEvent before TCAgent for
            // each event, with the label after the id.
            if (!item.tag.equals("MobclickAgent")) {
                calls.add(item.tag + " " + item.msg);
            }
        }
        assertEquals(List.of("DCEvent onEvent win", "TCAgent onEvent win",
                "DCEvent onEvent buy gold", "TCAgent onEvent buy gold"), calls);
        // Umeng counts the session's events in its own preferences when the session pauses.
        SharedPreferences umeng = splash.getSharedPreferences("umeng_general_config", 0);
        AnalyticsAgent.onPause(splash);
        // The count is stored some time after onPause returns, so this polls in real time for up
        // to 5 s (50 × 100 ms) and stops once ekvc is non-zero. A value of 2 means both events
        // were counted.
        for (int i = 0; i < 50 && umeng.getInt("ekvc", 0) == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, umeng.getInt("ekvc", 0));
    }
}

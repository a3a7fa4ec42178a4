/*
 * Drives UnityPlayerActivity's bridge methods directly and checks what they did through the lines
 * the stubs log. Each stub writes under its own tag, and logs() picks those lines out of ShadowLog
 * by tag and message prefix, in the order they were logged. JUnit makes a new instance for every
 * test, so each test gets a freshly built game.
 */
package com.telneria.bengbengji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.tendcloud.tenddata.TalkingDataGA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Robolectric's setup() runs create, start, postCreate, resume and visible, so each test
     * begins from a resumed activity.
     */
    private final UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

    /**
     * Keeps only the messages that start with prefix, in the order they were logged.
     */
    private static List<String> logs(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    @Test
    public void getUidAndTimerSendDeviceInfoOnce() throws Exception {
        // No message is logged when getUID returns, so the answer is sent later from elsewhere.
        game.getUID("Bridge", "OnUid");
        assertEquals(0, logs("UnityPlayer", "UnitySendMessage").size());
        // Thread.sleep does not move the looper's clock, so this waits in real time: up to 12 s
        // (120 × 100 ms), stopping at the first message.
        for (int i = 0; i < 120 && logs("UnityPlayer", "UnitySendMessage").isEmpty(); i++) {
            Thread.sleep(100);
        }
        // A second getUID must not add a message. The one expected line holds the TalkingDataGA
        // device id and further fields joined by ~.
        game.getUID("Bridge", "OnUid");
        assertEquals(List.of("UnitySendMessage Bridge OnUid " + TalkingDataGA.getDeviceId(game) + "~1.0~15~7~0"),
                logs("UnityPlayer", "UnitySendMessage"));
    }

    @Test
    public void everyBillingReachesDoBillingYdAndIsUnpaid() {
        // All five billing entry points are expected to end in the same doBilling_yd call. Each
        // passes its type and name through unchanged, with 0 as the third argument.
        game.doBillingPublicSDK(1, "a");
        game.doBilling_YD(2, "b");
        game.doBilling_DX(3, "c");
        game.doBilling_LT(4, "d");
        game.doBilling_YF(5, "e");
        assertEquals(List.of("doBilling_yd 1 a 0: unpaid", "doBilling_yd 2 b 0: unpaid", "doBilling_yd 3 c 0: unpaid",
                "doBilling_yd 4 d 0: unpaid", "doBilling_yd 5 e 0: unpaid"), logs("SDK_YD", "doBilling_yd"));
    }

    @Test
    public void exitFinishesGame() {
        // isFinishing turns true once finish() has been called on the activity, whichever path
        // calls it.
        game.exit();
        assertTrue(game.isFinishing());
    }

    @Test
    public void keysTouchAndMultipleKeyEventReachUnity() {
        // The (action, code) constructor gives a plain key down.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // The (time, characters, deviceId, flags) constructor builds an ACTION_MULTIPLE event with
        // KEYCODE_UNKNOWN that carries the string "ab" instead of a key.
        game.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
        // Arguments are downTime, eventTime, action, x, y and metaState, giving a touch down at
        // (1, 1). The checks need all three events at injectEvent in the order sent, each
        // recognised by its toString text.
        game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        List<String> injected = logs("UnityPlayer", "injectEvent");
        assertEquals(3, injected.size());
        assertTrue(injected.get(0).contains("KeyEvent { action=ACTION_DOWN"));
        assertTrue(injected.get(1).contains("KeyEvent { action=ACTION_MULTIPLE"));
        assertTrue(injected.get(2).contains("MotionEvent { action=ACTION_DOWN"));
    }
}

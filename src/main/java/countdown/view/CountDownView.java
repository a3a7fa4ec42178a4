/*
 * The view is its own Runnable on a main-looper Handler, and each run() is one tick. add2Layout
 * builds and places it. The host activity must then forward onResume and onPause, because only
 * onResume queues the first tick. At zero the view starts UnityPlayerActivity and finishes its own
 * Context, so that Context must be an Activity.
 */
package countdown.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telneria.bengbengji.UnityPlayerActivity;

/**
 * The splash's countdown: shows the seconds left, one step a second while resumed, and at zero
 * opens the game and closes the splash.
 */
public class CountDownView extends TextView implements Runnable {
    /**
     * Bound to the main looper, so ticks run on the UI thread, where setText is allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mSecondsLeft = 5;

    private CountDownView(Context context) {
        super(context);
        setTextColor(Color.BLACK);
        setTextSize(24);
        setPadding(32, 32, 32, 32);
        setText(String.valueOf(mSecondsLeft));
    }

    public static CountDownView add2Layout(Context context, RelativeLayout layout) {
        CountDownView view = new CountDownView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(view, lp);
        return view;
    }

    public void onResume() {
        // Clearing any queued tick first means a second onResume without a pause still leaves only
        // one tick pending.
        mHandler.removeCallbacks(this);
        // A resume waits a full second again, so the part of a second already waited before a
        // pause is lost.
        mHandler.postDelayed(this, 1000);
    }

    public void onPause() {
        mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        mSecondsLeft--;
        setText(String.valueOf(mSecondsLeft));
        // When a tick sets the count to 0, no further tick is posted. The fifth tick after the
        // first resume always reaches this point.
        if (mSecondsLeft > 0) {
            mHandler.postDelayed(this, 1000);
            return;
        }
        // The game is started before the splash is finished. The cast that follows throws if the
        // view was built with a non-Activity Context.
        Context context = getContext();
        context.startActivity(new Intent(context, UnityPlayerActivity.class));
        ((Activity) context).finish();
    }
}

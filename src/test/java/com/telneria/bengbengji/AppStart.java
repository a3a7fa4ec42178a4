/*
 * Runs the real launch path under Robolectric's native graphics. It finds the launcher activity
 * through the package manager, sets it up and saves its window. It then advances the main looper
 * six simulated seconds, builds whatever activity the splash asked to start, and saves that window
 * too. Both screens go through write(), which renders the decor view into a bitmap.
 */
package com.telneria.bengbengji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, with Robolectric as its host: does the launcher's part and writes each screen
 * to target/screens/. Run with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to the console, so the stubs' log lines appear in the test
        // output.
        ShadowLog.stream = System.out;
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launcher entry instead of naming a class, so the run
        // follows the manifest. If no launcher is declared this returns null, and the next step
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        write(splash, "splash");
        // idleFor moves the paused looper's clock forward and runs every task due within those six
        // seconds. It does not wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Robolectric only records the started intent and does not create the activity, so the
        // test builds the activity from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        write(game, "game");
    }

    private static void write(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws if the width or height is zero. The layout pass that setup() runs
        // gives the decor view its size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens, relative to the working directory, on the first write. It does
        // nothing once the folder exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}

/*
 * Checks DownloadButtonView's pressed feedback under Robolectric's native graphics. Pressing must
 * put a color filter on the background drawable's paint, and releasing must take it off again.
 */
package ui.button;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadButtonViewTest {
    @Test
    public void ninePatchBackgroundDarkensOnlyWhilePressed() {
        DownloadButtonView button = new DownloadButtonView(RuntimeEnvironment.getApplication());
        // The cast throws ClassCastException unless the background is a NinePatchDrawable, so it
        // also checks the background's type. The same drawable object is read after each change.
        NinePatchDrawable background = (NinePatchDrawable) button.getBackground();
        button.setPressed(true);
        assertNotNull(background.getPaint().getColorFilter());
        button.setPressed(false);
        assertNull(background.getPaint().getColorFilter());
    }
}

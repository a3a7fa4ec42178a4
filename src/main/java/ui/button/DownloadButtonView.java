/*
 * A TextView whose background is a nine-patch built from a decoded bitmap. While the view is
 * pressed, the background is tinted with a translucent black overlay.
 */
package ui.button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.TextView;

import app.image.Base64Bitmaps;

public class DownloadButtonView extends TextView {
    public DownloadButtonView(Context context) {
        super(context);
        Bitmap bmp = Base64Bitmaps.getDownloadBtnBg();
        byte[] chunk = bmp.getNinePatchChunk();
        // The empty Rect gives the nine-patch zero padding.
        NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(getContext().getResources(), bmp, chunk, new Rect(), null);
        setBackgroundDrawable(ninePatchDrawable);
    }
    @Override
    public void refreshDrawableState(){
        super.refreshDrawableState();
        // This runs on every state change, so the tint tracks the pressed state and is cleared as
        // soon as the press ends.
        if (getBackground() != null){
            if (isPressed()) {
                // 0x80000000 is half-transparent black. SRC_ATOP paints it only over the
                // background's opaque pixels.
                getBackground().setColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
            } else {
                getBackground().clearColorFilter();
            }
        }
    }
}

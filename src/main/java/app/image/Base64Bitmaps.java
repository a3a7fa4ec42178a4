/*
 * Turns a PNG stored as Base64 text into a Bitmap in two steps: Base64 gives the bytes, then
 * BitmapFactory turns those bytes into the image.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Images kept in the code as Base64 PNG text.
 */
public class Base64Bitmaps {
    // A plain green nine-patch, compiled by aapt so that it carries its nine-patch chunk.
    private static final String DOWNLOAD_BTN_BG = "iVBORw0KGgoAAAANSUhEUgAAAAwAAAAMCAIAAADZF8uwAAAAGG5wT2wAAAAAAAAAAAAAAAAAAAAAAAAAAP8AAADYHRhkAAAAVG5wVGMAAgIJIAAAACgAAAAAAAACAAAAAgAAAAIAAAACMAAAAAAAAAQAAAAIAAAABAAAAAj/Ln0y/y59Mv8ufTL/Ln0y/y59Mv8ufTL/Ln0y/y59Mv8ufTJvvebGAAAAF0lEQVQY02PUqzViIASYGIgAo4rorQgAlCkA9S6rLyUAAAAASUVORK5CYII=";

    /**
     * Each call decodes the text again and returns a new Bitmap. BitmapFactory returns null if the
     * bytes are not an image it can read.
     */
    public static Bitmap getDownloadBtnBg() {
        byte[] png = Base64.decode(DOWNLOAD_BTN_BG, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }
}

/*
 * Declares a transform from one Bitmap to another, plus a string key.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    Bitmap transform(Bitmap source);

    String key();
}

// Stand-in for the app maker's private image editor (not served by any registry): a sticker, its
// bitmap and where the matrix puts it on the sticker view.
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

// Stand-in for the app maker's private image editor (not served by any registry): the text sticker
// layer; the app adds no text, so it only keeps whether its help box is shown.
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {
    private boolean showHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }
}

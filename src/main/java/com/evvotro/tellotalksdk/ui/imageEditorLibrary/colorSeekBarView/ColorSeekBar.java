// Chat SDK: the colour slider of the image editor.
package com.evvotro.tellotalksdk.ui.imageEditorLibrary.colorSeekBarView;

import android.content.Context;
import android.util.AttributeSet;

public class ColorSeekBar extends android.widget.SeekBar {
    public ColorSeekBar(Context context) {
        super(context);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

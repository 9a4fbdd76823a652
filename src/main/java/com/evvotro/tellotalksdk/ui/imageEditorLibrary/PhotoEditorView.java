// Chat SDK: the container of the image being edited.
package com.evvotro.tellotalksdk.ui.imageEditorLibrary;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoEditorView extends android.widget.FrameLayout {
    public PhotoEditorView(Context context) {
        super(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

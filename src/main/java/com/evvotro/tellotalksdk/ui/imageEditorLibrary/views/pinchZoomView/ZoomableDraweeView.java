// Chat SDK: the full-screen image of the image viewer (a Fresco view).
package com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.pinchZoomView;

import android.content.Context;
import android.util.AttributeSet;
import com.facebook.drawee.view.SimpleDraweeView;

public class ZoomableDraweeView extends SimpleDraweeView {
    public ZoomableDraweeView(Context context) {
        super(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

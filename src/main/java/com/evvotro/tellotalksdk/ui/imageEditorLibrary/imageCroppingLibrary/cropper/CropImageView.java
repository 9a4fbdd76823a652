// Chat SDK: the image view of the crop screen.
package com.evvotro.tellotalksdk.ui.imageEditorLibrary.imageCroppingLibrary.cropper;

import android.content.Context;
import android.util.AttributeSet;

public class CropImageView extends android.widget.ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Image view for one emoji that draws its image centred without scaling and always measures as a
 * square.
 */
package com.evvotro.tellotalksdk.ui.customviews;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewEmoji  extends AppCompatImageView {
    public ImageViewEmoji(final Context context) {
        super(context, null);
        setScaleType(ScaleType.CENTER);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions come from the width spec, so a width size of 96 gives a 96×96 view
        // whatever height is offered.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}

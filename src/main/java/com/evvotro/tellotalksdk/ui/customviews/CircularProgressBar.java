// Chat SDK: the progress ring of a file transfer (a platform progress bar).
package com.evvotro.tellotalksdk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

public class CircularProgressBar extends android.widget.ProgressBar {
    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

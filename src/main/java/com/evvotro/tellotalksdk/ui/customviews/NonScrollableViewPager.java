// Chat SDK: the pager of the attachment preview.
package com.evvotro.tellotalksdk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Declares only constructors, so paging, swiping and touch handling all come unchanged from
 * ViewPager.
 */
public class NonScrollableViewPager extends androidx.viewpager.widget.ViewPager {
    public NonScrollableViewPager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes on to ViewPager.
     */
    public NonScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

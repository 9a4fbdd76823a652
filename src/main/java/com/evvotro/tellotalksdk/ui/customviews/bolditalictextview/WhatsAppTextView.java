// Chat SDK: the text view of message bodies.
package com.evvotro.tellotalksdk.ui.customviews.bolditalictextview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Declares only constructors, so text is laid out and drawn exactly as AppCompatTextView does it.
 */
public class WhatsAppTextView extends androidx.appcompat.widget.AppCompatTextView {
    public WhatsAppTextView(Context context) {
        super(context);
    }

    /**
     * The form layout inflation uses, handing the XML attributes to the superclass.
     */
    public WhatsAppTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

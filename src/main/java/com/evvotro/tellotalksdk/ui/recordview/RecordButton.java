// Chat SDK: the hold-to-record button of the conversation.
package com.evvotro.tellotalksdk.ui.recordview;

import android.content.Context;
import android.util.AttributeSet;

public class RecordButton extends android.widget.ImageButton {
    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

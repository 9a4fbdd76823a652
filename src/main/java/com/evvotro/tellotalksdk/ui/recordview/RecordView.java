// Chat SDK: the recording bar of the conversation.
package com.evvotro.tellotalksdk.ui.recordview;

import android.content.Context;
import android.util.AttributeSet;

public class RecordView extends android.widget.LinearLayout {
    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

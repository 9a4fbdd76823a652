// Chat SDK: the message input of the conversation, with the filter that
// MessageInputFilter hands to it.
package com.evvotro.tellotalksdk.ui.customviews;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class EditMessage extends AppCompatEditText {
    public EditMessage(Context context) {
        super(context);
    }

    public EditMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the input as typed, except that a message may not start with white space. */
    public static CharSequence filterMessageInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (dstart == 0 && end > start && Character.isWhitespace(source.charAt(start))) {
            return source.subSequence(start, end).toString().replaceFirst("^\\s+", "");
        }
        return null;
    }
}

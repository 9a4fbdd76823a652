/*
 * Input filter whose result for every text change is whatever EditMessage.filterMessageInput
 * returns for the same arguments.
 */
package com.evvotro.tellotalksdk.ui.customviews;

import android.text.InputFilter;
import android.text.Spanned;

public final class MessageInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        return EditMessage.filterMessageInput(source, start, end, dest, dstart, dend);
    }
}

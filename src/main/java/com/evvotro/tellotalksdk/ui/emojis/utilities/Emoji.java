// Chat SDK: emoji handling of message text. The platform draws emoji from
// the font, so the text is handed on unchanged.
package com.evvotro.tellotalksdk.ui.emojis.utilities;

import android.graphics.Paint;

public final class Emoji {
    private Emoji() {
    }

    public static CharSequence replaceEmoji(CharSequence text, Paint.FontMetricsInt fontMetrics, int size, boolean createNew) {
        return text;
    }
}

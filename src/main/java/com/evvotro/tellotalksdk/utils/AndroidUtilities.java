// Chat SDK: screen metrics and dp conversion for its views.
package com.evvotro.tellotalksdk.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AndroidUtilities {
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private AndroidUtilities() {
    }

    public static int dp(float value) {
        return value == 0 ? 0 : (int) Math.ceil(displayMetrics.density * value);
    }
}

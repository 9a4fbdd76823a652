/*
 * Static one-line wrappers over Android calls: battery and storage not-low job constraints,
 * clipping a rectangle out of a canvas, registering an SMS receiver, and setting a view's
 * focusability.
 */
package retrofit2;

import android.app.job.JobInfo;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import otp.SmsRetrieverReceiver;

public abstract class b_2 {
    public static void k(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void l(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void p(FragmentActivity activity, SmsRetrieverReceiver smsRetrieverReceiver, IntentFilter intentFilter) {
        // Only broadcasts from senders holding the named permission reach the receiver; the null
        // handler means delivery on the main thread.
        activity.registerReceiver(smsRetrieverReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
    }

    public static void r(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void j(int focusable, View view) {
        view.setFocusable(focusable);
    }
}

// Stand-in for a shrunk name of AndroidX NotificationCompat.DecoratedCustomViewStyle.
package compat;

import androidx.core.app.NotificationCompat;

public class NotifySuccessTask3 extends NotificationCompat.DecoratedCustomViewStyle {
}

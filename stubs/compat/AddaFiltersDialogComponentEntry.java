// Stand-in for a shrunk name of AndroidX NotificationCompat.BigTextStyle, whose big text callers set as a field.
package compat;

import androidx.core.app.NotificationCompat;

public class AddaFiltersDialogComponentEntry extends NotificationCompat.BigTextStyle {
    public CharSequence text;

    public AddaFiltersDialogComponentEntry(int unused) {
    }
}

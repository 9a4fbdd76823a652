/*
 * Writes a picked date into a shared Calendar and then passes that Calendar to the onDateSelected
 * callback. All five switch branches run the same steps, so the value of mode does not change the
 * outcome.
 */
package app.evsavan;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // Constructor parameters
    public final int mode;
    public final Calendar calendar;
    public final gn.c_2 onDateSelected;
    /**
     * The calendar is kept by reference. Each pick edits the caller's own instance and leaves its
     * time of day as it was.
     */
    public DateSetListener(Calendar calendar, gn.c_2 onDateSelected, int mode) {
        this.mode = mode;
        this.calendar = calendar;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int mode = this.mode;
        Calendar calendar = this.calendar;
        gn.c_2 callback = this.onDateSelected;
        switch (mode) {
            case 0:
                al.g_2.X0(callback, "$onDateSelected");
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. DatePicker gives
                // month zero-based, as Calendar expects, so a month of 0 is stored as January.
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                // The callback gets the same mutable instance. If it keeps that instance, a later
                // pick changes what it holds.
                callback.invoke(calendar);
                break;
            case 1:
                al.g_2.X0(callback, "$onDateSelected");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                callback.invoke(calendar);
                break;
            case 2:
                al.g_2.X0(callback, "$onDateSelected");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                callback.invoke(calendar);
                break;
            case 3:
                al.g_2.X0(callback, "$onDateSelected");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                callback.invoke(calendar);
                break;
            default:
                al.g_2.X0(callback, "$onDateSelected");
                calendar.set(1, year);
                calendar.set(2, month);
                calendar.set(5, dayOfMonth);
                callback.invoke(calendar);
                break;
        }
    }
}

/*
 * Formats and compares dates in several fixed text forms: a same-day check, a padded UTC ISO
 * timestamp, a display date in Urdu or US English, a file-name suffix, and start-of-day or
 * end-of-day ISO strings. It can also move a Calendar's time to the edge of its day. Each call
 * makes its own SimpleDateFormat, so no formatter is shared between calls or threads.
 */
package app.evsavan;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import e.ComposerUtils;

public final class DateUtils {

    public static boolean isSameDay(Date date1, Date date2) {
        // The yyyyMMdd text drops the time of day, so 09:00 and 23:30 on the same day give equal
        // strings. Both dates are formatted in the default time zone.
        DateFormat dateFormatYear = new SimpleDateFormat("yyyyMMdd");
        return al.g_2.O0(dateFormatYear.format(date1), dateFormatYear.format(date2));
    }

    public static String formatIsoUtc(Date date) {
        // Fields are read in UTC rather than the device zone, and that is why the text ends in a
        // literal Z.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        // Month is zero-based, so 1 is added before padding: index 0 becomes "01". Every value
        // below 10 gets a leading zero, so a minute of 5 becomes "05".
        String month = calendar.get(Calendar.MONTH) + 1 < 10 ? ComposerUtils.concatNumber("0", calendar.get(Calendar.MONTH) + 1) : String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String day = calendar.get(Calendar.DAY_OF_MONTH) < 10 ? ComposerUtils.concatNumber("0", calendar.get(Calendar.DAY_OF_MONTH)) : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String hour = calendar.get(Calendar.HOUR_OF_DAY) < 10 ? ComposerUtils.concatNumber("0", calendar.get(Calendar.HOUR_OF_DAY)) : String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String minute = calendar.get(Calendar.MINUTE) < 10 ? ComposerUtils.concatNumber("0", calendar.get(Calendar.MINUTE)) : String.valueOf(calendar.get(Calendar.MINUTE));
        String second = calendar.get(Calendar.SECOND) < 10 ? ComposerUtils.concatNumber("0", calendar.get(Calendar.SECOND)) : String.valueOf(calendar.get(Calendar.SECOND));

        StringBuilder sb = new StringBuilder(String.valueOf(calendar.get(Calendar.YEAR)));
        org.jsoup.parser.b_2.E(sb, "-", month, "-", day);
        org.jsoup.parser.b_2.E(sb, "T", hour, ":", minute);
        // Milliseconds are never read, so 7:05:09 UTC always ends in T07:05:09.000Z.
        sb.append(":").append(second).append(".000Z");
        String result = sb.toString();

        al.g_2.W0(result, "toString(...)");
        return result;
    }

    public static String formatDateText(String dateStr, boolean isUrdu) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The text is parsed as UTC. parse(String) needs only a matching prefix, so anything after
        // the seconds, such as a trailing Z, is ignored.
        dateFormat.setTimeZone(TimeZone.getTimeZone(TimeZone.getTimeZone("UTC").getID()));
        long timestamp = 0;

        try {
            // A failed parse, including a null dateStr, is swallowed and leaves timestamp at 0, so
            // the epoch instant is formatted instead.
            timestamp = dateFormat.parse(dateStr).getTime();
        } catch (Exception ignored) {
        }

        if (isUrdu) {
            // Both branches format in the default time zone with the pattern "d MMMM yyyy". Only
            // the locale, and so the month names, differs.
            return org.jsoup.parser.b_2.r(timestamp, new SimpleDateFormat("d MMMM yyyy", new Locale("ur", "PK")), "format(...)");
        } else {
            return org.jsoup.parser.b_2.r(timestamp, new SimpleDateFormat("d MMMM yyyy", Locale.US), "format(...)");
        }
    }

    // Formats a date into a file timestamp suffix, e.g. "(2024-01-31 10-00-00)".
    public static String formatFileTimestamp(Date date) {
        // Uses the device locale and time zone, with hyphens in place of colons in the time part.
        String df = new SimpleDateFormat("(yyyy-MM-dd HH-mm-ss)", Locale.getDefault()).format(date);
        al.g_2.W0(df, "format(...)");
        return df;
    }

    // Converts a date to an "end of day" ISO timestamp (23:59:59Z) by dropping existing time values.
    public static String endOfDayIso(Date date) {
        // The day is taken in the default time zone, and the literal Z is appended without
        // converting it.
        String df = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        return ComposerUtils.concatText(df, "T23:59:59Z");
    }

    // Converts a date to a "start of day" ISO timestamp (00:00:00Z) by dropping existing time values.
    public static String startOfDayIso(Date date) {
        // As in endOfDayIso, the day comes from the default time zone, so near midnight it can
        // differ from the UTC day.
        String df = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
        return ComposerUtils.concatText(df, "T00:00:00Z");
    }

    // Sets a Calendar to the last instant of its day (23:59:59).
    public static void setEndOfDay(Calendar cal) {
        al.g_2.X0(cal, "selectedDateCalender");
        // MILLISECOND is left unchanged, so a Calendar holding 500 ms ends at 23:59:59.500.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
    }

    // Sets a Calendar to the first instant of its day (00:00:00).
    public static void setStartOfDay(Calendar cal) {
        al.g_2.X0(cal, "selectedDateCalender");
        // MILLISECOND is not reset, so the result can be up to 999 ms after exact midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
    }
}

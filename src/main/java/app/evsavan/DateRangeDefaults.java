/*
 * Builds five shared v0.d_2 values once, when the class loads. There is one per StateTag content
 * (today, week, month, year, custom), and each has the false flag and its own fixed int.
 */
package app.evsavan;

public abstract class DateRangeDefaults {
    public static final v0.d_2 todayRange;
    public static final v0.d_2 weekRange;
    public static final v0.d_2 monthRange;
    public static final v0.d_2 yearRange;
    public static final v0.d_2 customRange;

    static {
        StateTag today = StateTag.todayContent;
        todayRange = new v0.d_2(today, false, 317245728);
        StateTag week = StateTag.weekContent;
        weekRange = new v0.d_2(week, false, -304143472);
        StateTag month = StateTag.monthContent;
        monthRange = new v0.d_2(month, false, 817166807);
        StateTag year = StateTag.yearContent;
        yearRange = new v0.d_2(year, false, -1436095093);
        StateTag custom = StateTag.customContent;
        customRange = new v0.d_2(custom, false, -2093480220);
    }
}

// Stand-in for com.chuckerteam.chucker.api.RetentionManager.Period (shrunk j7.c_2; Chucker is not
// served): how long the inspector would keep its records.
package j7;

public enum c_2 {
    ONE_HOUR, ONE_DAY, ONE_WEEK, FOREVER
}

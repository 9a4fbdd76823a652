// Stand-in for the HTTP traffic inspector's retention setting (how long recorded calls are kept).
package inspector;

public enum RetentionPeriod {
    ONE_WEEK
}

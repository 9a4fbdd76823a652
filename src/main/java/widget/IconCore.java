package widget;

/**
 * Missing from the first commit: the type of PartnerDashboardHolder, which binds it to the dashboard
 * activity. Nothing calls a member of it.
 */
public interface IconCore {
}

package widget;

/**
 * The type of PartnerDashboardHolder, which binds it to the dashboard
 * activity. Nothing calls a member of it.
 */
public interface IconCore {
}

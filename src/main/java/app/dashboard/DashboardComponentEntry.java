package app.dashboard;

/**
 * The activity component's entry point for PartnerDashboardActivity; ActivityComponentImpl implements it.
 */
public interface DashboardComponentEntry extends app.dashboard.PartnerDashboardComponent {
}

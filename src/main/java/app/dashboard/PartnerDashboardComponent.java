package app.dashboard;

/**
 * Entry point of the activity component that PartnerDashboardActivity's injection casts to.
 */
public interface PartnerDashboardComponent {
}

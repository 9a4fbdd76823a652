/*
 * Implements IconCore by keeping a PartnerDashboardActivity reference; it adds no methods of its
 * own.
 */
package app.dashboard;

import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity;

import widget.IconCore;

public final class PartnerDashboardHolder implements IconCore {
    public final PartnerDashboardActivity activity;

    public PartnerDashboardHolder(PartnerDashboardActivity partnerDashboardActivity) {
        this.activity = partnerDashboardActivity;
    }
}

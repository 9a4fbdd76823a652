package app.shipment.detail;

/**
 * Three v0.d_2 values, each built once in the static initializer from a badge taken from
 * VerificationBadgeContent.Companion. Every use of this class shares these three instances instead
 * of building new ones.
 */
public abstract class ComposableSingletons {
    public static final v0.d_2 itemLambda1;
    public static final v0.d_2 itemLambda2;
    public static final v0.d_2 itemLambda3;

    static {
        VerificationBadgeContent badgeContent = VerificationBadgeContent.Companion.getDividerBadge();
        itemLambda1 = new v0.d_2(badgeContent, false, -367437969);
        VerificationBadgeContent badgeContent2 = VerificationBadgeContent.Companion.getVerifiedBadge();
        itemLambda2 = new v0.d_2(badgeContent2, false, 374473506);
        VerificationBadgeContent badgeContent3 = VerificationBadgeContent.Companion.getInProcessBadge();
        itemLambda3 = new v0.d_2(badgeContent3, false, 408138955);
    }
}

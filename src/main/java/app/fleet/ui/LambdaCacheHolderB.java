/*
 * Holds two v0.d_2 instances built at class initialization, for truck and vehicle-photo content.
 */
package app.fleet.ui;

public abstract class LambdaCacheHolderB {
    public static final v0.d_2 lambdaCacheA = new v0.d_2(AvatarAnimatedContent.truckInstance, false, -1592515105);
    public static final v0.d_2 lambdaCacheB = new v0.d_2(PhotoPlaceholderContent.vehiclePhoto, false, -869020363);
}

/*
 * Holds one v0.d_2 instance built at class initialization from the default vehicle-photo content.
 */
package app.fleet.ui;

public abstract class LambdaCacheHolderE {
    public static final v0.d_2 lambdaCacheA = new v0.d_2(PhotoPlaceholderContent.vehiclePhotoDefault, false, 1334919525);
}

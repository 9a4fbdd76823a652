/*
 * Holds two v0.d_2 instances, built once when the class initializes, for the avatar and
 * profile-photo content.
 */
package app.fleet.ui;

public abstract class LambdaCacheHolderA {
    public static final v0.d_2 lambdaCacheA = new v0.d_2(AvatarAnimatedContent.avatarInstance, false, -1743708349);
    public static final v0.d_2 lambdaCacheB = new v0.d_2(PhotoPlaceholderContent.profilePhoto, false, -1268838375);
}

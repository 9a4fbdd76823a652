/*
 * Builds two static keys once, when the class loads: one from the public and one from the private
 * filter key content, each with false and its own fixed int.
 */
package app.adda.compose;

public abstract class AddaFilterKeys {
    public static final v0.d_2 publicFilterKey;
    public static final v0.d_2 privateFilterKey;

    static {
        AddaFilterKeyContent publicContent = AddaFilterKeyContent.publicFilterKeyContent;
        publicFilterKey = new v0.d_2(publicContent, false, 1998043808);
        AddaFilterKeyContent privateContent = AddaFilterKeyContent.privateFilterKeyContent;
        privateFilterKey = new v0.d_2(privateContent, false, -1124049420);
    }
}

/*
 * Holds three v0.d_2 values that are built once when the class loads. Each is made from a shared
 * lambda instance (paperclipLambda, penLambda or addIconLambda), false, and its own fixed integer,
 * so every use shares the same objects.
 */
package app.ui5;

public abstract class CacheKeys {
    public static final v0.d_2 defaultKey;
    public static final v0.d_2 alternateKey;
    public static final v0.d_2 fallbackKey;

    static {
        AttachmentIconLambda paperclipLambda = AttachmentIconLambda.paperclipLambda;
        defaultKey = new v0.d_2(paperclipLambda, false, 1984190552);
        AttachmentIconLambda penLambda = AttachmentIconLambda.penLambda;
        alternateKey = new v0.d_2(penLambda, false, 72780225);
        AddIconLambda addIconLambda = AddIconLambda.addIconLambda;
        fallbackKey = new v0.d_2(addIconLambda, false, -76761866);
    }
}

/*
 * Creates two shared v0.d_2 values once, at class initialization: one from
 * UploadPhotoContent.INSTANCE and one from LoadingIndicatorContent.INSTANCE, each with false and a
 * fixed int.
 */
package app.tyres.ui;

public abstract class ComposeLambdaHolder {

    public static final v0.d_2 COMPOSABLE_LAMBDA;
    public static final v0.d_2 COMPOSABLE_LAMBDA_2;

    static {
        UploadPhotoContent uploadPhotoContent = UploadPhotoContent.INSTANCE;
        COMPOSABLE_LAMBDA = new v0.d_2(uploadPhotoContent,
                false, 625668568
        );

        LoadingIndicatorContent loadingIndicatorContent = LoadingIndicatorContent.INSTANCE;
        COMPOSABLE_LAMBDA_2 = new v0.d_2(loadingIndicatorContent,
                false, -911616262
        );
    }
}

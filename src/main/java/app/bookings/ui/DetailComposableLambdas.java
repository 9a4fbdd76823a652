/*
 * Builds one static v0.d_2 from ComposableBodies.detailBody at class initialization.
 */
package app.bookings.ui;

public abstract class DetailComposableLambdas {
    public static final v0.d_2 detailLambda;

    static {
        detailLambda = new v0.d_2(ComposableBodies.detailBody, false, -160650046);
    }
}

/*
 * Builds five static v0.d_2 values once, at class initialization. Each one pairs a body from
 * ComposableBodies or ComposableBodiesExtra with false and its own fixed int constant.
 */
package app.bookings.ui;

public abstract class BookingComposableLambdas {
    public static final v0.d_2 bookingLambda1;
    public static final v0.d_2 bookingLambda2;
    public static final v0.d_2 bookingLambda3;
    public static final v0.d_2 bookingLambda4;
    public static final v0.d_2 bookingLambda5;

    static {
        bookingLambda1 = new v0.d_2(ComposableBodies.bookingBody1, false, -1631985233);
        // Unlike the other four, this body is read from ComposableBodiesExtra.
        bookingLambda2 = new v0.d_2(ComposableBodiesExtra.bookingBody2, false, 1473081090);
        bookingLambda3 = new v0.d_2(ComposableBodies.bookingBody3, false, 1356917113);
        bookingLambda4 = new v0.d_2(ComposableBodies.bookingBody4, false, -1884693342);
        bookingLambda5 = new v0.d_2(ComposableBodies.bookingBody5, false, -2002330111);
    }
}

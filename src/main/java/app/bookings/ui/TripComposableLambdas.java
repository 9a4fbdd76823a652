/*
 * Builds five static v0.d_2 values at class initialization. Each wraps one trip body from
 * ComposableBodies with false and its own fixed int constant, so tripLambda1 through tripLambda5
 * pair with tripBody1 through tripBody5.
 */
package app.bookings.ui;

public abstract class TripComposableLambdas {
    public static final v0.d_2 tripLambda1;
    public static final v0.d_2 tripLambda2;
    public static final v0.d_2 tripLambda3;
    public static final v0.d_2 tripLambda4;
    public static final v0.d_2 tripLambda5;

    static {
        tripLambda1 = new v0.d_2(ComposableBodies.tripBody1, false, -787953264);
        tripLambda2 = new v0.d_2(ComposableBodies.tripBody2, false, 1991277881);
        tripLambda3 = new v0.d_2(ComposableBodies.tripBody3, false, -1816615689);
        tripLambda4 = new v0.d_2(ComposableBodies.tripBody4, false, -1086005100);
        tripLambda5 = new v0.d_2(ComposableBodies.tripBody5, false, -269558154);
    }
}

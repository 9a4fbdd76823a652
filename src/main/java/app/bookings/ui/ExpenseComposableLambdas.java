/*
 * Builds three static v0.d_2 values at class initialization. The first two wrap ComposableBodies
 * bodies and the third wraps ComposableBodiesExtra.expenseBody3, each with false and a fixed int.
 */
package app.bookings.ui;

public abstract class ExpenseComposableLambdas {
    public static final v0.d_2 expenseLambda1;
    public static final v0.d_2 expenseLambda2;
    public static final v0.d_2 expenseLambda3;

    static {
        expenseLambda1 = new v0.d_2(ComposableBodies.expenseBody1, false, 1818597567);
        expenseLambda2 = new v0.d_2(ComposableBodies.expenseBody2, false, 1449456439);
        expenseLambda3 = new v0.d_2(ComposableBodiesExtra.expenseBody3, false, 1181745850);
    }
}

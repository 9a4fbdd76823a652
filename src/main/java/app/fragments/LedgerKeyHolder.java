package app.fragments;

/**
 * Holds a composable lambda wrapper keyed by its compose group key.
 */
public abstract class LedgerKeyHolder {

    public static final v0.d_2 lambdaMinus655980367;

    static {
        PersonAddIconLambda block = PersonAddIconLambda.instance;
        // The third argument is the key the field name encodes; Minus marks a negative key.
        lambdaMinus655980367 = new v0.d_2(block, false, -655980367);
    }
}

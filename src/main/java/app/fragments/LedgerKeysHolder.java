/*
 * At class load, builds three wrappers, each pairing a ContactItemLambda block with a fixed
 * integer key and a false flag. Each field name repeats its key.
 */
package app.fragments;

/**
 * Holds composable lambda wrappers keyed by their compose group keys.
 */
public abstract class LedgerKeysHolder {

    public static final v0.d_2 lambda1529596210;

    public static final v0.d_2 lambdaMinus859089751;

    public static final v0.d_2 lambda979376066;

    static {
        // The blocks are fetched once, in this order, so every read of these fields returns the
        // same wrapper instances.
        ContactItemLambda firstBlock = ContactItemLambda.Companion.getSpacer16();
        lambda1529596210 = new v0.d_2(firstBlock, false, 1529596210);
        ContactItemLambda secondBlock = ContactItemLambda.Companion.getSpacer100();
        lambdaMinus859089751 = new v0.d_2(secondBlock, false, -859089751);
        ContactItemLambda thirdBlock = ContactItemLambda.Companion.getAddContactContent();
        lambda979376066 = new v0.d_2(thirdBlock, false, 979376066);
    }
}

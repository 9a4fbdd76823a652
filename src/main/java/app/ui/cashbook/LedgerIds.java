/*
 * Holds a single static int constant, DEFAULT_ID, equal to zero.
 */
package app.ui.cashbook;

public abstract class LedgerIds {
    public static final int DEFAULT_ID = 0;
}

package app.activity;

/**
 * Entry point of the activity component that CashbookActivity's injection casts to.
 */
public interface ContentLambda {
}

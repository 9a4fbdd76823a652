package launcher;

/**
 * The activity component's entry point for CashbookActivity; ActivityComponentImpl implements it.
 */
public interface LauncherComponentEntry extends app.activity.ContentLambda {
}

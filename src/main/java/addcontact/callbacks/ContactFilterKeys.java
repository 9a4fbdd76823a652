/*
 * Holds four shared ComposableLambda constants, each wrapping one AddaFragmentComponentEntry
 * member with its own fixed integer key and the same false flag, so callers reuse them rather than
 * building new lambdas.
 */
package addcontact.callbacks;

import ui.compose.wrappers.ComposableLambda;

public abstract class ContactFilterKeys {
    public static final ComposableLambda primaryFilterKey = new ComposableLambda(AddaFragmentComponentEntry.primary, false, -535694206);
    public static final ComposableLambda secondaryFilterKey = new ComposableLambda(AddaFragmentComponentEntry.secondary, false, 767657401);
    public static final ComposableLambda tertiaryFilterKey = new ComposableLambda(AddaFragmentComponentEntry.tertiary, false, 19421767);
    public static final ComposableLambda quaternaryFilterKey = new ComposableLambda(AddaFragmentComponentEntry.quaternary, false, 2039450752);
}

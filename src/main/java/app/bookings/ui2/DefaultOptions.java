/*
 * Builds one static ComposableLambda around ComposeContentLambda.noAttachmentItem when the class
 * loads.
 */
package app.bookings.ui2;

import ui.compose.wrappers.ComposableLambda;

public abstract class DefaultOptions {

    public static final ComposableLambda defaultOptions;

    static {
        defaultOptions = new ComposableLambda(ComposeContentLambda.noAttachmentItem, false, 1902145909);
    }

}

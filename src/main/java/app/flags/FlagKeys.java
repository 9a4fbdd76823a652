/*
 * Builds three ComposableLambda constants once, at class load: one around the SurfaceStateBlock
 * instance and two around the StateMessageContent image and text entries for the no-booking state.
 */
package app.flags;

import ui.compose.wrappers.ComposableLambda;

public abstract class FlagKeys {
    public static final ComposableLambda firstFlag;
    public static final ComposableLambda secondFlag;
    public static final ComposableLambda thirdFlag;

    static {
        SurfaceStateBlock mainStateBlock = SurfaceStateBlock.instance;
        ComposableLambda composableInstance = new ComposableLambda(mainStateBlock, false, 1191457925);
        firstFlag = composableInstance;
        StateMessageContent messageContent = StateMessageContent.noBookingImage;
        ComposableLambda composableInstance1 = new ComposableLambda(messageContent, false, -1368151752);
        secondFlag = composableInstance1;
        StateMessageContent messageContent1 = StateMessageContent.noBookingText;
        ComposableLambda composableInstance2 = new ComposableLambda(messageContent1, false, -780923132);
        thirdFlag = composableInstance2;
    }
}

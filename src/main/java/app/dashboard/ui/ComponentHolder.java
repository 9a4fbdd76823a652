/*
 * Holds one shared composable wrapper around the RemindMeLaterButton singleton, built once at
 * class load.
 */
package app.dashboard.ui;

import ui.compose.wrappers.ComposableLambda;

public abstract class ComponentHolder
{
public static final ComposableLambda sharedInstance;

    static 
    {
        RemindMeLaterButton button = RemindMeLaterButton.INSTANCE;
        sharedInstance = new ComposableLambda(button, false, -750644409);
    }
}

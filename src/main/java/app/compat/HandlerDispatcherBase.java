/*
 * Abstract base joining a main-thread coroutine dispatcher with delay support.
 */
package app.compat;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class HandlerDispatcherBase extends MainCoroutineDispatcher implements Delay {
}

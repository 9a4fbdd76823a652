package app.contacts.nav

import android.content.Context
import app.contacts.ContactLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the contacts between [start] and [end] on the IO dispatcher.
 */
class ContactsRangeSuspend(
    private val context: Context,
) {
    /**
     * ContactLoader runs as the block off the main thread; its result is returned. It is a suspend lambda
     * class, which withContext starts through its create and invokeSuspend.
     */
    suspend operator fun invoke(start: Int, end: Int) =
        withContext(Dispatchers.IO, ContactLoader(start, end, context, "", null, true) as suspend CoroutineScope.() -> Any?)
}

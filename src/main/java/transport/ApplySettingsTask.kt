/*
 * Delivers the settings stored in the shared reference to the connection's listener.
 */
package transport

import kotlin.jvm.internal.Ref
import tasks.Task

/**
 * Notifies the connection's listener of its new settings.
 */
class ApplySettingsTask(
    name: String,
    private val reader: ConnectionReader,
    private val settingsRef: Ref.ObjectRef<Settings>
) : Task(name, true) {

    override fun runTask(): Long {
        val connection = reader.connection
        // Reads the reference when the task runs, so it sees the settings UpdateSettingsTask
        // stored before scheduling it.
        connection.listener.onSettings(connection, settingsRef.element)

        return -1L
    }

}

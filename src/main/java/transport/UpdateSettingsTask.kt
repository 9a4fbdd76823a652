/*
 * Builds the connection's new settings while holding both connection.lock and the connection's
 * monitor. It stores them, schedules the listener notification and passes them to the lock's
 * applySettings; an IOException there fails the connection. Afterwards, outside both locks, it
 * adds the size change to each open stream's delta.
 */
package transport

import java.io.IOException
import kotlin.jvm.internal.Ref
import tasks.Task

/**
 * Merges the given settings into the connection's settings, hands them to the
 * connection's writer and adjusts the open streams by the change.
 */
class UpdateSettingsTask(
    name: String,
    private val reader: ConnectionReader,
    private val settings: Settings
) : Task(name, true) {

    /**
     * Fixed at false, so runTask always merges instead of replacing.
     */
    private val ackRequired: Boolean = false

    override fun runTask(): Long {
        val connection = reader.connection
        val settingsRef = Ref.ObjectRef<Settings>()
        var newDelta: Long
        val streamsToUpdate: Array<Stream>?
        synchronized(connection.lock) {
            // Lock order is connection.lock first, then the connection monitor.
            synchronized(connection) {
                val oldSettings = connection.settings
                var s = settings
                if (!ackRequired) {
                    val mergedSettings = Settings()
                    // The old settings are merged first and the given ones second into a fresh
                    // object.
                    mergedSettings.merge(oldSettings)
                    mergedSettings.merge(settings)
                    s = mergedSettings
                }
                settingsRef.element = s
                // Example: old size 3 and merged size 5 give 2, which is added to every stream's
                // delta.
                newDelta = s.size().toLong() - oldSettings.size()
                streamsToUpdate = if (newDelta == 0L || connection.streams.isEmpty()) {
                    // No change or no streams to adjust.
                    null
                } else {
                    // The streams are copied into an array so the loop below can run after the
                    // locks are released.
                    connection.streams.values.toTypedArray()
                }
                connection.settings = settingsRef.element

                // The task is scheduled with no delay and receives the reference, which already
                // holds the merged settings.
                connection.scheduler.schedule(
                    ApplySettingsTask(
                        connection.name + " onSettings",
                        reader,
                        settingsRef
                    ), 0L
                )
            }
            try {
                // This still runs under connection.lock, but not under the connection monitor.
                connection.lock.applySettings(settingsRef.element)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }

        // Adjust the existing streams by the change, outside the connection lock.
        if (streamsToUpdate != null) {
            val len = streamsToUpdate.size
            for (`i` in 0 until len) {
                val sc = streamsToUpdate[`i`]
                synchronized(sc) {
                    // A negative change is also added, but without waking waiters.
                    sc.delta += newDelta
                    if (newDelta > 0) {
                        // Wakes threads waiting on this stream only when its delta grew.
                        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                        (sc as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }

}

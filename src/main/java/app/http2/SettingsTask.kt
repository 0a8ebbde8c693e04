package app.http2

import concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Stores the given settings as the connection's peer settings (merged with the previous ones
 * unless [clearPrevious] is set), passes them to the writer, and shifts the send window of each
 * open stream by the change in initial window size.
 */
class SettingsTask(
    name: String,
    @JvmField val reader: Connection.Reader,
    @JvmField val settings: Settings2
) : Task(name, true) {
    @JvmField
    val clearPrevious = false

    override fun runOnce(): Long {
        val connection = reader.connection
        val peerSettings = Ref.ObjectRef<Settings2>()
        val delta: Long
        var streamsToNotify: Array<Stream>? = null
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings
                var newSettings = settings
                if (!clearPrevious) {
                    val mergedSettings = Settings2()
                    mergedSettings.merge(previous)
                    mergedSettings.merge(settings)
                    newSettings = mergedSettings
                }
                peerSettings.element = newSettings
                delta = newSettings.initialWindowSize().toLong() - previous.initialWindowSize()
                if (delta != 0L && connection.streams.isNotEmpty()) {
                    streamsToNotify = (connection.streams.values.toTypedArray()
                            as Array<Stream>)
                }
                connection.peerSettings = peerSettings.element
                connection.taskRunner.schedule(
                        SettingsAckTask(connection.connectionName + " onSettings",
                                reader, peerSettings), 0L)
            }
            try {
                connection.writer.applyAndAckSettings(peerSettings.element)
            } catch (e: IOException) {
                Connection.failConnection(connection, e)
            }

        }
        // Stream send windows are adjusted outside the writer lock.
        if (streamsToNotify != null) {
            for (stream in streamsToNotify!!) {
                synchronized(stream) {
                    stream.sendWindow = stream.sendWindow + delta
                    if (delta > 0) (stream as java.lang.Object).notifyAll()
                }

            }
        }
        return -1L
    }
}

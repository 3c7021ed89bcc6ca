/*
 * Forwards each window layout into a channel with trySend, which never suspends. A layout the
 * channel refuses is dropped.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.SendChannel

/** Passes each reported layout into [chan]. */
class WindowLayoutConsumer(private val chan: SendChannel<WindowLayoutInfo>) : Consumer<WindowLayoutInfo> {
    override fun accept(value: WindowLayoutInfo) {
        chan.trySend(value)
    }
}

package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor

/**
 * The window backend of a device with no folding features: each registered callback is told at
 * once that the activity's window has no display features.
 */
object WindowBackendProvider : WindowBackend, WindowLayoutRepository {
    private val callbacks = LinkedHashMap<Consumer<WindowLayoutInfo>, Activity>()

    override fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>) {
        // Keyed by callback, so registering the same callback again replaces its activity.
        synchronized(callbacks) { callbacks[callback] = activity }
        // The empty layout is sent only once, at registration. No later change is ever reported.
        executor.execute { callback.accept(WindowLayoutInfo(emptyList())) }
    }

    override fun registerLayoutChangeCallback(activity: Activity, callback: Consumer<WindowLayoutInfo>) =
        registerLayoutChangeCallback(activity, Executor { it.run() }, callback)

    override fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }
}

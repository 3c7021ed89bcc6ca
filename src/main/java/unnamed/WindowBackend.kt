package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import java.util.concurrent.Executor

/** Source of window layouts (androidx.window keeps its own WindowBackend internal). */
interface WindowBackend {
    /**
     * The executor decides which thread the callback receives each layout on.
     */
    fun registerLayoutChangeCallback(activity: Activity, executor: Executor, callback: Consumer<WindowLayoutInfo>)
    fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>)
}

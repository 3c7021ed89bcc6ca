package unnamed

import android.app.Activity
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo

/** Reports the window layout of an activity to registered callbacks. */
interface WindowLayoutRepository {
    /**
     * To stop the reports, pass the same callback instance to unregister.
     */
    fun registerLayoutChangeCallback(activity: Activity, callback: Consumer<WindowLayoutInfo>)
    fun unregisterLayoutChangeCallback(callback: Consumer<WindowLayoutInfo>)
}

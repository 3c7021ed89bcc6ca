// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, not served from
// Maven Central): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * The owner that a fragment's lazily created view model reads its store and factory from.
 */
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static ViewModelStoreOwner ownerOf(Lazy owner) {
        // Forces the lazy on the first call. A value that isn't a ViewModelStoreOwner throws
        // ClassCastException.
        return (ViewModelStoreOwner) owner.getValue();
    }
}

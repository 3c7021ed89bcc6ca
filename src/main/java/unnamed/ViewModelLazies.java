package unnamed;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The pieces of a fragment's lazily created view model: the owner a lazy holds, and the lazy
 * itself.
 */
public class ViewModelLazies {
    protected ViewModelLazies() {
    }

    public static ViewModelStoreOwner ownerOf(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }

    public static Lazy createViewModelLazy(Object fragment, KClass modelClass, Function0 store, Function0 extras, Function0 factory) {
        return new ViewModelLazy(modelClass, store, factory, extras);
    }
}

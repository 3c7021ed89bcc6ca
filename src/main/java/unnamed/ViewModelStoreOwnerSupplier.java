package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that invokes the wrapped supplier and casts its result to
 * ViewModelStoreOwner, failing with ClassCastException if it is not one.
 */
public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 supplier;

    public ViewModelStoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}

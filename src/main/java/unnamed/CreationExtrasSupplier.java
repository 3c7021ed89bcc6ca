/*
 * Supplies the CreationExtras for a lazily created ViewModel. It resolves the shared owner lazy
 * through ViewModelLazies.ownerOf and asks that owner for its default creation extras when it
 * implements HasDefaultViewModelProviderFactory, and otherwise falls back to the empty extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {

    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ViewModelLazies.ownerOf(owner);
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // A null from getDefaultViewModelCreationExtras also falls back to CreationExtras.Empty,
        // so the result is never null.
        return extras != null ? extras : CreationExtras.Empty.INSTANCE;
    }
}

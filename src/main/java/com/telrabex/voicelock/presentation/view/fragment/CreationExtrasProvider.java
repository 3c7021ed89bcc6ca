/*
 * Supplies the creation extras for a lazily created view model. It takes the owner held in the
 * shared lazy and returns that owner's default creation extras. It falls back to the empty extras
 * when the owner has no default factory or reports no extras.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelLazies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        CreationExtras defaultViewModelCreationExtras;
        ownerOf = ViewModelLazies.ownerOf(this.ownerLazy);
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // Returns CreationExtras.Empty rather than null, so the view model lookup always receives
        // a non-null extras object.
        return (hasDefaultViewModelProviderFactory == null || (defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}

/*
 * Picks the factory for a lazily created view model. The owner from the shared lazy supplies its
 * default factory when it has one. Otherwise the fragment's own default factory is used, which is
 * the only use of the stored fragment.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ViewModelLazies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ownerOf = ViewModelLazies.ownerOf(this.ownerLazy);
        if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // The assignment inside the condition keeps the owner's factory when it is non-null. An
        // owner without a default factory, or one that returns a null factory, both reach the
        // fragment fallback.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}

/*
 * Yields the ViewModelStore of the owner held in the shared lazy. Because the lazy computes its
 * owner once, the store comes from the same owner as the extras and the factory.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import unnamed.ViewModelLazies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelLazies.ownerOf(this.ownerLazy).getViewModelStore();
    }
}

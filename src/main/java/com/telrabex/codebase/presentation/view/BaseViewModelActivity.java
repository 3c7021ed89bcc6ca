/*
 * Activity base whose binding factory is always BindingInflater, which yields an
 * ActivityMainBinding.
 */
package com.telrabex.codebase.presentation.view;

import android.view.LayoutInflater;

import com.telrabex.voicelock.presentation.view.activity.BindingInflater;

import unnamed.BaseViewModel;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewModelActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB> {

    public BaseViewModelActivity() {
        // The cast is unchecked. Only a VB of ActivityMainBinding matches what is inflated; any
        // other VB fails with ClassCastException when the binding is used.
        super((Function1<? super LayoutInflater, ? extends VB>) (Function1) BindingInflater.INSTANCE);
    }


}

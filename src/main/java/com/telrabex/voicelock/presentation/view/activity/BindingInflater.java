/*
 * Singleton Kotlin function reference that turns a LayoutInflater into an ActivityMainBinding; it
 * serves as the binding factory handed to BaseActivity.
 */
package com.telrabex.voicelock.presentation.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Objects;

import unnamed.ActivityMainBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 1 plus owner class, name and JVM signature let Kotlin reflection describe this
        // object as a reference to ActivityMainBinding.inflate.
        super(1, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/telrabex/voicelock/databinding/ActivityMainBinding;", 0);
    }

    public final ActivityMainBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so setContentView attaches it later and
        // layout_ attributes on the root are not applied here.
        View view = layoutInflater.inflate(com.pja.voicelock.R.layout.activity_main, null, false);
        Objects.requireNonNull(view, "rootView");
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityMainBinding((LinearLayout) view);
    }

    /** The erased invoke that Function1 callers reach; Kotlin generates this bridge. */
    @Override
    public final Object invoke(Object layoutInflater) {
        return invoke((LayoutInflater) layoutInflater);
    }
}

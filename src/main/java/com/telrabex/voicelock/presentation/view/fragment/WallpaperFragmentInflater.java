/*
 * Inflates the wallpaper layout and builds its binding from three required views: the button, the
 * image and the toolbar, checked in that order. A missing view aborts with an exception that names
 * it.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pja.voicelock.R;

import unnamed.FragmentWallpaperBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

// Reference to FragmentWallpaperBinding::inflate, with the binding's view lookups done here.
public final class WallpaperFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless shared instance, handed to WallpaperFragment's base class.
     */
    public static final WallpaperFragmentInflater INSTANCE = new WallpaperFragmentInflater();

    public WallpaperFragmentInflater() {
        super(3, FragmentWallpaperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/telrabex/voicelock/databinding/FragmentWallpaperBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Attach stays false here; when requested, the root is added to the parent afterwards, so
        // the root itself is returned either way.
        View root = layoutInflater.inflate(R.layout.fragment_wallpaper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId always holds the view about to be looked up. For example, if imgWallpaper is
        // null, the message names imgWallpaper even though the button was found.
        int missingId = R.id.btnSetAsLockScreen;
        MaterialButton btnSetAsLockScreen = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSetAsLockScreen);
        if (btnSetAsLockScreen != null) {
            missingId = R.id.imgWallpaper;
            ImageView imgWallpaper = (ImageView) ViewBindings.findChildViewById(root, R.id.imgWallpaper);
            if (imgWallpaper != null) {
                missingId = R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar != null) {
                    return new FragmentWallpaperBinding((CoordinatorLayout) root, btnSetAsLockScreen, imgWallpaper, toolbar);
                }
            }
        }
        // Reached from any failed lookup, with the readable resource name placed in the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

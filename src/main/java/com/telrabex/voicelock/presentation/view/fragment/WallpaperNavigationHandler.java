/*
 * Opens the wallpaper screen for a chosen item. It serializes the item to JSON, puts it in the
 * arguments bundle, and navigates from the home fragment along the actWallpaperFragment action.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import android.os.Bundle;

import com.telrabex.codebase.data.dto.WallpaperDataDto;
import com.telrabex.voicelock.App;
import com.pja.voicelock.R;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class WallpaperNavigationHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public WallpaperNavigationHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        WallpaperDataDto wallpaper = (WallpaperDataDto) value;
        // The controller is found through the home fragment, so that fragment must still sit
        // inside a navigation host.
        NavController navController = NavHostFragment.findNavController(fragment);
        // Stores the item as a JSON string under "data", the key WallpaperFragment.onCreate reads and
        // parses with Gson, so the two must agree.
        String data = App.gson.toJson(wallpaper);
        Bundle arguments = new Bundle();
        arguments.putString("data", data);
        navController.navigate(R.id.actWallpaperFragment, arguments);
        // Returns Unit because Function1 needs a result; the value carries nothing else.
        return Unit.INSTANCE;
    }
}

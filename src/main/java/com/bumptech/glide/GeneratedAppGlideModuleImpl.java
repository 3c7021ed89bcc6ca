package com.bumptech.glide;

import android.content.Context;

import com.telrabex.codebase.presentation.glide.AppGlide;

import java.util.Collections;
import java.util.Set;

/**
 * Registers AppGlide with Glide, which looks this class up by name; Glide's annotation processor
 * would generate it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Every Glide callback below is passed on to this one AppGlide instance.
     */
    private final AppGlide appGlideModule = new AppGlide();

    /**
     * The context goes unused here.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No module declared in the manifest is excluded.
        return Collections.emptySet();
    }
}

/*
 * Sets Glide's app-wide default request options so that bitmaps and GIF frames are decoded
 * preferring RGB_565 instead of the ARGB_8888 default.
 */
package com.telrabex.codebase.presentation.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import java.util.Objects;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

public final class AppGlide extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        Objects.requireNonNull(format, "Argument must not be null");
        // Both the Downsampler and GifOptions keys are set, so still images and animated frames
        // follow the same format. RGB_565 uses 2 bytes per pixel, so a 1000x1000 image takes about
        // 2 MB instead of 4 MB, at the cost of alpha and colour depth.
        RequestOptions requestOptions = new RequestOptions().set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions().format(\u2026odeFormat.PREFER_RGB_565)");
        builder.setDefaultRequestOptions(requestOptions);
    }
}

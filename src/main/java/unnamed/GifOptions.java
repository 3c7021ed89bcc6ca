package unnamed;

public final class GifOptions {
    /**
     * Glide GIF load option, with a DEFAULT decode format when unset.
     */
    public static final LoadOption<ImageDecodeFormat> DECODE_FORMAT_OPTION = LoadOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageDecodeFormat.DEFAULT);
    /**
     * Animation stays on unless this option is set to true.
     */
    public static final LoadOption<Boolean> DISABLE_ANIMATION_OPTION = LoadOption.create("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

}

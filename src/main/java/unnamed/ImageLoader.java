package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an image (a drawable id, a file path or a web address) in a view, through Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, ImageView view, Object model) {
        // Glide.with ties the request to the context's lifecycle; the model's type decides how it
        // is fetched.
        Glide.with(context).load(model).into(view);
    }
}

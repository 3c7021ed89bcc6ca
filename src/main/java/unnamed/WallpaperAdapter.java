/*
 * Lists the six built-in wallpapers as 180dp-high, centre-cropped image rows. The constructor
 * turns each drawable in BUILT_IN into a local WallpaperDataDto. Binding loads that dto's
 * thumbnail URL through ImageLoader and wires a click that passes the dto to onItemClick.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pja.voicelock.R;
import com.telrabex.codebase.data.dto.WallpaperDataDto;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Home's wallpaper list: the built-in wallpapers as thumbnails; a click hands the wallpaper to
 * onItemClick.
 */
public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int[] BUILT_IN = {R.drawable.wallpaper_1, R.drawable.wallpaper_2, R.drawable.wallpaper_3,
            R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6};
    public final ArrayList<WallpaperDataDto> items = new ArrayList<>();
    public Function1<? super WallpaperDataDto, ?> onItemClick;

    public WallpaperAdapter() {
        // Ids and file names are 1-based. Index 1 gives id "2", file "wallpaper_2" and drawable
        // wallpaper_2, which the home test expects at position 1.
        for (int i = 0; i < BUILT_IN.length; i++) {
            WallpaperDataDto wallpaper = new WallpaperDataDto();
            wallpaper.setId(String.valueOf(i + 1));
            wallpaper.setFileName("wallpaper_" + (i + 1));
            wallpaper.setLocal(true);
            wallpaper.setDrawableId(BUILT_IN[i]);
            items.add(wallpaper);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.dpToPx(180)));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperDataDto wallpaper = items.get(position);
        ImageLoader.load(holder.itemView.getContext(), (ImageView) holder.itemView, wallpaper.getWallpaperThumbnailUrl());
        // Set on every bind, so a recycled row's listener refers to the wallpaper now shown in it.
        holder.itemView.setOnClickListener(view -> {
            // When onItemClick is not set, clicks do nothing.
            if (onItemClick != null) {
                onItemClick.invoke(wallpaper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

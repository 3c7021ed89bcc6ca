package com.telrabex.voicelock.presentation.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.telrabex.codebase.data.dto.WallpaperDataDto;
import com.telrabex.voicelock.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.BaseViewModel;

/**
 * The wallpaper screen's state: the wallpaper shown, and keeping it for the lock screen.
 */
public final class WallpaperViewModel extends BaseViewModel {
    /**
     * The one file in the app's files directory; each kept wallpaper overwrites the last.
     */
    public static final String LOCK_WALLPAPER_FILE = "lock_wallpaper";
    public final Gson gson = App.gson;
    public WallpaperDataDto wallpaperDataDto;
    public final AppPreferences preferences = AppComponent.of(App.instanceHolder.getInstance()).appPreferences();

    /**
     * Copies the wallpaper's image (a built-in drawable, a local file or a web address) to a file
     * of the app and stores that file as the lock screen's wallpaper. Blocks: run it off the main
     * thread. Returns the file's path.
     */
    public String keepForLockScreen() throws IOException {
        Context context = App.instanceHolder.getInstance();
        // Either a drawable id (an Integer) or a path or address as text; isLocal tells the two
        // text forms apart.
        Object image = wallpaperDataDto.getWallpaperUrl();
        File file = new File(context.getFilesDir(), LOCK_WALLPAPER_FILE);
        // Both streams close when the copy ends or throws; an exception skips storing the path.
        try (InputStream in = image instanceof Integer ? context.getResources().openRawResource((Integer) image)
                : wallpaperDataDto.isLocal() ? new FileInputStream(image.toString())
                : new URL(image.toString()).openStream();
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // Stored only after the copy completes.
        preferences.setWallpaper(file.getPath());
        return file.getPath();
    }
}

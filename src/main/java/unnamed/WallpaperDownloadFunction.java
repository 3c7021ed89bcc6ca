package unnamed;

import com.telrabex.voicelock.presentation.viewmodel.WallpaperViewModel;

import java.util.concurrent.Callable;

/**
 * The "Set as lock screen" work, run off the main thread: keeps the view model's wallpaper for the
 * lock screen and gives the kept file's path.
 */
public final class WallpaperDownloadFunction implements Callable<String> {
    public final WallpaperViewModel viewModel;

    public WallpaperDownloadFunction(WallpaperViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public String call() throws Exception {
        // Blocking call. Any exception from keeping the file reaches whoever runs this Callable,
        // unchanged.
        return viewModel.keepForLockScreen();
    }
}

package unnamed;

import com.telrabex.voicelock.presentation.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

/**
 * Keeps the show-ads answer on the main view model. It runs on the thread that produced it.
 */
public final class ViewModelResultConsumer<T> implements Consumer<Boolean> {
    public final MainViewModel model;

    public ViewModelResultConsumer(MainViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(Boolean showAds) {
        // Unlike setValue, postValue may be called off the main thread. Observers receive the
        // value later on the main thread.
        model.showAds.postValue(showAds);
    }
}

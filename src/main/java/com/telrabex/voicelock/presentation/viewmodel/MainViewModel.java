package com.telrabex.voicelock.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrabex.voicelock.data.repository.AppRepository;

import unnamed.BaseViewModel;

/**
 * The main activity's state: whether ads are to be shown, and whether they have been asked for.
 */
public final class MainViewModel extends BaseViewModel {
    public final AppRepository repository;
    /**
     * Both start with no value.
     */
    public final MutableLiveData<Boolean> showAds = new MutableLiveData<>();
    public final MutableLiveData<Boolean> adsReady = new MutableLiveData<>();

    /**
     * Built by AppComponent.createViewModel with the shared repository.
     */
    public MainViewModel(AppRepository repository) {
        this.repository = repository;
    }
}

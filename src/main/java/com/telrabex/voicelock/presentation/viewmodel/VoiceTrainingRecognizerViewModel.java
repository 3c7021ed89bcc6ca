package com.telrabex.voicelock.presentation.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.telrabex.voicelock.App;

import unnamed.BaseViewModel;
import unnamed.Phrase;

/**
 * The recognizer dialog's state: the phrase to say, whether the recognizer is listening, and the
 * message shown.
 */
public final class VoiceTrainingRecognizerViewModel extends BaseViewModel {
    /**
     * The application context, which outlives this view model, unlike an activity's.
     */
    public final Context context = App.instanceHolder.getInstance();
    public final MutableLiveData<CharSequence> message = new MutableLiveData<>();
    /**
     * False until the recognizer is started.
     */
    public boolean isRecognizing;
    public Phrase phrase;
}

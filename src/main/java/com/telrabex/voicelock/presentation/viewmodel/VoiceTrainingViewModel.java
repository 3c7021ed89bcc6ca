/*
 * Holds the training phrases and derives nextEnabled from their states; after changing phrases or
 * their states, callers must call updateNextEnabled, since nothing watches the list.
 */
package com.telrabex.voicelock.presentation.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrabex.voicelock.App;
import com.telrabex.voicelock.data.repository.PhraseRepository;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.Phrase;
import unnamed.PhraseState;

/**
 * The voice training's phrases, and whether Next is enabled: once every phrase has been said right.
 */
public final class VoiceTrainingViewModel extends BaseViewModel {
    public final PhraseRepository phraseRepository = new PhraseRepository(App.instanceHolder.getInstance());
    public final ArrayList<Phrase> phrases = new ArrayList<>();
    public final MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>(false);

    public void updateNextEnabled() {
        // An empty list gives false, so Next stays off before phrases are loaded; three phrases
        // with one not SUCCESS give false, all three SUCCESS give true.
        boolean all = !phrases.isEmpty();
        for (Phrase phrase : phrases) {
            all &= phrase.state == PhraseState.SUCCESS;
        }
        nextEnabled.setValue(all);
    }
}

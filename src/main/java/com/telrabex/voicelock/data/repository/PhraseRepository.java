package com.telrabex.voicelock.data.repository;

import android.content.Context;

import com.pja.voicelock.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Phrase;

/**
 * The phrases the voice training asks for: the unlock phrase, said REPEATS times.
 */
public final class PhraseRepository {
    /**
     * How many times the phrase is asked for; Next is enabled only once every one is said right.
     */
    public static final int REPEATS = 3;

    private final Context context;

    public PhraseRepository(Context context) {
        this.context = context;
    }

    public List<Phrase> getPhrases() {
        List<Phrase> phrases = new ArrayList<>();
        for (int i = 0; i < REPEATS; i++) {
            // Defaults 2: the given value, in the NORMAL state.
            phrases.add(new Phrase(context.getString(R.string.voice_phrase), 2));
        }
        return phrases;
    }
}

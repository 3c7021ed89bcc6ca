package com.telrabex.codebase.presentation.receiver;

import android.content.BroadcastReceiver;

/**
 * Base of the app's receivers that are injected on their first broadcast.
 */
public abstract class DaggerBroadcastReceiver extends BroadcastReceiver {
}

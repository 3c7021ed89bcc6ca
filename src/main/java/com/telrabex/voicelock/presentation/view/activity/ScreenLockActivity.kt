package com.telrabex.voicelock.presentation.view.activity

import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import android.os.Handler
import androidx.activity.OnBackPressedCallback
import unnamed.ActivityScreenLockBinding
import unnamed.AppPreferences
import java.io.File

/**
 * The lock screen: it shows the wallpaper kept for it and opens for the trained phrase or the PIN.
 * Back does not leave it.
 */
class ScreenLockActivity : Hilt_ScreenLockActivity<ActivityScreenLockBinding>() {
    lateinit var appPreferences: AppPreferences

    override fun setupViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        appPreferences.wallpaper?.let { binding.imgWallpaper.setImageURI(Uri.fromFile(File(it))) }
    }

    override fun setupListeners() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
    }

    override fun setupData() {}

    override fun observeData() {}

    /** Opens the lock, with the lock sound when that setting is on. */
    fun unlock() {
        if (appPreferences.isLockSoundEnabled) {
            val tone = ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME)
            tone.startTone(ToneGenerator.TONE_PROP_ACK, TONE_MS)
            Handler(mainLooper).postDelayed(tone::release, TONE_MS * 2L)
        }
        finish()
    }

    private companion object {
        const val TONE_MS = 150
    }
}

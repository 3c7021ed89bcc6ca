package com.telrabex.voicelock.presentation.view.activity

import android.media.AudioManager
import android.media.ToneGenerator
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import androidx.core.os.bundleOf
import unnamed.ActivityScreenLockBinding
import unnamed.AppPreferences
import unnamed.PasswordAction
import unnamed.PasswordDialog

/**
 * The lock screen: it shows the wallpaper kept for it and opens for the trained phrase or the PIN.
 */
class ScreenLockActivity : Hilt_ScreenLockActivity<ActivityScreenLockBinding>() {
    lateinit var appPreferences: AppPreferences

    override fun setupViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        appPreferences.wallpaper?.let { binding.imgWallpaper.setImageBitmap(BitmapFactory.decodeFile(it)) }
    }

    override fun setupListeners() {
        binding.btnPassword.setOnClickListener { showPasswordDialog() }
    }

    override fun setupData() {}

    override fun observeData() {}

    /** Asks for the stored PIN, and opens the lock when it is given. */
    fun showPasswordDialog() {
        val dialog = PasswordDialog()
        dialog.arguments = bundleOf("password_action" to PasswordAction.VERIFY.name)
        dialog.onCompleted = { unlock() }
        dialog.showDialog(supportFragmentManager)
    }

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

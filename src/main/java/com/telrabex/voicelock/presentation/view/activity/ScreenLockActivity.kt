package com.telrabex.voicelock.presentation.view.activity

import android.media.AudioManager
import android.media.ToneGenerator
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.os.bundleOf
import com.pja.voicelock.R
import unnamed.ActivityScreenLockBinding
import unnamed.AppPreferences
import unnamed.PasswordAction
import unnamed.PasswordFragment
import unnamed.TextMatcher

/**
 * The lock screen: it shows the wallpaper kept for it and opens for the trained phrase or the PIN.
 */
class ScreenLockActivity : Hilt_ScreenLockActivity<ActivityScreenLockBinding>() {
    lateinit var appPreferences: AppPreferences
    private var speechRecognizer: SpeechRecognizer? = null

    override fun setupViews() {
        // setShowWhenLocked exists from API 27 (O_MR1).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        // With no stored wallpaper the layout's own image stays; decodeFile gives null for an
        // unreadable file, which clears the image.
        appPreferences.wallpaper?.let { binding.imgWallpaper.setImageBitmap(BitmapFactory.decodeFile(it)) }
        // Hidden when no phrase is trained, as listen then returns at once.
        binding.btnVoice.visibility = if (appPreferences.voice != null) View.VISIBLE else View.GONE
    }

    override fun setupListeners() {
        binding.btnPassword.setOnClickListener { showPasswordDialog() }
        binding.btnVoice.setOnClickListener { listen() }
    }

    /** Listens for the trained phrase as soon as the lock shows. */
    override fun setupData() {
        listen()
    }

    override fun onDestroy() {
        // Null when no voice was trained, since listen then never makes a recognizer.
        speechRecognizer?.destroy()
        super.onDestroy()
    }

    /** Starts the speech recognizer when a voice is trained. */
    fun listen() {
        if (appPreferences.voice == null) return
        // One recognizer is made on first use and reused by every later listen, with the same
        // listener.
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(this).also {
            it.setRecognitionListener(UnlockListener())
            speechRecognizer = it
        }
        binding.txtMessage.setText(R.string.lock_say_phrase)
        recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM))
    }

    /** Opens the lock when the top result says the trained phrase, as the training matches it. */
    private inner class UnlockListener : RecognitionListener {
        override fun onResults(results: Bundle?) {
            // Only the first, most likely candidate is compared.
            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            val voice = appPreferences.voice
            // The voice is read again here; a null result, a missing voice or a mismatch all show
            // the retry message.
            if (text != null && voice != null && TextMatcher.matches(text, voice)) {
                unlock()
            } else {
                binding.txtMessage.setText(R.string.voice_tryAgain)
            }
        }

        override fun onError(error: Int) {
            // Any recognizer error only shows the retry message; the voice button starts listening
            // again.
            binding.txtMessage.setText(R.string.voice_tryAgain)
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    override fun observeData() {}

    /** Asks for the stored PIN, and opens the lock when it is given. */
    fun showPasswordDialog() {
        val dialog = PasswordFragment()
        dialog.arguments = bundleOf("password_action" to PasswordAction.VERIFY.name)
        dialog.onCompleted = { unlock() }
        dialog.showDialog(supportFragmentManager)
    }

    /** Opens the lock, with the lock sound when that setting is on. */
    fun unlock() {
        if (appPreferences.isLockSoundEnabled) {
            val tone = ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME)
            tone.startTone(ToneGenerator.TONE_PROP_ACK, TONE_MS)
            // Released after twice the tone's length, 300 ms for 150, so the tone can finish
            // first; finish does not wait for it.
            Handler(mainLooper).postDelayed(tone::release, TONE_MS * 2L)
        }
        finish()
    }

    private companion object {
        /**
         * Tone length in milliseconds; the generator is released at twice this.
         */
        const val TONE_MS = 150
    }
}

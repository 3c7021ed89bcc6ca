/*
 * Robolectric tests of the screen lock: the restarter receiver, the service that reacts to
 * screen-off broadcasts, and the lock activity with its wallpaper, PIN, sound and voice unlock.
 * The helpers switch the lock-enabled preference, hand a restarter intent straight to the
 * receiver, build the activity, and drive either the PIN dialog or the shadow speech recognizer.
 * Any step that posts work is followed by idling the main looper, so the assertions see delivered
 * broadcasts and committed fragments. Started services, activities and broadcasts are read back
 * from the shadow application.
 */
package com.telrabex.voicelock.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import com.telrabex.voicelock.presentation.receiver.ScreenLockRestarterReceiver;
import com.telrabex.voicelock.presentation.service.ScreenLockService;
import com.telrabex.voicelock.presentation.view.activity.ScreenLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToneGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.PasswordDialogTest;
import unnamed.PasswordFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * Sets the preference that both the receiver and the service consult before acting.
     */
    private void lock(boolean on) {
        AppComponent.of(app).appPreferences().setLockEnabled(on);
    }

    /**
     * Calls onReceive directly instead of broadcasting; a null extra leaves the
     * "screen_lock_restarter" key absent.
     */
    private void restart(String extra) {
        Intent intent = new Intent(app, ScreenLockRestarterReceiver.class);
        if (extra != null) {
            intent.putExtra("screen_lock_restarter", extra);
        }
        new ScreenLockRestarterReceiver().onReceive(app, intent);
    }

    @Test
    public void receiverRestartsTheServiceOnlyWhileTheLockIsOnAndAsked() {
        // With the lock off, even a SERVICE request starts nothing; with it on, an intent lacking
        // the extra also starts nothing, and only the two together start ScreenLockService.
        lock(false);
        restart("SERVICE");
        assertNull(shadowApp.getNextStartedService());
        lock(true);
        restart(null);
        assertNull(shadowApp.getNextStartedService());
        restart("SERVICE");
        assertEquals(ScreenLockService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceShowsTheLockOnScreenOffWhileOnAndAsksForARestartWhenDestroyed() {
        // create() followed by startCommand() brings the service up the way the system would, so
        // it reacts to the broadcasts sent below.
        ServiceController<ScreenLockService> service = Robolectric.buildService(ScreenLockService.class).create().startCommand(0, 1);
        lock(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered through the main looper, so it must be idled before checking
        // for a started activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowApp.getNextStartedActivity());

        lock(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ScreenLockActivity.class.getName(), started.getComponent().getClassName());

        // Destroying the service is expected to send an explicit broadcast to the restarter
        // receiver with the SERVICE extra, which the first test shows starts the service again.
        service.destroy();
        // Only the newest broadcast is taken, because the screen-off broadcasts sent above are
        // recorded as well.
        Intent restarter = shadowApp.getBroadcastIntents().get(shadowApp.getBroadcastIntents().size() - 1);
        assertEquals("SERVICE", restarter.getStringExtra("screen_lock_restarter"));
        assertTrue(restarter.getComponent().getClassName().endsWith("ScreenLockRestarterReceiver"));
    }

    /**
     * setup() takes the activity through creation to resume, so its binding and listeners exist
     * before use.
     */
    private ScreenLockActivity showLock() {
        return Robolectric.buildActivity(ScreenLockActivity.class).setup().get();
    }

    /**
     * The dialog is found by a tag equal to PasswordFragment's class name, so it must be shown
     * under that tag; the looper is idled after the click so the show is committed, and again
     * after the keys so the check runs.
     */
    private void typePin(ScreenLockActivity activity, String pin) {
        activity.binding.btnPassword.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PasswordFragment dialog = (PasswordFragment) activity.getSupportFragmentManager().findFragmentByTag(PasswordFragment.class.getName());
        PasswordDialogTest.pressKeys(dialog, pin);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockShowsTheKeptWallpaperAndOpensOnlyForTheStoredPinWithTheSound() throws Exception {
        AppPreferences preferences = AppComponent.of(app).appPreferences();
        File wallpaper = new File(app.getFilesDir(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(wallpaper)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        preferences.setWallpaper(wallpaper.getPath());
        preferences.setPassword("1357");
        ScreenLockActivity activity = showLock();
        assertNotNull(activity.binding.imgWallpaper.getDrawable());

        typePin(activity, "1358");
        // A wrong PIN keeps the activity open and plays no tone.
        assertTrue(!activity.isFinishing() && ShadowToneGenerator.getPlayedTones().isEmpty());
        activity.getSupportFragmentManager().popBackStackImmediate();
        typePin(activity, "1357");
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void lockOpensSilentlyWhenTheLockSoundIsOff() {
        // Writes the sound key directly, so this test depends on the exact key name
        // "screen_lock_sound".
        AppComponent.of(app).appPreferences().getPreferences().edit().putBoolean("screen_lock_sound", false).commit();
        ScreenLockActivity activity = showLock();
        // No wallpaper is stored in this test, so the image view stays empty.
        assertNull(activity.binding.imgWallpaper.getDrawable());
        activity.unlock();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
    }

    /**
     * Feeds one recognition result to the most recently created recognizer, so the activity must
     * already have created it.
     */
    private void say(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockOpensForTheTrainedPhraseOnly() {
        // The stored phrase differs in case from the spoken one below, so the match must ignore
        // case.
        AppComponent.of(app).appPreferences().setVoice("Open the door");
        ScreenLockActivity activity = showLock();
        shadowOf(Looper.getMainLooper()).idle();
        say("open the window");
        assertTrue(!activity.isFinishing());
        // After the miss, the voice button is tapped again before the next phrase is spoken.
        activity.binding.btnVoice.performClick();
        say("open the door");
        assertTrue(activity.isFinishing());
    }
}

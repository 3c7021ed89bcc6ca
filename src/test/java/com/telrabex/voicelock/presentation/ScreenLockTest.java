package com.telrabex.voicelock.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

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

import unnamed.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private void lock(boolean on) {
        AppComponent.of(app).appPreferences().setLockEnabled(on);
    }

    private void restart(String extra) {
        Intent intent = new Intent(app, ScreenLockRestarterReceiver.class);
        if (extra != null) {
            intent.putExtra("screen_lock_restarter", extra);
        }
        new ScreenLockRestarterReceiver().onReceive(app, intent);
    }

    @Test
    public void receiverRestartsTheServiceOnlyWhileTheLockIsOnAndAsked() {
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
        ServiceController<ScreenLockService> service = Robolectric.buildService(ScreenLockService.class).create().startCommand(0, 1);
        lock(false);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowApp.getNextStartedActivity());

        lock(true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ScreenLockActivity.class.getName(), started.getComponent().getClassName());

        service.destroy();
        Intent restarter = shadowApp.getBroadcastIntents().get(shadowApp.getBroadcastIntents().size() - 1);
        assertEquals("SERVICE", restarter.getStringExtra("screen_lock_restarter"));
        assertTrue(restarter.getComponent().getClassName().endsWith("ScreenLockRestarterReceiver"));
    }
}

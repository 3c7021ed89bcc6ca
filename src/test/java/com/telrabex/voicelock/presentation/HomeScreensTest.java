/*
 * Robolectric tests that drive MainActivity from launch through Home and the screens it opens.
 * Each test starts a fresh activity with the overlay permission granted and clicks real views.
 * Results are checked through app preferences, Robolectric's queues of started activities,
 * services, dialogs and toasts, and the fragments in the nav host or Home's child manager. Helpers
 * idle the main looper after each step, so posted work and fragment transactions finish before
 * each assertion.
 */
package com.telrabex.voicelock.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.pja.voicelock.R;
import com.telrabex.voicelock.presentation.service.ScreenLockService;
import com.telrabex.voicelock.presentation.view.activity.MainActivity;
import com.telrabex.voicelock.presentation.view.fragment.HomeFragment;
import com.telrabex.voicelock.presentation.view.fragment.SettingsFragment;
import com.telrabex.voicelock.presentation.view.fragment.WallpaperFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.PasswordDialogTest;
import unnamed.PasswordFragment;
import unnamed.VoiceNoticeDialog;
import unnamed.VoiceRecordDialog;
import unnamed.VoiceTrainingFragment;

/** Home, its screen-lock switch, the wallpaper screen and Settings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private AppPreferences preferences;

    @Before
    public void start() {
        // Granted before setup, so Home's first resume does not put up the overlay request.
        ShadowSettings.setCanDrawOverlays(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The same AppPreferences the app uses, so tests can seed and read the PIN, voice, lock
        // and wallpaper values.
        preferences = AppComponent.of(activity).appPreferences();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for background work for up to 300 rounds of 10 ms, about three seconds, idling the
     * main looper each round. The final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private Fragment screen() {
        // The nav host's child manager holds the current destination as its primary navigation
        // fragment.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private HomeFragment home() {
        return (HomeFragment) screen();
    }

    /**
     * The toolbar's up button is an ImageButton child. Every ImageButton is clicked, and then
     * idling runs the navigation.
     */
    private static void clickBack(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private boolean showsIcon(ImageView view, int id) {
        // Each load makes a new Drawable object, but drawables from the same resource share a
        // ConstantState. Comparing those tells which icon is set.
        return view.getDrawable().getConstantState() == activity.getDrawable(id).getConstantState();
    }

    private Intent nextStarted() {
        // Takes the oldest started activity intent not yet read, so each call moves on to the next
        // one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        // Idles first so pending fragment transactions commit. Dialogs are found in Home's child
        // manager with their class name as the tag, giving null when none is shown.
        idle();
        FragmentManager manager = home().getChildFragmentManager();
        return type.cast(manager.findFragmentByTag(type.getName()));
    }

    private static void type(PasswordFragment dialog, String pin) {
        // Enters the PIN through PasswordDialogTest.pressKeys, then idles so the dialog's response
        // runs.
        PasswordDialogTest.pressKeys(dialog, pin);
        idle();
    }

    @Test
    public void homeShowsTheWallpapersTheStatusIconsAndMoreAppsAndAsksForTheOverlayOnEachResume() throws Exception {
        HomeFragment home = home();
        // A fresh start shows six built-in wallpapers, no password, no voice and the lock off.
        assertEquals(6, home.binding.lstWallpaper.getAdapter().getItemCount());
        assertTrue(showsIcon(home.binding.imgVoice, R.drawable.ic_home_voice));
        assertTrue(showsIcon(home.binding.imgPassword, R.drawable.ic_home_password));
        assertFalse(home.binding.swtScreenLock.isChecked());

        home.binding.btnMoreApps.performClick();
        assertEquals("market", nextStarted().getData().getScheme());

        ShadowSettings.setCanDrawOverlays(false);
        // With the overlay permission revoked, the request dialog appears on each of two resumes,
        // and OK closes it.
        for (int resume = 0; resume < 2; resume++) {
            controller.pause().resume();
            idle();
            Dialog overlay = ShadowDialog.getLatestDialog();
            assertTrue(overlay.isShowing());
            overlay.findViewById(R.id.btnOK).performClick();
            assertFalse(overlay.isShowing());
        }
        // Reads LiveData's observer map by reflection to show that the repeated resumes left
        // Home's data with one observer.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        assertEquals(1, ((SafeIterableMap<?, ?>) observers.get(home.getViewModel().homeLiveData)).size());
        // OK started the overlay settings screen for a result. Cancelling it shows the permission
        // toast and finishes the activity.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.permission_grant2use), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenLockSwitchStoresTheSettingAndStartsOrStopsTheService() {
        // Drains the queue, so the final getNextStoppedService returns the stop caused by the
        // switch.
        while (shadowOf(activity.getApplication()).getNextStoppedService() != null) {
            // drops the stop of Home's first resume
        }
        // Turning the switch on stores the lock setting and starts ScreenLockService. Turning it
        // off stores false and stops the service.
        home().binding.swtScreenLock.performClick();
        assertTrue(preferences.isLockEnabled());
        assertEquals(ScreenLockService.class.getName(), shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        home().binding.swtScreenLock.performClick();
        assertFalse(preferences.isLockEnabled());
        assertEquals(ScreenLockService.class.getName(), shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutAPasswordPasswordSetsOneUpAndVoiceAsksForOneFirst() {
        home().binding.btnPassword.performClick();
        PasswordFragment setup = dialog(PasswordFragment.class);
        assertEquals("SETUP", setup.requireArguments().getString("password_action"));
        // Entering the same PIN twice, as entry and confirmation, stores it and marks the icon
        // done.
        type(setup, "1357");
        type(setup, "1357");
        assertEquals("1357", preferences.getPassword());
        assertTrue(showsIcon(home().binding.imgPassword, R.drawable.ic_home_password_done));
        assertNull(dialog(PasswordFragment.class));
        // Cleared so the voice button meets the no-password case.
        preferences.setPassword(null);

        home().binding.btnVoice.performClick();
        // Voice without a PIN first asks for confirmation. No password dialog is open, or only the
        // earlier one on its way out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(dialog(PasswordFragment.class) == null || dialog(PasswordFragment.class).isRemoving());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("SETUP", dialog(PasswordFragment.class).requireArguments().getString("password_action"));
    }

    @Test
    public void withAPasswordPasswordVerifiesItAndVoiceSetsUpOrVerifiesBeforeARecording() {
        preferences.setPassword("2468");
        home().binding.btnPassword.performClick();
        // With a PIN stored, Password first asks to verify it. The right PIN then leads to SETUP
        // for a new one.
        assertEquals("VERIFY", dialog(PasswordFragment.class).requireArguments().getString("password_action"));
        type(dialog(PasswordFragment.class), "2468");
        PasswordFragment change = dialog(PasswordFragment.class);
        assertEquals("SETUP", change.requireArguments().getString("password_action"));
        type(change, "7319");
        type(change, "7319");
        assertEquals("7319", preferences.getPassword());
        assertNull(dialog(PasswordFragment.class));

        // With a PIN but no voice, Voice shows the voice notice.
        home().binding.btnVoice.performClick();
        assertNotNull(dialog(VoiceNoticeDialog.class));
        dialog(VoiceNoticeDialog.class).dismiss();

        // A stored voice shows the done icon once Home refreshes. Voice then asks for the PIN
        // before recording again.
        preferences.setVoice("open my phone");
        home().refreshAll();
        assertTrue(showsIcon(home().binding.imgVoice, R.drawable.ic_home_voice_done));
        home().binding.btnVoice.performClick();
        PasswordFragment verify = dialog(PasswordFragment.class);
        assertEquals("VERIFY", verify.requireArguments().getString("password_action"));
        type(verify, "7319");
        // After the PIN, the record dialog's OK opens voice training in the same child manager.
        dialog(VoiceRecordDialog.class).binding.btnOK.performClick();
        assertNotNull(dialog(VoiceTrainingFragment.class));
    }

    @Test
    public void aWallpaperOpensItsScreenWhichKeepsItForTheLockScreen() throws Exception {
        // Position 1 holds the second built-in wallpaper, and the wallpaper screen receives it.
        home().binding.lstWallpaper.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        WallpaperFragment wallpaper = (WallpaperFragment) screen();
        assertEquals(Integer.valueOf(R.drawable.wallpaper_2), wallpaper.getViewModel().wallpaperDataDto.getDrawableId());
        // The image loads off the main thread, so the test waits for it.
        await(() -> wallpaper.getBinding().imgWallpaper.getDrawable() != null);

        wallpaper.getBinding().btnSetAsLockScreen.performClick();
        // Setting the lock screen shows a progress dialog until the background save ends, then a
        // success toast.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> !progress.isShowing());
        assertEquals(activity.getString(R.string.wallpaper_download_success), ShadowToast.getTextOfLatestToast());
        // The stored path names a file whose length equals the byte count the wallpaper_2 resource
        // stream reports.
        File kept = new File(preferences.getWallpaper());
        try (InputStream image = activity.getResources().openRawResource(R.drawable.wallpaper_2)) {
            assertEquals(image.available(), kept.length());
        }

        clickBack(wallpaper.getBinding().toolbar);
        assertTrue(screen() instanceof HomeFragment);
    }

    @Test
    public void settingsKeepsTheLockSoundAndSendsItsIntents() {
        // Opens Settings through the toolbar menu's settings item.
        home().binding.toolbar.getMenu().performIdentifierAction(R.id.menuSettings, 0);
        idle();
        SettingsFragment settings = (SettingsFragment) screen();
        // Lock sound starts on, and one click stores false.
        assertTrue(settings.getBinding().swtScreenLockSound.isChecked());
        settings.getBinding().swtScreenLockSound.performClick();
        assertFalse(preferences.isLockSoundEnabled());

        // After recreation, the switch reads the stored false.
        controller.recreate();
        activity = controller.get();
        idle();
        settings = (SettingsFragment) screen();
        assertFalse(settings.getBinding().swtScreenLockSound.isChecked());

        // Each button starts its own intent: the publisher search, the system password screen and
        // the store page.
        settings.getBinding().btnMoreApps.performClick();
        assertEquals(Uri.parse("market://search?q=pub:Example Studio"), nextStarted().getData());
        settings.getBinding().btnSystemScreenLock.performClick();
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, nextStarted().getAction());
        settings.getBinding().btnRateApp.performClick();
        assertEquals(Uri.parse("market://details?id=com.pja.voicelock"), nextStarted().getData());

        // With no store app, only the web page can take the link.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Registers a browser for the web store address only, and Rate app's started intent
        // carries that web URI.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.pja.voicelock"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        settings.getBinding().btnRateApp.performClick();
        assertEquals(web.getData(), shadowOf(activity.getApplication()).getNextStartedActivity().getData());

        // Back from Settings returns to Home.
        clickBack(settings.getBinding().toolbar);
        assertTrue(screen() instanceof HomeFragment);
    }
}

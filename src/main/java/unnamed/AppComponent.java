package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.telrabex.voicelock.App;
import com.telrabex.voicelock.data.repository.AppRepository;
import com.telrabex.voicelock.presentation.receiver.ScreenLockRestarterReceiver;
import com.telrabex.voicelock.presentation.service.ScreenLockService;
import com.telrabex.voicelock.presentation.view.activity.ScreenLockActivity;
import com.telrabex.voicelock.presentation.view.fragment.SettingsFragment;
import com.telrabex.voicelock.presentation.viewmodel.MainViewModel;

/**
 * The application component, written by hand in place of Hilt's generated one: it injects the
 * application, the receiver, the service, the lock screen and the settings screen, keeps the app-wide singletons (made on first use,
 * after the application's onCreate) and builds the view models.
 */
public final class AppComponent implements AppInjector, ReceiverInjector, ServiceInjector {
    /**
     * Both are made on first use, under the component's lock.
     */
    private AppRepository repository;
    private AppPreferences appPreferences;

    /** The component of the application that the context belongs to. */
    public static AppComponent of(Context context) {
        // The application must implement GeneratedComponentManager and give an AppComponent, or
        // these casts throw.
        return (AppComponent) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    }

    /** App declares no injected fields. */
    @Override
    public void inject() {
    }

    @Override
    public void inject(ScreenLockRestarterReceiver receiver) {
        // Receiver, service, lock screen and settings screen all share one AppPreferences.
        receiver.appPreferences = appPreferences();
    }

    @Override
    public void inject(ScreenLockService service) {
        service.appPreferences = appPreferences();
    }

    public void inject(ScreenLockActivity activity) {
        activity.appPreferences = appPreferences();
    }

    /** Fills the injected fields of the app's fragments. */
    public void inject(Fragment fragment) {
        // Other fragments are left as they are.
        if (fragment instanceof SettingsFragment) {
            ((SettingsFragment) fragment).appPreferences = appPreferences();
        }
    }

    /**
     * Synchronized so threads asking at once get one instance; App's instance must be set first,
     * as the store is built from it.
     */
    public synchronized AppPreferences appPreferences() {
        if (appPreferences == null) {
            appPreferences = new AppPreferences(App.instanceHolder.getInstance());
        }
        return appPreferences;
    }

    public synchronized AppRepository repository() {
        if (repository == null) {
            repository = new AppRepository(App.instanceHolder.getInstance());
        }
        return repository;
    }

    /** A new view model of the given class, or null for one this component does not build. */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        if (modelClass == MainViewModel.class) {
            // Each call builds a new MainViewModel around the one shared repository.
            return (T) new MainViewModel(repository());
        }
        // Callers must build any other class themselves.
        return null;
    }
}

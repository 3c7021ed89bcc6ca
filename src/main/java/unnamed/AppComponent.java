package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.telrabex.voicelock.data.repository.AppRepository;
import com.telrabex.voicelock.presentation.viewmodel.MainViewModel;

/**
 * The application component, written by hand in place of Hilt's generated one: it injects the
 * application, keeps the app-wide singletons and builds the view models.
 */
public final class AppComponent implements AppInjector {
    private Context context;
    private AppRepository repository;
    private AppPreferences appPreferences;

    /** The component of the application that the context belongs to. */
    public static AppComponent of(Context context) {
        Context application = context.getApplicationContext();
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent();
        component.context = application;
        return component;
    }

    /** App declares no injected fields. */
    @Override
    public void inject() {
    }

    public synchronized AppPreferences appPreferences() {
        if (appPreferences == null) {
            appPreferences = new AppPreferences(context);
        }
        return appPreferences;
    }

    public synchronized AppRepository repository() {
        if (repository == null) {
            repository = new AppRepository(context);
        }
        return repository;
    }

    /** A new view model of the given class, or null for one this component does not build. */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T createViewModel(Class<T> modelClass) {
        if (modelClass == MainViewModel.class) {
            return (T) new MainViewModel(repository());
        }
        return null;
    }
}

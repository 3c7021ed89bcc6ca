package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * View-model factories that build the app's view models through the application component, and
 * hand any other class to the default factory.
 */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The component is looked up once, when the factory is made, not on each create call.
        AppComponent component = AppComponent.of(activity);
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                T model = component.createViewModel(modelClass);
                // A null from the component means it does not build this class, and the delegate
                // builds it instead.
                return model != null ? model : delegate.create(modelClass, extras);
            }
        };
    }
}

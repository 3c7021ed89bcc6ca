// Stand-in for the Google Mobile Ads SDK's core singleton (not served): the locks and flags that
// MainActivity's start-up block drives, and a settings manager that marks the SDK initialised.
package unnamed;

import android.content.Context;

public final class MobileAdsCore {
    private static MobileAdsCore instance;

    public final Object initLock = new Object();
    public final Object settingsLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingsManager settingsManager;
    public final Object requestConfiguration = new Object();
    /** How many times initialisation has run in this process. */
    public int initializations;

    public static synchronized MobileAdsCore getInstance() {
        if (instance == null) {
            instance = new MobileAdsCore();
        }
        return instance;
    }

    public void ensureSettingsManager(Context context) {
        if (settingsManager == null) {
            settingsManager = new SettingsManager(context.getApplicationContext());
        }
    }

    public void initializeInternal(Context context) {
        ensureSettingsManager(context);
        settingsManager.initialize();
    }

    public static final class SettingsManager {
        public final Context context;
        public InitializationListener initializationListener;
        public AdapterCreator adapterCreator;

        SettingsManager(Context context) {
            this.context = context;
        }

        public void setInitializationListener(InitializationListener listener) {
            initializationListener = listener;
        }

        public void setAdapterCreator(AdapterCreator creator) {
            adapterCreator = creator;
        }

        void initialize() {
            if (initializationListener != null) {
                initializationListener.onInitialized();
            }
        }
    }
}

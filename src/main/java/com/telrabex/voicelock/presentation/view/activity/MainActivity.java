/*
 * Main screen that, from observeData, starts the mobile ads SDK, asks the view model's repository
 * whether ads should show, and on success loads an interstitial and an app-open ad. Start-up is
 * guarded by locks and flags on MobileAdsCore, so a later call skips it; flags decide whether it
 * runs on a background executor, a serial executor or the calling thread. The show-ads check runs
 * on the IO scheduler and delivers on the main thread. Its observer goes to autoDisposable, so
 * lifecycle stop and destroy cancel it. The other setup hooks are empty.
 */
package com.telrabex.voicelock.presentation.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import androidx.lifecycle.ViewModelLazy;

import com.telrabex.codebase.data.dto.AppDetailDataDto;
import com.telrabex.codebase.data.dto.AppDetailDto;
import com.telrabex.codebase.data.dto.DataAdsDto;
import com.telrabex.voicelock.presentation.viewmodel.MainViewModel;

import java.util.Objects;

import unnamed.ActivityMainBinding;
import unnamed.AdConfig;
import unnamed.AdExecutors;
import unnamed.AdFlags;
import unnamed.AdLog;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdapterCreator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppOpenAd;
import unnamed.BackgroundInitTask;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import unnamed.InitFlags;
import unnamed.InitializationListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MobileAdsCore;
import unnamed.ObserveOnSingleObserver;
import unnamed.OpenAppAdLoadCallback;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.disposables.SequentialDisposable;
import unnamed.SerialInitTask;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import unnamed.StringIds;
import kotlin.text.StringsKt;
import unnamed.SubscribeOnObserver;
import unnamed.ViewModelResultConsumer;

public final class MainActivity extends Hilt_MainActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Created at construction but resolved on the first getValue. The three getters supply the
     * store, the factory and the creation extras, so the view model outlives configuration
     * changes. It must not be requested before the activity is attached to its Application.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new SavedStateGetter(this));

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final void observeData() {
        // Any throwable, checked or not, reaches the catch at the end and is rethrown unchanged
        // through sneakyThrow.
        try {
            // The preferences are shared through AdManager for later ad calls.
            SharedPreferences sharedPreferences = getSharedPreferences("ad_mob", Context.MODE_PRIVATE);
            Intrinsics.checkNotNull(sharedPreferences);
            AdManager.preferences = sharedPreferences;
            // Initialises the mobile ads SDK once
            MobileAdsCore mobileAds = MobileAdsCore.getInstance();
            initMobileAds:
            {
                // The flags are checked and set under initLock, so a second or concurrent call
                // skips the whole block once initialisation has started or finished.
                synchronized (mobileAds.initLock) {
                    if (mobileAds.isInitializing || mobileAds.isInitialized) {
                        break initMobileAds;
                    }
                    mobileAds.isInitializing = true;
                }
                // Settings manager setup and the choice of start-up path both happen under
                // settingsLock.
                synchronized (mobileAds.settingsLock) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        mobileAds.ensureSettingsManager(this);
                        mobileAds.settingsManager.setInitializationListener(new InitializationListener(mobileAds));
                        mobileAds.settingsManager.setAdapterCreator(new AdapterCreator());
                        Objects.requireNonNull(mobileAds.requestConfiguration);
                        Objects.requireNonNull(mobileAds.requestConfiguration);
                    } catch (RemoteException e) {
                        AdLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                    // Flags are initialised here, before the branch below reads them.
                    AdFlags.initialize(this);
                    startInit:
                    {
                        // Worked choice: BACKGROUND set with BACKGROUND_INIT true runs
                        // BackgroundInitTask on the background executor. BACKGROUND unset, SERIAL
                        // set and BACKGROUND_INIT true runs SerialInitTask. Every other
                        // combination initialises synchronously on this thread.
                        if (InitFlags.BACKGROUND.get()) {
                            if ((Boolean) AdConfig.INSTANCE.flags.get(AdFlags.BACKGROUND_INIT)) {
                                AdLog.debug("Initializing on bg thread");
                                AdExecutors.BACKGROUND.execute(new BackgroundInitTask(mobileAds, this));
                                break startInit;
                            }
                        }
                        if (InitFlags.SERIAL.get()) {
                            if ((Boolean) AdConfig.INSTANCE.flags.get(AdFlags.BACKGROUND_INIT)) {
                                AdExecutors.SERIAL.execute(new SerialInitTask(mobileAds, this));
                            } else {
                                AdLog.debug("Initializing on calling thread");
                                mobileAds.initializeInternal(this);
                            }
                        } else {
                            AdLog.debug("Initializing on calling thread");
                            mobileAds.initializeInternal(this);
                        }
                    }
                }
            }
            // This is the first call to getViewModel here, so ViewModelLazy performs its first
            // lookup.
            MainViewModel model = getViewModel();
            Single showAds = model.repository.checkShowAds();
            ViewModelResultConsumer onResult = new ViewModelResultConsumer<>(model);
            Objects.requireNonNull(showAds);
            // ViewModelResultConsumer sees the repository result before onSuccess below does.
            SingleDoOnSuccess source = new SingleDoOnSuccess<>(showAds, onResult);
            Scheduler ioScheduler = Schedulers.io();
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Objects.requireNonNull(mainScheduler, "scheduler == null");
            // Delivered on the main thread. The emitted value itself is not read.
            Consumer onSuccess = new Consumer() {
                @Override
                public final void accept(Object o) {
                    AdManager adManager = AdManager.INSTANCE;
                    adManager.loadInterstitial(MainActivity.this);
                    // adsReady is set right after the interstitial load is requested, not once
                    // that load completes.
                    MainActivity.this.getViewModel().adsReady.setValue(Boolean.TRUE);
                    MainActivity activity = MainActivity.this;
                    AppDetailDto appDetail = adManager.readAppDetail();
                    // A null appDetail, data or dataAds skips the app-open ad.
                    if (appDetail != null) {
                        AppDetailDataDto data = appDetail.getData();
                        if (data != null) {
                            DataAdsDto dataAds = data.getDataAds();
                            if (dataAds != null) {
                                String adMobOpenApp = dataAds.getAdMobOpenApp();
                                // A blank configured id, for example "" or "  ", falls back to the
                                // google_app_open_ads string resource.
                                if (StringsKt.isBlank(adMobOpenApp)) {
                                    adMobOpenApp = activity.getString(StringIds.google_app_open_ads);
                                }
                                OpenAppAdLoadCallback callback = new OpenAppAdLoadCallback(activity);
                                AdRequest.Builder builder = new AdRequest.Builder();
                                AppOpenAd.load(activity, adMobOpenApp, new AdRequest(builder), callback);
                            }
                        }
                    }
                }
            };
            // Errors from the chain only have their stack trace printed.
            StackTraceLogger onError = StackTraceLogger.INSTANCE;
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            // Subscribes on the IO scheduler and delivers the result on the main thread
            try {
                ObserveOnSingleObserver observeOnObserver = new ObserveOnSingleObserver<>(observer, mainScheduler);
                try {
                    SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver<>(observeOnObserver, source);
                    // onSubscribe is called before scheduling, so downstream holds the disposable
                    // before any result can arrive.
                    observeOnObserver.onSubscribe(subscribeOnObserver);
                    Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                    SequentialDisposable task = subscribeOnObserver.task;
                    Objects.requireNonNull(task);
                    // Stores the scheduled work's disposable in the observer's task, so disposing
                    // the chain can also cancel the pending IO work.
                    DisposableHelper.replace(task, disposable);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    Throwable failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            } catch (NullPointerException e) {
                // Same rule as the inner handler, applied to failures from building the observe-on
                // observer.
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                Throwable failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            // Added after subscribing. autoDisposable is already bound by BaseActivity.onCreate,
            // so add does not throw.
            autoDisposable.add(observer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupData() {
    }

    /**
     * The generic cast lets a checked Throwable leave a method that declares none. The return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

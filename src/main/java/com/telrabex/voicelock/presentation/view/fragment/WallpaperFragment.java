/*
 * Shows one wallpaper and sets it as the lock screen on request. onCreate decodes the JSON "data"
 * argument into the view model's dto, and bindData loads that dto's image. A click on the set
 * button runs the view model's download on an io thread behind a progress dialog, with the outcome
 * reported on the main thread. The view model comes from a lazy delegate wired in the constructor,
 * where the store, extras and factory providers share one owner lazy.
 */
package com.telrabex.voicelock.presentation.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrabex.codebase.data.dto.WallpaperDataDto;
import com.telrabex.voicelock.presentation.viewmodel.WallpaperViewModel;
import com.pja.voicelock.R;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseViewModelBinding;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import unnamed.FragmentWallpaperBinding;
import com.google.gson.Gson;
import unnamed.ImageInsetsListener;
import unnamed.ImageLoader;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObserveOnSingleObserver;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.disposables.SequentialDisposable;
import unnamed.ShowErrorConsumer;
import unnamed.ShowSuccessConsumer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import unnamed.SubscribeOnObserver;
import androidx.core.view.ViewCompat;
import unnamed.BackClickListener;
import unnamed.WallpaperDownloadFunction;

public final class WallpaperFragment extends BaseViewModelBinding<FragmentWallpaperBinding,
        WallpaperViewModel> {

    /**
     * Created in the constructor but resolved only on the first getValue call.
     */
    public final ViewModelLazy viewModelDelegate;

    public WallpaperFragment() {
        super(WallpaperFragmentInflater.INSTANCE);
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE mode does no locking, so the lazy must be read from a single thread. It resolves
        // the owner, this fragment, once for all three providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WallpaperViewModel.class),
                new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public final void setupToolbar() {
        MaterialToolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);
        ImageView imgWallpaper = getBinding().imgWallpaper;
        // ImageInsetsListener takes over window-inset handling for the image view.
        ViewCompat.setOnApplyWindowInsetsListener(imgWallpaper, ImageInsetsListener.INSTANCE);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperViewModel viewModel = getViewModel();
        Bundle arguments = requireArguments();
        // Reads the JSON text that WallpaperNavigationHandler put under "data" and decodes it with
        // the view model's own Gson instance.
        String data = arguments.getString("data", null);
        Gson gson = viewModel.gson;
        WallpaperDataDto dto = gson.fromJson(data, WallpaperDataDto.class);
        viewModel.wallpaperDataDto = dto;
    }

    @Override
    public final void bindData() {
        // Depends on the dto set in onCreate. The URL is passed to ImageLoader as an untyped
        // object.
        Object imageUrl = getViewModel().wallpaperDataDto.getWallpaperUrl();
        Context context = requireContext();
        ImageView imgWallpaper = getBinding().imgWallpaper;
        ImageLoader.load(context, imgWallpaper, imageUrl);
    }

    @Override
    public final void onViewClicked(@NonNull View view) {
        super.onViewClicked(view);
        if (view.getId() == R.id.btnSetAsLockScreen) {
            String title = getString(R.string.wallpaper_download_title);
            String message = getString(R.string.wallpaper_download_pleaseWait);
            // Indeterminate and not cancelable by the user. It is handed to both result consumers
            // and is dismissed on disposal.
            ProgressDialog dialog = ProgressDialog.show(getContext(), title, message, true, false);
            WallpaperViewModel viewModel = getViewModel();
            WallpaperDownloadFunction download = new WallpaperDownloadFunction(viewModel);
            // Wraps the download in a Single, so it runs only once subscribed.
            SingleFromCallable source = new SingleFromCallable<>(download);
            // Runs the download on the io scheduler and delivers the result on the main thread.
            Scheduler subscribeOnScheduler = Schedulers.io();
            Objects.requireNonNull(subscribeOnScheduler, "scheduler is null");
            Scheduler observeOnScheduler = AndroidSchedulers.mainThread();
            Objects.requireNonNull(observeOnScheduler, "scheduler == null");
            ShowSuccessConsumer onSuccess = new ShowSuccessConsumer<>(dialog, this);
            ShowErrorConsumer onError = new ShowErrorConsumer<>(dialog, this);
            // Successful results go to onSuccess and errors to onError, each of which is given the
            // dialog and this fragment.
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            try {
                // The chain is built by hand from the inside out. This observer delivers results
                // on the main thread, and the outer one subscribes to the source on the io
                // scheduler.
                ObserveOnSingleObserver observeOnObserver = new ObserveOnSingleObserver<>(observer, observeOnScheduler);
                try {
                    SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver<>(observeOnObserver, source);
                    // onSubscribe is called before scheduling, so a disposal can already reach the
                    // pending task.
                    observeOnObserver.onSubscribe(subscribeOnObserver);
                    Disposable scheduled = subscribeOnScheduler.scheduleDirect(subscribeOnObserver);
                    SequentialDisposable task = subscribeOnObserver.task;
                    // Stores the scheduled work in the task slot. If the observer was disposed
                    // first, replace disposes the newly scheduled work.
                    DisposableHelper.replace(task, scheduled);
                } catch (NullPointerException e) {
                    // NullPointerExceptions pass through unchanged. Any other non-fatal error is
                    // wrapped in one, with the original kept as its cause.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    NullPointerException failure = new NullPointerException("subscribeActual failed");
                    failure.initCause(e);
                    throw failure;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            // Adding the observer to disposables lets the base class dispose it, so a finished
            // download is not delivered to a fragment that is gone; the dialog is closed with it.
            disposables.add(observer);
            disposables.add(Disposables.fromAction(dialog::dismiss));
        }
    }

    @Override
    public final void setupListeners() {
        getBinding().toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Only the set button uses the shared clickListener; the toolbar gets its own back
        // handler.
        getBinding().btnSetAsLockScreen.setOnClickListener(clickListener);
    }

    @Override
    public final void setupObservers() {

    }

    public final WallpaperViewModel getViewModel() {
        // The first call creates or fetches the view model through the delegate, and later calls
        // return the cached instance.
        return (WallpaperViewModel) viewModelDelegate.getValue();
    }
}

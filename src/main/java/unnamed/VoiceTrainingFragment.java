/*
 * Full-screen dialog fragment that lists the phrases to train, opens a recognizer dialog for each
 * phrase not yet in SUCCESS, and runs a stored callback when Next is clicked. The ViewModel comes
 * from a lazy built in the constructor whose store, extras and factory all resolve from this
 * fragment. setupRecyclerView must run before setupListeners and observeViewModel, because both
 * read the adapter it creates and throw while it is unset. Each onResume rechecks the record-audio
 * permission and either reports it granted, shows a rationale snackbar, or launches the request.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.telrabex.voicelock.App;
import com.telrabex.voicelock.presentation.viewmodel.VoiceTrainingViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VoiceTrainingFragment extends BaseDialogFragment<FragmentVoiceTrainingBinding, VoiceTrainingViewModel> {

    /**
     * Must be assigned before Next is clicked; onViewClicked throws an uninitialized-property
     * exception while it is null.
     */
    public Function0<Unit> callback;
    /**
     * The ViewModel itself is created only on the first getValue, not here.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Set in setupRecyclerView; every reader below throws an uninitialized-property exception
     * while it is null.
     */
    public VoiceTrainingAdapter voiceTrainingAdapter;

    public VoiceTrainingFragment() {
        // Hands the superclass the function that inflates and binds this fragment's layout.
        super(InflateBindingFunction.INSTANCE);
        OwnerFragmentSupplier ownerFragmentSupplier = new OwnerFragmentSupplier(this);
        // one shared owner lazy feeds the store, extras and factory suppliers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerFragmentSupplier));
        // Store, creation extras and factory resolve from that owner only when the ViewModel is
        // first requested; the factory supplier also gets this fragment as its fallback.
        viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VoiceTrainingViewModel.class), new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
    }

    public final VoiceTrainingViewModel getViewModel() {
        // The first call creates or fetches the ViewModel from the owner's store; later calls
        // return the cached instance.
        return (VoiceTrainingViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final int getThemeResId() {
        return com.pja.voicelock.R.style.AppTheme_DialogFullScreen;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public final void setupViews() {
        // Throws NullPointerException when the inherited binding is not set; it is rechecked
        // before each use because it is a mutable field.
        Intrinsics.checkNotNull(binding);
        MaterialToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar);
        Intrinsics.checkNotNull(binding);
        // Fixed size lets RecyclerView skip relayout of itself when only item contents change.
        binding.lstVoiceTraining.setHasFixedSize(true);
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.lstVoiceTraining;
        int spacing = Dimens.dpToPx(16);
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
    }

    @Override
    public final void onViewClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, so inherited click handling happens before the Next logic.
        super.onViewClicked(view);
        if (view.getId() == com.pja.voicelock.R.id.btnNext) {
            // The callback runs before dismiss(), so it sees the dialog still attached.
            Function0<Unit> callback = this.callback;
            if (callback == null) {
                // Always throws; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback.invoke();
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the record-audio permission is already granted, no prompt is shown.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            // Runs on every resume while the permission holds, not only after a request.
            onPermissionGranted("android.permission.RECORD_AUDIO");
        } else {
            // True after the user has denied once without choosing not to be asked again, so an
            // explanation is shown instead of a new prompt.
            if (shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                View view = getView();
                // With no view, nothing is shown and no request is made on this resume.
                if (view != null) {
                    int messageId = StringIds.permission_rationale;
                    Integer actionTextId = StringIds.permission_ok;
                    // Wraps this fragment; it is given to the snackbar action below.
                    RationaleAction rationaleAction = new RationaleAction(this);
                    String message = view.getContext().getString(messageId);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(messageId)");
                    String actionText;
                    // A null id leaves the snackbar without an action button.
                    if (actionTextId == null) {
                        actionText = null;
                    } else {
                        actionText = view.getContext().getString(actionTextId.intValue());
                    }
                    // walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen
                    ViewGroup parentGroup = null;
                    // Example: for a view inside a FrameLayout inside a CoordinatorLayout, the
                    // walk stops at the CoordinatorLayout. If it reaches the android.R.id.content
                    // frame first, that frame is used. If it hits the top with neither, the last
                    // other FrameLayout passed is used.
                    while (true) {
                        // Leaving this labeled block falls through to the assignment below, which
                        // picks the current view.
                        found: {
                            if (!(view instanceof CoordinatorLayout)) {
                                if (view instanceof FrameLayout) {
                                    if (view.getId() == android.R.id.content) {
                                        break found;
                                    }
                                    parentGroup = (ViewGroup) view;
                                }
                                ViewParent parent = view.getParent();
                                if (parent instanceof View) {
                                    view = (View) parent;
                                } else {
                                    view = null;
                                }
                                // The walk ran past the root without meeting a CoordinatorLayout
                                // or the content frame.
                                if (view == null) {
                                    break;
                                }
                                continue;
                            }
                        }
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    if (parentGroup == null) {
                        // Only when no CoordinatorLayout or FrameLayout lies on the path to the
                        // root.
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    // Indefinite length keeps the rationale up until it is dismissed or replaced.
                    Snackbar snackbar = Snackbar.make(parentGroup, message, Snackbar.LENGTH_INDEFINITE);
                    if (actionText != null) {
                        ClickAction clickAction = new ClickAction(rationaleAction, 1);
                        snackbar.setAction(actionText, clickAction);
                    }
                    // hand the snackbar to the snackbar manager for display
                    snackbar.show();
                }
            } else {
                // Set before launch, so these inherited fields already describe this request when
                // any result for it arrives.
                pendingPermission = "android.permission.RECORD_AUDIO";
                permissionRequestCode = 1044737;
                // Also reached when the user chose not to be asked again, since the rationale
                // check then returns false.
                permissionLauncher.launch("android.permission.RECORD_AUDIO");
            }
        }
    }

    @Override
    public final void observeViewModel() {
        VoiceTrainingViewModel model = getViewModel();
        // Clearing first means repeated calls replace the list instead of duplicating phrases.
        model.phrases.clear();
        model.phrases.addAll(model.phraseRepository.getPhrases());
        VoiceTrainingAdapter adapter = voiceTrainingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
            throw null;
        }
        // The adapter gets its own list holding the same Phrase objects, so edits to a Phrase show
        // in both, while later additions or removals in the ViewModel do not reach the adapter
        // until this runs again.
        ArrayList<Phrase> phrases = getViewModel().phrases;
        Intrinsics.checkNotNullParameter(phrases, "list");
        adapter.items.clear();
        adapter.items.addAll(phrases);
        // A full refresh, because the whole item list was replaced.
        adapter.notifyDataSetChanged();

        LiveData<Boolean> isNextButtonEnabledLiveData = getViewModel().nextEnabled;
        LifecycleOwner owner = getViewLifecycleOwner();
        // Enables or disables Next for each LiveData value, reading the current binding on every
        // update.
        final class NextButtonObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Boolean isNextButtonEnabled = (Boolean) obj;
                Intrinsics.checkNotNull(VoiceTrainingFragment.this.binding);
                View view = VoiceTrainingFragment.this.binding.btnNext;
                Intrinsics.checkNotNullExpressionValue(view, "binding.btnNext");
                // A null value fails this check before setEnabled unboxes it.
                Intrinsics.checkNotNullExpressionValue(isNextButtonEnabled, "it");
                view.setEnabled(isNextButtonEnabled);
                return Unit.INSTANCE;
            }

            NextButtonObserver() {
                super(1);
            }
        }
        NextButtonObserver observer = new NextButtonObserver();
        // Bound to the view lifecycle owner, so updates stop when the view is destroyed.
        isNextButtonEnabledLiveData.observe(owner, new ObserverWrapper(observer));

        Intrinsics.checkNotNull(binding);
        LinearLayout lytBannerAd = binding.lytBannerAd;
        Intrinsics.checkNotNullExpressionValue(lytBannerAd, "binding.lytBannerAd");
        // Loads the banner into lytBannerAd each time this method runs.
        BannerAds.load(this, lytBannerAd);
    }

    @Override
    public final void setupRecyclerView() {
        // Each call replaces any earlier adapter, so listeners set on the old one are lost until
        // setupListeners runs again.
        voiceTrainingAdapter = new VoiceTrainingAdapter();
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.lstVoiceTraining;
        VoiceTrainingAdapter adapter = voiceTrainingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void setupListeners() {
        Intrinsics.checkNotNull(binding);
        // The navigation icon closes the dialog without running callback.
        binding.toolbar.setNavigationOnClickListener(view -> dismiss());
        BaseListAdapter listAdapter = voiceTrainingAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
            throw null;
        }
        // Handles a tap on a list row by the position it reports.
        final class PhraseClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // The position indexes the adapter's items; an index out of range throws.
                int position = ((Number) obj).intValue();
                BaseListAdapter adapter = VoiceTrainingFragment.this.voiceTrainingAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
                    throw null;
                }
                Phrase phrase = (Phrase) adapter.items.get(position);
                // Phrases in SUCCESS are ignored; any other state opens the recognizer dialog.
                if (phrase.state != PhraseState.SUCCESS) {
                    FragmentManager fragmentManager = VoiceTrainingFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    // Receives this fragment, the phrase and its position.
                    FinishTestingListener listener = new FinishTestingListener(VoiceTrainingFragment.this, phrase, position);
                    // The dialog receives the phrase as a Gson JSON string under "data", not this
                    // Phrase instance.
                    String json = App.gson.toJson(phrase);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", json);
                    VoiceTrainingRecognizerDialog dialog = new VoiceTrainingRecognizerDialog();
                    dialog.setArguments(bundle);
                    dialog.onFinishTestingListener = listener;
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment.
                    dialog.show(fragmentManager);
                }
                return Unit.INSTANCE;
            }

            PhraseClickListener() {
                super(1);
            }
        }
        // Replaces any earlier click handler on the adapter each time setupListeners runs.
        listAdapter.onItemClick = new PhraseClickListener();
        Intrinsics.checkNotNull(binding);
        View view = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnNext");
        view.setOnClickListener(onClickListener);
    }
}

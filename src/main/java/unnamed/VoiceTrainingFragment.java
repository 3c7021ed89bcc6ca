package unnamed;

import android.content.Context;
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.telrabex.voicelock.App;
import com.telrabex.voicelock.presentation.viewmodel.VoiceTrainingViewModel;

import java.util.ArrayList;

/**
 * Full-screen dialog listing training phrases; each unfinished phrase opens a recording dialog,
 * and Next runs the callback and dismisses.
 */
public final class VoiceTrainingFragment extends BaseDialogFragment<FragmentVoiceTrainingBinding, VoiceTrainingViewModel> {

    public static final int DEFAULT;
    /**
     * Must be set before Next is clicked; clicking with it unset throws an uninitialized-property
     * exception.
     */
    public Function0<Unit> callback;
    public final androidx.lifecycle.s viewModelDelegate;
    public VoiceTrainingAdapter voiceTrainingAdapter;

    static {
        DEFAULT = 0;
    }

    public VoiceTrainingFragment() {
        super(InflateBindingFunction.F);
        OwnerFragmentSupplier ownerFragmentSupplier = new OwnerFragmentSupplier(this);
        // one shared owner lazy feeds the store, extras and factory suppliers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(ownerFragmentSupplier));
        // The view model is created lazily on first getViewModel call, not here; the constructor
        // only wires the suppliers.
        viewModelDelegate = (androidx.lifecycle.s) ViewModelLazies.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VoiceTrainingViewModel.class), new ViewModelStoreSupplier(owner),
                new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
    }

    public final VoiceTrainingViewModel getViewModel() {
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
        Intrinsics.checkNotNull(binding);
        MaterialToolbar toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar);
        Intrinsics.checkNotNull(binding);
        // Fixed size lets the list skip relayout of itself when adapter contents change.
        binding.lstVoiceTraining.setHasFixedSize(true);
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.lstVoiceTraining;
        // 16 dp converted to pixels for the current screen density, used as spacing between items.
        int spacing = Dimens.dpToPx(16);
        recyclerView.g(new SpacingItemDecoration(spacing));
    }

    @Override
    public final void onViewClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewClicked(view);
        if (view.getId() == com.pja.voicelock.R.id.btnNext) {
            // The callback runs before m0, so it sees the dialog still attached.
            Function0<Unit> callback = this.callback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            callback.invoke();
            m0();
        }
    }

    @Override
    public final void U() {
        super.U();
        // A result of 0 means the record-audio permission is already granted, so no prompt is
        // shown.
        if (PermissionCompat.checkSelfPermission(d0(), "android.permission.RECORD_AUDIO") == 0) {
            onPermissionGranted("android.permission.RECORD_AUDIO");
        } else {
            FragmentHost host = Q;
            // With no host, the rationale check counts as false and the permission is requested
            // directly.
            if (host != null ? host.shouldShowRationale() : false) {
                View view = this.c0;
                // Without a view there is nowhere to anchor the rationale snackbar, so nothing is
                // shown and no request is made.
                if (view != null) {
                    int messageId = StringIds.permission_rationale;
                    Integer actionTextId = StringIds.permission_ok;
                    RationaleAction rationaleAction = new RationaleAction(this);
                    String message = view.getContext().getString(messageId);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(messageId)");
                    String actionText;
                    if (actionTextId == null) {
                        actionText = null;
                    } else {
                        actionText = view.getContext().getString(actionTextId.intValue());
                    }
                    int[] styleAttrs = Snackbar.C;
                    // walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen
                    ViewGroup parentGroup = null;
                    while (true) {
                        found: {
                            // A CoordinatorLayout is taken at once; the content frame ends the
                            // walk and is also taken.
                            if (!(view instanceof CoordinatorLayout)) {
                                if (view instanceof FrameLayout) {
                                    if (view.getId() == android.R.id.content) {
                                        break found;
                                    }
                                    // Other FrameLayouts are kept as a fallback in case no better
                                    // parent turns up higher.
                                    parentGroup = (ViewGroup) view;
                                }
                                ViewParent parent = view.getParent();
                                if (parent instanceof View) {
                                    view = (View) parent;
                                } else {
                                    view = null;
                                }
                                if (view == null) {
                                    break;
                                }
                                continue;
                            }
                        }
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    // Only reached when the walk hit the root without seeing any FrameLayout or
                    // CoordinatorLayout.
                    if (parentGroup == null) {
                        throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                    }
                    Context context = parentGroup.getContext();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    TypedArray array = context.obtainStyledAttributes(Snackbar.C);
                    // Both styled attributes must resolve for the Material layout; if either is
                    // missing, -1 picks the design layout.
                    int buttonStyle = array.getResourceId(0, -1);
                    int textStyle = array.getResourceId(1, -1);
                    // The TypedArray is recycled right after reading so it can be reused.
                    array.recycle();
                    SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1
                            && textStyle != -1 ? LayoutIds.mtrl_layout_snackbar_include
                            : LayoutIds.design_layout_snackbar_include, parentGroup, false);
                    Snackbar snackbar = new Snackbar(context, parentGroup, layout, layout);
                    ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getMessageView().setText(message);
                    // Duration -2 keeps the snackbar shown until dismissed or replaced.
                    snackbar.k = -2;
                    if (actionText != null) {
                        ClickAction clickAction = new ClickAction(rationaleAction, 1);
                        Button actionView = ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getActionView();
                        // An empty action text hides the button and clears its listener rather
                        // than showing a blank button.
                        if (!TextUtils.isEmpty(actionText)) {
                            snackbar.B = true;
                            actionView.setVisibility(0);
                            actionView.setText(actionText);
                            actionView.setOnClickListener(new SnackbarActionListener(snackbar, clickAction));
                        } else {
                            actionView.setVisibility(8);
                            actionView.setOnClickListener(null);
                            snackbar.B = false;
                        }
                    }
                    // hand the snackbar to the snackbar manager for display
                    com.google.android.material.snackbar.g manager = com.google.android.material.snackbar.g.b();
                    int duration = snackbar.j();
                    BaseTransientBottomBar$e managerCallback = snackbar.t;
                    synchronized (manager.a) {
                        // If this snackbar is already showing, only its duration is updated and
                        // its timeout restarted.
                        if (manager.c(managerCallback)) {
                            com.google.android.material.snackbar.g.c current = manager.c;
                            current.b = duration;
                            manager.b.removeCallbacksAndMessages(current);
                            manager.g(manager.c);
                        } else {
                            // Otherwise it becomes the queued next entry, reusing an existing
                            // queued record for the same callback.
                            if (manager.d(managerCallback)) {
                                manager.d.b = duration;
                            } else {
                                manager.d = new com.google.android.material.snackbar.g.c(duration, managerCallback);
                            }
                            com.google.android.material.snackbar.g.c current = manager.c;
                            // The next snackbar is shown at once when nothing is current or the
                            // current one cannot be cancelled with reason 4.
                            if (current == null || !manager.a(current, 4)) {
                                manager.c = null;
                                manager.h();
                            }
                        }
                        return;
                    }
                }
            } else {
                pendingPermission = "android.permission.RECORD_AUDIO";
                // The request code and permission are stored before launching so the result can be
                // matched to this request.
                permissionRequestCode = 1044737;
                permissionLauncher.launch("android.permission.RECORD_AUDIO");
            }
        }
    }

    @Override
    public final void observeViewModel() {
        VoiceTrainingViewModel model = getViewModel();
        // Clearing first stops repeat calls from duplicating phrases in the list.
        model.phrases.clear();
        model.phrases.addAll(model.phraseRepository.getPhrases());
        VoiceTrainingAdapter adapter = voiceTrainingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
            throw null;
        }
        ArrayList<Phrase> phrases = getViewModel().phrases;
        Intrinsics.checkNotNullParameter(phrases, "list");
        adapter.items.clear();
        adapter.items.addAll(phrases);
        // The adapter is refreshed only after its items have been fully replaced.
        adapter.e();

        LiveData<Boolean> isNextButtonEnabledLiveData = getViewModel().nextEnabled;
        LifecycleOwner owner = B();
        final class NextButtonObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Boolean isNextButtonEnabled = (Boolean) obj;
                Intrinsics.checkNotNull(VoiceTrainingFragment.this.binding);
                View view = VoiceTrainingFragment.this.binding.btnNext;
                Intrinsics.checkNotNullExpressionValue(view, "binding.btnNext");
                Intrinsics.checkNotNullExpressionValue(isNextButtonEnabled, "it");
                view.setEnabled(isNextButtonEnabled);
                return Unit.INSTANCE;
            }

            NextButtonObserver() {
                super(1);
            }
        }
        NextButtonObserver observer = new NextButtonObserver();
        // Bound to the view lifecycle owner from B, so updates stop when the view is destroyed.
        isNextButtonEnabledLiveData.observe(owner, new ObserverWrapper(observer));

        Intrinsics.checkNotNull(binding);
        LinearLayout lytBannerAd = binding.lytBannerAd;
        Intrinsics.checkNotNullExpressionValue(lytBannerAd, "binding.lytBannerAd");
        BannerAds.load(this, lytBannerAd);
    }

    @Override
    public final void setupRecyclerView() {
        // Must run before setupListeners and observeViewModel, which throw if the adapter is
        // unset.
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
        binding.toolbar.setNavigationOnClickListener(view -> m0());
        BaseListAdapter listAdapter = voiceTrainingAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
            throw null;
        }
        final class PhraseClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                int position = ((Number) obj).intValue();
                BaseListAdapter adapter = VoiceTrainingFragment.this.voiceTrainingAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voiceTrainingAdapter");
                    throw null;
                }
                // The position comes from the adapter and must be within items, or get throws.
                Phrase phrase = (Phrase) adapter.items.get(position);
                // Phrases already in SUCCESS state ignore clicks; any other state opens recording.
                if (phrase.state != PhraseState.SUCCESS) {
                    RecordingDialog.Companion companion = RecordingDialog.Companion;
                    FragmentManager fragmentManager = VoiceTrainingFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    FinishTestingListener listener = new FinishTestingListener(VoiceTrainingFragment.this, phrase, position);
                    App.Companion appCompanion = App.Companion;
                    // The phrase goes to the dialog as JSON under "data"; the listener gets the
                    // original object and position.
                    String json = App.gson.toJson(phrase);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", json);
                    RecordingDialog dialog = new RecordingDialog();
                    dialog.h0(bundle);
                    dialog.onFinishTestingListener = listener;
                    dialog.show(fragmentManager);
                }
                return Unit.INSTANCE;
            }

            PhraseClickListener() {
                super(1);
            }
        }
        listAdapter.onItemClick = new PhraseClickListener();
        Intrinsics.checkNotNull(binding);
        View view = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnNext");
        view.setOnClickListener(onClickListener);
    }
}

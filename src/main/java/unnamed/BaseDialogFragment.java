package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Binding dialog typed with a view model (VM only constrains subclasses), with the hooks its
 * subclasses fill and the theme they name.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBindingDialog<VB> {

    /** Hands a click on a view to onViewClicked. */
    public final View.OnClickListener onClickListener = this::onViewClicked;

    /**
     * inflate takes the inflater, the parent and the attach flag.
     */
    public BaseDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    /** The dialog's theme; 0 keeps the default one. */
    public int getThemeResId() {
        return 0;
    }

    @Override
    public int getTheme() {
        // A subclass sets the theme by overriding getThemeResId.
        return getThemeResId();
    }

    public void setupViews() {
    }

    public void setupRecyclerView() {
    }

    public void setupListeners() {
    }

    public void observeViewModel() {
    }

    public void onViewClicked(View view) {
    }

    @Override
    public void initViews() {
        // Views come before the list, so setupRecyclerView can rely on them.
        setupViews();
        setupRecyclerView();
    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    @Override
    public void initObservers() {
        observeViewModel();
    }
}

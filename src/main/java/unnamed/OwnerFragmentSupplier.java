package unnamed;

/**
 * Returns the fragment it was built with, used as the view model store owner.
 */
public final class OwnerFragmentSupplier extends Lambda implements Function0 {

    public final androidx.fragment.app.j fragment;

    public OwnerFragmentSupplier(androidx.fragment.app.j fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}

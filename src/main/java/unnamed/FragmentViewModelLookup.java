package unnamed;

/**
 * The view-model lazies under the name the fragment package uses (ViewModelLazies).
 */
public final class FragmentViewModelLookup extends ViewModelLazies {
    private FragmentViewModelLookup() {
    }
}

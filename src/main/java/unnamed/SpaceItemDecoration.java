package unnamed;

/**
 * The equal item spacing under the name Home uses (SpacingItemDecoration).
 */
public final class SpaceItemDecoration extends SpacingItemDecoration {
    public SpaceItemDecoration(int space) {
        super(space);
    }
}

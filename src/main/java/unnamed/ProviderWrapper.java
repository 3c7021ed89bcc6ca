/*
 * Supplies the current value field of an AppConfig each time it is asked.
 */
package unnamed;

public final class ProviderWrapper implements Supplier {
    public final AppConfig source;

    public ProviderWrapper(AppConfig source) {
        this.source = source;
    }

    @Override
    public final Object getValue() {
        return source.value;
    }
}

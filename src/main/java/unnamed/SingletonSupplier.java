/*
 * A stateless supplier and consumer with two interchangeable instances: get boxes the current
 * ConfigFlags value as an int, and accept casts its argument to Listener and fires onEvent.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier, ValueConsumer {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public static final SingletonSupplier SECOND_INSTANCE = new SingletonSupplier();

    @Override // unnamed.ValueSupplier
    public Object get() {
        return Integer.valueOf((int) ConfigFlags.INSTANCE.current().getValue());
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        ((Listener) obj).onEvent();
    }
}

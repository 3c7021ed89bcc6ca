/*
 * Abstract base type that joins the Holder and Bindable interfaces and adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder implements Holder, Bindable {
}

package unnamed;

/** Marks a class that can be registered as a component. */
public interface Component {
}

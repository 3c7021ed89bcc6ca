package unnamed;

/** Holds a {@link RequestData}. */
public interface RequestHolder {
  RequestData getRequest();
}

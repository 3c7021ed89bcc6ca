// Stand-in for the Mobile Ads SDK's JavaScript request serializer (not served).
package unnamed;

public final class RequestSerializer {
    public static final RequestSerializer INSTANCE = new RequestSerializer();
}

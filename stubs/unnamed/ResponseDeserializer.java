// Stand-in for the Mobile Ads SDK's JavaScript response deserializer (not served).
package unnamed;

public final class ResponseDeserializer {
    public static final ResponseDeserializer INSTANCE = new ResponseDeserializer();
}

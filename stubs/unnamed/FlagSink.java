// Stand-in for a library's flag sink type (not served).
package unnamed;

public interface FlagSink {
    void putFlags(int flags);
}

// Stand-in for a Play services remote callback binder type (not served).
package unnamed;

public interface RemoteCallback {
}

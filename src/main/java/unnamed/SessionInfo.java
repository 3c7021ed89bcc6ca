package unnamed;

import android.net.Uri;
import android.os.IInterface;

/**
 * Binder interface exposing a session's artwork wrapper, position, duration, state and URI.
 */
public interface SessionInfo extends IInterface {
    ObjectWrapper getArtwork();

    int getPosition();

    double getDuration();

    int getState();

    Uri getUri();
}

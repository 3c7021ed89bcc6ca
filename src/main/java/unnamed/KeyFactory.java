/*
 * Creates an X25519Helper from a KeyFormat and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory {
  public X25519Helper create(KeyFormat format) throws GeneralSecurityException;
}

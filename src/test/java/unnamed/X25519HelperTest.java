/*
 * Checks X25519Helper against the known-answer vectors of RFC 7748: one scalar multiplication, two
 * public keys derived from private keys, and the shared secret both sides must reach. It also
 * checks that every key in Curve25519Support.BANNED_PUBLIC_KEYS is refused even with its top bit
 * set. Keys of the wrong length must be refused with InvalidKeyException as well.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.subtle.Hex;
import java.security.InvalidKeyException;
import org.junit.Test;

public class X25519HelperTest {
    @Test
    public void rfc7748Vectors() throws Exception {
        // RFC 7748 section 5.2, first vector.
        assertArrayEquals(Hex.decode("c3da55379de9c6908e94ea4df28d084f32eccf03491c71f754b4075577a28552"),
                X25519Helper.x25519(Hex.decode("a546e36bf0527c9d3b16154b82465edd62144c0ac1fc5a18506a2244ba449ac4"),
                        Hex.decode("e6db6867583030db3594c1a424b15f7c726624ec26b3353b10a903a6d0ab1c4c")));
        // Section 6.1: Alice and Bob.
        byte[] alice = Hex.decode("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
        byte[] bob = Hex.decode("5dab087e624a8a4b79e17f8b83800ee66f3bb1292618b6fd1c2f8b27ff88e0eb");
        byte[] alicePub = X25519Helper.publicKeyFromPrivate(alice);
        byte[] bobPub = X25519Helper.publicKeyFromPrivate(bob);
        assertArrayEquals(Hex.decode("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"), alicePub);
        assertArrayEquals(Hex.decode("de9edb7d7b7dc1b4d35b61c2ece435373f8343c85b78674dadfc7e146f882b4f"), bobPub);
        byte[] shared = Hex.decode("4a5d9d5ba4ce2de1728e3bf480350f25e07e21c947d19e3376f09b3c1e161742");
        // Each side combines its private key with the other's public key, and both must give the
        // same secret.
        assertArrayEquals(shared, X25519Helper.x25519(alice, bobPub));
        assertArrayEquals(shared, X25519Helper.x25519(bob, alicePub));
    }

    @Test
    public void refusesBannedKeysAndWrongLengths() {
        // Any fresh private key will do, since the public key is what gets refused.
        byte[] key = X25519Helper.generatePrivateKey();
        for (byte[] banned : Curve25519Support.BANNED_PUBLIC_KEYS) {
            byte[] highBit = banned.clone();
            highBit[31] |= (byte) 0x80; // the ignored top bit does not get a banned key through
            assertThrows(InvalidKeyException.class, () -> X25519Helper.x25519(key, highBit));
        }
        // A public key must be 32 bytes, so 31 is refused, as is a 33-byte private key.
        assertThrows(InvalidKeyException.class, () -> X25519Helper.x25519(key, new byte[31]));
        assertThrows(InvalidKeyException.class, () -> X25519Helper.publicKeyFromPrivate(new byte[33]));
    }
}

/*
 * Generates X25519 private keys, derives public keys and computes shared secrets on 32-byte
 * little-endian encodings, and also holds a set of static helpers for coroutines, keyset reports,
 * characters, reflection and atomic references. x25519 works in stages: it clamps a copy of the
 * scalar and checks the peer key against a list of banned keys. It then splits the peer into ten
 * limbs, runs a bit-by-bit ladder through FieldMath and Curve25519Support, and raises z to a fixed
 * power to divide it out. Before encoding the result, it checks a relation over both ladder
 * points. The class instance itself only adapts several interfaces: it delegates, casts or drops
 * errors.
 */
package unnamed

import com.google.crypto.tink.subtle.Hex
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Each interface method is stateless, so PRIMARY_INSTANCE and SECONDARY_INSTANCE differ only by
 * identity.
 */
open class X25519Helper : ValueSupplier, ErrorReporter, SampledErrorReporter, WorkHandler, Component {

    override fun get(): Any? {
        // Reads the value freshly on every call from FlagDefaults.SHARED; nothing is cached here.
        return FlagDefaults.SHARED.current().resolve()
    }

    override fun reportError(error: Throwable, message: String) {
        // Errors are ignored here.
    }

    override fun reportSampledError(error: Throwable, message: String, weight: Float) {
        // Errors are ignored here.
    }

    /**
     * Any item that is not a PendingWork, including null, makes the cast throw before anything
     * runs.
     */
    override fun handle(item: Any?) {
        (item as PendingWork).execute()
    }

    companion object {
        /**
         * Mutable and nullable, with no synchronization in this class; readers must tolerate null.
         */
        @JvmField
        var globalHandle: GlobalHandle? = null

        @JvmField
        val PRIMARY_INSTANCE = X25519Helper()

        @JvmField
        val SECONDARY_INSTANCE = X25519Helper()

        @JvmField
        val TAG_TWO = Tag(2)

        @JvmField
        val SENTINEL = Sentinel()

        @JvmField
        val EMPTY_WRAPPER = Wrapper(null)

        @JvmStatic
        fun generatePrivateKey(): ByteArray {
            // Takes 32 random bytes, then forces bits: byte 0 gets its low three bits set (x or
            // 7), and byte 31 keeps bits 0–5, clears bit 6 and sets bit 7. For example, 0x00 and
            // 0xFF become 0x07 and 0xBF.
            val myPrivKey = Randoms.randomBytes(32)
            myPrivKey[0] = (myPrivKey[0].toInt() or 7 ).toByte()
            myPrivKey[31] = ((myPrivKey[31].toInt() and 63) or 128 ).toByte()
            return myPrivKey
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun publicKeyFromPrivate(privateKey: ByteArray): ByteArray {
            // Only the length is checked; every 32-byte value is accepted as a scalar.
            if (privateKey.size != 32) {
                throw InvalidKeyException("Private key must have 32 bytes.")
            }
            val startW = ByteArray(32)
            // The base u-coordinate is the little-endian value 9, so byte 0 is 9 and the other 31
            // bytes are zero.
            startW[0] = 9
            return x25519(privateKey, startW)
        }

        @JvmStatic
        @Throws(InvalidKeyException::class)
        fun x25519(privateKey: ByteArray, peer: ByteArray): ByteArray {
            if (privateKey.size != 32) {
                throw InvalidKeyException("Private key must have 32 bytes.")
            }
            // Receives the final affine result before it is encoded; it is sized 11 even though
            // only ten limbs are produced.
            val x25519Field = LongArray(11)
            // Works on a copy so the caller's key is never modified. The next lines clear the low
            // three bits of byte 0 (and 248) and set byte 31 to bit 6 on, bit 7 off. For example,
            // 0x07 becomes 0x00 and 0xBF becomes 0x7F.
            val dp = privateKey.copyOf(32)
            dp[0] = (dp[0].toInt() and 248).toByte()
            dp[31] = (dp[31].toInt() and 127).toByte()
            dp[31] = (dp[31].toInt() or 64).toByte()
            if (peer.size != 32) {
                throw InvalidKeyException("Public key length is not 32-byte")
            }
            val copyOfPeer = peer.copyOf(32)
            // The top bit of the peer's last byte is ignored, both for the banned-key comparison
            // and for limb unpacking.
            copyOfPeer[31] = (copyOfPeer[31].toInt() and 127).toByte()
            var i = 0
            // Checks exactly seven entries of BANNED_PUBLIC_KEYS with a constant-time compare. i
            // is incremented before the test, so the message uses i - 1 to name the entry that
            // matched.
            while (i < 7) {
                val bannedKey = Curve25519Support.BANNED_PUBLIC_KEYS[i]
                i++
                if (MessageDigest.isEqual(bannedKey, copyOfPeer)) {
                    throw InvalidKeyException("Banned public key: ${Hex.encode(Curve25519Support.BANNED_PUBLIC_KEYS[i - 1])}")
                }
            }
            val x1 = LongArray(10)
            var limb = 0
            // Each limb reads four little-endian bytes starting at LIMB_START[limb] and shifts
            // them right by LIMB_SHIFT[limb]. It then masks the result with one of two masks,
            // chosen by whether the limb index is even or odd.
            while (limb < 10) {
                val start = FieldMath.LIMB_START[limb]
                x1[limb] = ((((copyOfPeer[start].toInt() and 255).toLong()) or (((copyOfPeer[start + 1].toInt() and 255).toLong()) shl 8) or (((copyOfPeer[start + 2].toInt() and 255).toLong()) shl 16) or (((copyOfPeer[start + 3].toInt() and 255).toLong()) shl 24)) shr FieldMath.LIMB_SHIFT[limb]) and FieldMath.LIMB_MASK[limb and 1].toLong()
                limb++
            }
            // Each working array has 19 slots, so a full product of two ten-limb values fits
            // before reduceDegree folds it back to ten limbs. (x2, z2) starts at (x1, 1) and (x3,
            // z3) at (1, 0).
            var x2 = LongArray(19)
            var z2 = LongArray(19)
            z2[0] = 1
            var x3 = LongArray(19)
            x3[0] = 1
            var z3 = LongArray(19)
            var x22 = LongArray(19)
            var z22 = LongArray(19)
            z22[0] = 1
            var x32 = LongArray(19)
            var z32 = LongArray(19)
            z32[0] = 1
            System.arraycopy(x1, 0, x2, 0, 10)
            // Walks the clamped scalar from its most significant byte (dp[31]) and most
            // significant bit down, for 256 ladder steps in all.
            for (byteIndex in 0..31) {
                val keyByte = dp[31 - byteIndex].toInt() and 255
                for (bitIndex in 0..7) {
                    val bit = keyByte shr (7 - bitIndex) and 1
                    // Swapping on the key bit, instead of branching, keeps the same sequence of
                    // operations for 0 and 1 bits. The swap is undone by the conditional swaps at
                    // the end of the step.
                    Curve25519Support.conditionalSwap(x3, x2, bit)
                    Curve25519Support.conditionalSwap(z3, z2, bit)
                    // FieldMath.add writes into x3 in place, so the old x3 is saved first; the
                    // subtraction on the next line needs it.
                    val origX = x3.copyOf(10)
                    val zzz = LongArray(19)
                    val xx = LongArray(19)
                    val zz = LongArray(19)
                    val xxPrime = LongArray(19)
                    val zzPrime = LongArray(19)
                    val zzzPrime = LongArray(19)
                    val xxxPrime = LongArray(19)
                    FieldMath.add(x3, x3, z3)
                    FieldMath.subtract(z3, origX, z3)
                    val origXPrime = x2.copyOf(10)
                    FieldMath.add(x2, x2, z2)
                    FieldMath.subtract(z2, origXPrime, z2)
                    FieldMath.multiplyWide(xxPrime, x2, z3)
                    FieldMath.multiplyWide(zzPrime, x3, z2)
                    FieldMath.reduceDegree(xxPrime)
                    FieldMath.reduceCoefficients(xxPrime)
                    FieldMath.reduceDegree(zzPrime)
                    FieldMath.reduceCoefficients(zzPrime)
                    // The reference to x2 is kept so its array can be recycled as the spare buffer
                    // when the roles rotate at the end of the step.
                    val previousX2 = x2
                    System.arraycopy(xxPrime, 0, origXPrime, 0, 10)
                    FieldMath.add(xxPrime, xxPrime, zzPrime)
                    FieldMath.subtract(zzPrime, origXPrime, zzPrime)
                    FieldMath.square(xxxPrime, xxPrime)
                    FieldMath.square(zzzPrime, zzPrime)
                    FieldMath.multiplyWide(zzPrime, zzzPrime, x1)
                    FieldMath.reduceDegree(zzPrime)
                    FieldMath.reduceCoefficients(zzPrime)
                    System.arraycopy(xxxPrime, 0, x22, 0, 10)
                    System.arraycopy(zzPrime, 0, z22, 0, 10)
                    FieldMath.square(xx, x3)
                    FieldMath.square(zz, z3)
                    FieldMath.multiplyWide(x32, xx, zz)
                    FieldMath.reduceDegree(x32)
                    FieldMath.reduceCoefficients(x32)
                    FieldMath.subtract(zz, xx, zz)
                    // Slots 10–17 must be zero before the scaled limbs are carried by
                    // reduceCoefficients; stale values from a previous use would corrupt the
                    // carry.
                    java.util.Arrays.fill(zzz, 10, 18, 0L)
                    for (index in 0..9) {
                        // Scales each limb of xx − zz by the constant 121665 before the carry
                        // pass.
                        zzz[index] = zz[index] * 121665
                    }
                    FieldMath.reduceCoefficients(zzz)
                    FieldMath.add(zzz, zzz, xx)
                    val newZ3 = z32
                    FieldMath.multiplyWide(newZ3, zz, zzz)
                    FieldMath.reduceDegree(newZ3)
                    FieldMath.reduceCoefficients(newZ3)
                    Curve25519Support.conditionalSwap(x32, x22, bit)
                    Curve25519Support.conditionalSwap(newZ3, z22, bit)
                    // Rotates the eight arrays instead of allocating new ones. The freshly
                    // computed pair becomes (x2, z2) and (x3, z3), and the old arrays become the
                    // scratch targets for the next bit.
                    x2 = x22
                    x22 = previousX2
                    val swappedZ = z22
                    z22 = z2
                    z2 = swappedZ
                    val swappedX = x32
                    x32 = x3
                    x3 = swappedX
                    z32 = z3
                    z3 = newZ3
                }
            }
            val zInverse = LongArray(10)
            val zSquared = LongArray(10)
            val z9 = LongArray(10)
            val z11 = LongArray(10)
            val pow5 = LongArray(10)
            val pow10 = LongArray(10)
            val pow20 = LongArray(10)
            val pow50 = LongArray(10)
            val pow100 = LongArray(10)
            val t0 = LongArray(10)
            val t1 = LongArray(10)
            // A fixed chain of squarings and multiplications that raises z3 to one constant power,
            // building the intermediate powers z^2, z^9, z^11 and then blocks of 5, 10, 20, 50 and
            // 100 repeated squarings. The result, zInverse, turns the projective x3 into an affine
            // value.
            FieldMath.square(zSquared, z3)
            FieldMath.square(t1, zSquared)
            FieldMath.square(t0, t1)
            FieldMath.multiply(z9, t0, z3)
            FieldMath.multiply(z11, z9, zSquared)
            FieldMath.square(t0, z11)
            FieldMath.multiply(pow5, t0, z9)
            FieldMath.square(t0, pow5)
            FieldMath.square(t1, t0)
            FieldMath.square(t0, t1)
            FieldMath.square(t1, t0)
            FieldMath.square(t0, t1)
            FieldMath.multiply(pow10, t0, pow5)
            FieldMath.square(t0, pow10)
            FieldMath.square(t1, t0)
            // Starts at 2 because two squarings are done just above; the remaining eight bring the
            // block to ten.
            var round = 2
            while (round < 10) {
                FieldMath.square(t0, t1)
                FieldMath.square(t1, t0)
                round += 2
            }
            FieldMath.multiply(pow20, t1, pow10)
            FieldMath.square(t0, pow20)
            FieldMath.square(t1, t0)
            // Each pass does two squarings, so with the two above this block has twenty.
            for (pass in 2 until 20 step 2) {
                FieldMath.square(t0, t1)
                FieldMath.square(t1, t0)
            }
            FieldMath.multiply(t0, t1, pow20)
            FieldMath.square(t1, t0)
            FieldMath.square(t0, t1)
            for (pass in 2 until 10 step 2) {
                FieldMath.square(t1, t0)
                FieldMath.square(t0, t1)
            }
            FieldMath.multiply(pow50, t0, pow10)
            FieldMath.square(t0, pow50)
            FieldMath.square(t1, t0)
            for (pass in 2 until 50 step 2) {
                FieldMath.square(t0, t1)
                FieldMath.square(t1, t0)
            }
            FieldMath.multiply(pow100, t1, pow50)
            FieldMath.square(t1, pow100)
            FieldMath.square(t0, t1)
            for (pass in 2 until 100 step 2) {
                FieldMath.square(t1, t0)
                FieldMath.square(t0, t1)
            }
            FieldMath.multiply(t1, t0, pow100)
            FieldMath.square(t0, t1)
            FieldMath.square(t1, t0)
            for (pass in 2 until 50 step 2) {
                FieldMath.square(t0, t1)
                FieldMath.square(t1, t0)
            }
            FieldMath.multiply(t0, t1, pow50)
            FieldMath.square(t1, t0)
            FieldMath.square(t0, t1)
            FieldMath.square(t1, t0)
            FieldMath.square(t0, t1)
            FieldMath.square(t1, t0)
            FieldMath.multiply(zInverse, t1, z11)
            // x3 · zInverse is the value that is returned, after the check below passes.
            FieldMath.multiply(x25519Field, x3, zInverse)
            // Consistency check of the ladder result before it is returned
            val firstLimb = 0
            val product = LongArray(10)
            val total = LongArray(10)
            val scaledCheck = LongArray(11)
            val check = LongArray(11)
            val partial = LongArray(11)
            // Builds two field values from x1, the result, and the other ladder point left in (x2,
            // z2) after the loop. One is four times ((x1 + x + montgomeryA)·z2 + x2)·x1·x·x2; the
            // other is (x1·x·z2 − z2 + (x1 + x)·x2)². Their byte encodings must match.
            FieldMath.multiply(product, x1, x25519Field)
            FieldMath.add(total, x1, x25519Field)
            val montgomeryA = LongArray(10)
            montgomeryA[firstLimb] = 486662
            FieldMath.add(check, total, montgomeryA)
            FieldMath.multiply(check, check, z2)
            FieldMath.add(check, check, x2)
            FieldMath.multiply(check, check, product)
            FieldMath.multiply(check, check, x2)
            val length = 10
            val len = length - 1
            if (0 <= len) {
                var index = 0
                while (true) {
                    // Multiplies each of the ten limbs by 4. reduceCoefficients then carries the
                    // results, using the eleventh slot of scaledCheck.
                    scaledCheck[index] = check[index] * 4
                    if (index == len) break
                    index++
                }
            }
            FieldMath.reduceCoefficients(scaledCheck)
            FieldMath.multiply(check, product, z2)
            FieldMath.subtract(check, check, z2)
            FieldMath.multiply(partial, total, x2)
            FieldMath.add(check, check, partial)
            FieldMath.square(check, check)
            val expected = FieldMath.toBytes(scaledCheck)
            val secret = FieldMath.toBytes(check)
            // The constant-time compare means a mismatch surfaces only as an IllegalStateException
            // naming the peer key in hex; no partial secret is returned.
            if (!MessageDigest.isEqual(expected, secret)) {
                throw IllegalStateException("Arithmetic error in curve multiplication with the public key: ${Hex.encode(peer)}")
            }
            return FieldMath.toBytes(x25519Field)
        }

        @JvmStatic
        fun <T> invokeWithThreadContext(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Continuation<T>, Any?>,
            frame: Continuation<T>
        ): Any? {
            // Installs the context for this call and keeps what was replaced so it can be put
            // back.
            val previous = ThreadContextSupport.updateContext(context, countOrElement)
            val result = try {
                val stackFrame = StackFrameResumable(frame, context)
                // The block sees a StackFrameResumable wrapping frame, not frame itself.
                block.invoke(value, stackFrame)
            } finally {
                // Restores the previous context in finally, so it is reset even when block throws.
                ThreadContextSupport.restoreContext(context, previous)
            }
            return result
        }

        @JvmStatic
        fun buildKeysetReport(keyEntries: KeyEntrySet<*>): KeysetReport {
            // entries becomes null once build() has run; each guard below re-checks it before
            // changing the builder.
            val builder = KeysetReportBuilder()
            val annotations = keyEntries.annotations as KeysetAnnotations
            if (builder.entries == null) {
                throw IllegalStateException("setAnnotations cannot be called after build()")
            }
            builder.annotations = annotations
            for (group in keyEntries.allEntries()) {
                @Suppress("UNCHECKED_CAST")
                for (entry in group as List<KeyEntry<*>>) {
                    // Maps status 3 to ENABLED, 4 to DISABLED and 5 to DESTROYED; any other status
                    // throws.
                    val entryState = when (entry.status - 2) {
                        1 -> EntryState.ENABLED
                        2 -> EntryState.DISABLED
                        3 -> EntryState.DESTROYED
                        else -> throw IllegalStateException("Unknown key status")
                    }
                    val keyId = entry.keyId
                    var keyType = entry.keyType
                    if (keyType.startsWith("type.googleapis.com/google.crypto.")) {
                        // Strips the 34-character prefix checked on the line above, so
                        // "type.googleapis.com/google.crypto.X" becomes "X". Other type strings
                        // are kept unchanged.
                        keyType = keyType.substring(34)
                    }
                    val prefix = entry.outputPrefix.name
                    val entries = builder.entries
                        ?: throw IllegalStateException("addEntry cannot be called after build()")
                    entries.add(KeysetReportEntry(entryState, keyId, keyType, prefix))
                }
            }
            // Without a primary entry, no primary id is set on the builder.
            val primary = keyEntries.primaryEntry as KeyEntry<*>?
            if (primary != null) {
                val primaryId = primary.keyId
                if (builder.entries == null) {
                    throw IllegalStateException("setPrimaryKeyId cannot be called after build()")
                }
                builder.primaryKeyId = primaryId
            }
            try {
                return builder.build()
            } catch (e: GeneralSecurityException) {
                // Wraps a checked GeneralSecurityException from build() as an unchecked
                // IllegalStateException.
                throw IllegalStateException(e)
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int): Int {
            // Accepts only radixes from Character.MIN_RADIX (2) to Character.MAX_RADIX (36) and
            // returns the argument unchanged.
            if (!IntRange(Character.MIN_RADIX, Character.MAX_RADIX).contains(radix)) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(Character.MIN_RADIX, Character.MAX_RADIX))
            }
            return radix
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            return Outcome.Failure(exception)
        }

        @JvmStatic
        fun charsEqual(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            // Compares uppercase forms, then lowercases those, to catch characters whose uppercase
            // forms differ but whose lowercase forms agree.
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun classSimpleName(value: Any): String {
            return value.javaClass.simpleName
        }

        @JvmStatic
        fun hexAddress(value: Any): String {
            // This is the identity hash code in hex, so it does not change when equals or hashCode
            // are overridden.
            return Integer.toHexString(System.identityHashCode(value))
        }

        @JvmStatic
        fun javaClassOf(type: KClass<*>): Class<*> {
            return (type as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun javaObjectClass(type: KClass<*>): Class<*> {
            // Non-primitive classes are returned as is. Primitives map to their boxed Java
            // classes, and "void" maps to Void.
            var c: Class<*> = (type as ClassBasedDeclarationContainer).jClass
            if (!c.isPrimitive) {
                return c
            }
            when (c.name) {
                "double" -> c = Double::class.javaObjectType
                "int" -> c = Int::class.javaObjectType
                "byte" -> c = Byte::class.javaObjectType
                "char" -> c = Char::class.javaObjectType
                "long" -> c = Long::class.javaObjectType
                "void" -> c = Void::class.java
                "boolean" -> c = Boolean::class.javaObjectType
                "float" -> c = Float::class.javaObjectType
                "short" -> c = Short::class.javaObjectType
            }
            return c
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // isSpaceChar adds Unicode space separators such as the no-break space, which
            // isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            // Any other value, including null, returns silently.
            if (result is Outcome.Failure) {
                throw result.exception
            }
        }

        @JvmStatic
        fun toDebugString(frame: Continuation<*>): String {
            val text: String
            if (frame is DispatchedFrame<*>) {
                text = frame.toString()
            } else {
                // If the frame's toString throws, the failure is captured and the text falls back
                // to the class name plus the identity hash in hex.
                val attempt: Any = try {
                    "$frame@" + hexAddress(frame)
                } catch (e: Throwable) {
                    createFailure(e)
                }
                text = (if (Outcome.exceptionOrNull(attempt) != null) frame.javaClass.name + "@" + hexAddress(frame) else attempt) as String
            }
            return text
        }

        @JvmStatic
        fun <T> compareAndSetFromNull(reference: AtomicReference<T>, value: T): Boolean {
            // Returns true only if this call installed value. It retries while the reference still
            // reads null and returns false once another thread has set a non-null value.
            do {
                if (reference.compareAndSet(null, value)) {
                    return true
                }
            } while (reference.get() == null)
            return false
        }
    }
}

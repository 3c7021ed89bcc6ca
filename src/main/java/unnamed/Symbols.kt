package unnamed

/** Marker values that X25519Helper keeps as constants. */
class Tag(@JvmField val value: Int) {
    /**
     * Shows the wrapped number, e.g. Tag(3) for a value of 3.
     */
    override fun toString(): String = "Tag($value)"
}

class Sentinel

class Wrapper(@JvmField val value: Any?)

/** A handle held globally once set. */
class GlobalHandle

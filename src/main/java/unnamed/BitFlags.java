/*
 * Holds an int bit set, copies it from another instance, and writes it into a FlagSink when
 * applied.
 */
package unnamed;

public class BitFlags implements FlagApplier {
    public int flags;

    // variant 1 starts with no flags, any other variant with flag 2 set
    public BitFlags(int i) {
        if (i != 1) {
            this.flags = 2;
        }
    }

    public BitFlags(BitFlags bitFlags) {
        this.flags = bitFlags.flags;
    }

    @Override
    public void applyTo(Object target) {
        int flags = this.flags;
        ((FlagSink) target).putFlags(flags);
    }

    public boolean hasFlag(int i) {
        // Every bit of the mask must be set: with flags 2, hasFlag(3) is false, and a mask of 0
        // always passes.
        return (this.flags & i) == i;
    }

    public boolean isNegative() {
        return hasFlag(Integer.MIN_VALUE);
    }
}

/*
 * Holds two shared do-nothing instances. The toString names make them easy to spot in logs and
 * debugger output.
 */
package unnamed;

public final class EmptyHolder {
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public static final class EmptyAction {
        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {
        /**
         * Does nothing, so it can be passed wherever a Runnable is required but no work is wanted.
         */
        @Override
        public void run() {}

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }
}

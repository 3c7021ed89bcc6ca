// Stand-in for Play services' result source (not served): the result it hands on.
package unnamed;

public final class ResultSource {
    private ResultSource() {
    }

    public static final class Result {
        public final int code;

        public Result(int code) {
            this.code = code;
        }
    }
}

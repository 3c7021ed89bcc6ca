package unnamed;

/** Receives an error that is reported only for a sample, weighted by weight. */
public interface SampledErrorReporter {
    /**
     * Not every call gets reported; weight weighs the sample.
     */
    void reportSampledError(Throwable error, String message, float weight);
}

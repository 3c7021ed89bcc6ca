/*
 * Checked exception wrapping a failure while querying media codecs.
 */
package unnamed;

public final class CodecQueryException extends Exception
{
    public CodecQueryException(Throwable th)
    {
        super("Failed to query underlying media codecs", th);
    }
}

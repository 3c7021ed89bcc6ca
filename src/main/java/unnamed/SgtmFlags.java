/*
 * Exposes two measurement flags, both defaulting to false. They are created once at class load
 * from a shared factory and read again on each query call.
 */
package unnamed;

public final class SgtmFlags implements SgtmFlagsContract
{
    public static final MeasurementFlag clientDevFlag;
    public static final MeasurementFlag serviceFlag;

    static
    {
        MeasurementFlagFactory factory = new MeasurementFlagFactory(MeasurementFlagUris.getUri(), true, true);
        clientDevFlag = (MeasurementFlag) factory.create("measurement.sgtm.client.dev", false);
        serviceFlag = (MeasurementFlag) factory.create("measurement.sgtm.service", false);
    }

    /**
     * Has nothing to set up, because the static block has already created the flags.
     */
    @Override
    public final void initialize()
    {
    }

    @Override
    public final boolean isClientDevEnabled()
    {
        Boolean bool = (Boolean) clientDevFlag.get();
        return bool;
    }

    @Override
    public final boolean isServiceEnabled()
    {
        Boolean bool = (Boolean) serviceFlag.get();
        return bool;
    }
}

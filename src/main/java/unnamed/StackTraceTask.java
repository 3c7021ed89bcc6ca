/*
 * Report task that turns a captured stack trace into a string through the reflected method
 * inherited from ReportTask. It then records that string and a status on the shared message
 * builder. The status is 1 for a true outcome, 2 for a false one and 3 when the result has no
 * outcome.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StackTraceTask extends ReportTask
{
    public final StackTraceElement[] stackTrace;

    public StackTraceTask(MetricsContext metricsContext, MetricsConfig metricsConfig, int i, StackTraceElement[] stackTraceElementArr)
    {
        super(metricsContext, "", "", metricsConfig, i, 45);
        this.stackTrace = stackTraceElementArr;
    }

    @Override
    public final void perform() throws IllegalAccessException, InvocationTargetException
    {
        // A null trace skips the whole report and leaves the builder unchanged.
        if (this.stackTrace != null)
        {
            Method method = this.method;
            Object[] objArr = new Object[1];
            StackTraceElement[] stackTraceElementArr = this.stackTrace;
            int i = 0;
            objArr[0] = stackTraceElementArr;

            // Static call: the receiver is null and the trace array is the only argument.
            Object invoke = method.invoke(null, objArr);

            StackTraceResult result = new StackTraceResult((String) invoke);
            // Writes happen under the builder's lock, each after ensureMutable, so they do not
            // interleave with other tasks that lock the same builder.
            synchronized (builder)
            {
                builder.ensureMutable();
                SignalMessage.setStackValue((SignalMessage) builder.message, result.value);

                if (result.hasOutcome)
                {
                    LiteMessageBuilder stateBuilder = builder;
                    if (true == result.outcome.booleanValue())
                    {
                        i = 1;
                    }
                    else
                    {
                        i = 2;
                    }

                    stateBuilder.ensureMutable();
                    SignalMessage.setStackStatus((SignalMessage) builder.message, i);
                    return;
                }
                LiteMessageBuilder stateBuilder2 = builder;

                stateBuilder2.ensureMutable();
                SignalMessage.setStackStatus((SignalMessage) builder.message, 3);
            }
        }
    }
}

/*
 * Report task that measures a view through the inherited reflected method. It stores two numbers,
 * and optionally a text description, on the shared message builder. It does nothing when the view
 * is null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends ReportTask
{
    public final View view;
    public final Activity activity;

    public ViewMetricsTask(MetricsContext metricsContext, MetricsConfig metricsConfig, int i, View view, Activity activity)
    {
        super(metricsContext, "", "", metricsConfig, i, 62);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void perform() throws IllegalAccessException, InvocationTargetException
    {
        if (this.view == null) {
            return;
        }

        // The flag is read once and used both as the third argument and to decide whether
        // objArr[2] is written, so the two always agree.
        boolean booleanValue = ((Boolean) FlagConfig.instance.reader.read(Flags.viewTextEnabled)).booleanValue();
        // The result must hold Longs at indices 0 and 1 and, when the flag is on, a String at
        // index 2.
        Object[] objArr = (Object[]) method.invoke(null, this.view, this.activity, Boolean.valueOf(booleanValue));

        synchronized (builder)
        {
            builder.ensureMutable();
            SignalMessage.setViewPrimary((SignalMessage) builder.message, (Long) objArr[0]);

            builder.ensureMutable();
            SignalMessage.setViewSecondary((SignalMessage) builder.message, (Long) objArr[1]);

            if (booleanValue)
            {
                builder.ensureMutable();
                SignalMessage.setViewDescription((SignalMessage) builder.message, (String) objArr[2]);
            }
        }
    }
}

// Stand-in for the Mobile Ads SDK's signal-collection task (not served): finds its collector
// method and, when there is one, performs, filling the context's message builder.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReportTask implements Callable<Void> {
    public final MetricsContext context;
    public final MetricsConfig config;
    public final int index;
    public final int signalId;
    public final LiteMessageBuilder builder;
    public final String className;
    public final String methodName;
    public Method method;

    public ReportTask(MetricsContext context, String className, String methodName, MetricsConfig config, int index, int signalId) {
        this.context = context;
        this.className = className;
        this.methodName = methodName;
        this.config = config;
        this.index = index;
        this.signalId = signalId;
        this.builder = context.builder;
    }

    public abstract void perform() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = context.findMethod(className, methodName);
        if (method != null) {
            perform();
        }
        return null;
    }
}

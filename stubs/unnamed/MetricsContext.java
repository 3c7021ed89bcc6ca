// Stand-in for the Mobile Ads SDK's signal-collection context (not served): finds the collector
// method a task calls, by class and method name; none when a name is not found.
package unnamed;

import java.lang.reflect.Method;

public final class MetricsContext {
    public final LiteMessageBuilder builder = new LiteMessageBuilder(new SignalMessage());

    public Method findMethod(String className, String methodName) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (ClassNotFoundException | LinkageError | SecurityException e) {
            AdLog.debug("No signal collector " + className + "." + methodName);
        }
        return null;
    }
}

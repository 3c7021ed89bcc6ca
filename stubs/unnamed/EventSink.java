// Stand-in for the Mobile Ads SDK's event-log sink (not served).
package unnamed;

public interface EventSink {
    void log(LogEvent event);

    String format(LogEvent event);
}

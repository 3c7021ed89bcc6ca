// Stand-in for the crash reporter's session data (not served): the app, OS and device parts.
package unnamed;

public abstract class SessionData {
    public abstract AppData getAppData();

    public abstract OsData getOsData();

    public abstract DeviceData getDeviceData();

    public static class AppData {
    }

    public static class OsData {
    }

    public static class DeviceData {
    }
}

/*
 * Holds fixed app, OS and device data for a session as an immutable value. equals accepts any
 * SessionData and compares the three parts through its getters. hashCode mixes the three hashes
 * with the same multiplier, which keeps it consistent with equals. All three parts must be
 * non-null, since equals, hashCode and toString call them directly.
 */
package unnamed;

public final class StaticSessionData extends SessionData {
    public final SessionData.AppData appData;
    public final SessionData.OsData osData;
    public final SessionData.DeviceData deviceData;

    @Override
    public final String toString() {
        return StringBuilders.of("StaticSessionData{appData=").append(this.appData).append(", osData=").append(this.osData)
                .append(", deviceData=").append(this.deviceData).append("}").toString();
    }

    public StaticSessionData(SessionData.AppData appData, SessionData.OsData osData, SessionData.DeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final SessionData.AppData getAppData() {
        return this.appData;
    }

    @Override
    public final SessionData.DeviceData getDeviceData() {
        return this.deviceData;
    }

    @Override
    public final SessionData.OsData getOsData() {
        return this.osData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison uses the getters, so a different SessionData subclass holding equal parts
        // also counts as equal.
        if (obj instanceof SessionData) {
            SessionData sessionData = (SessionData)obj;
            if (this.appData.equals(sessionData.getAppData()) && this.osData.equals(sessionData.getOsData()) && this.deviceData.equals(sessionData.getDeviceData())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next hash and multiplies by 1000003 with int wrap-around, so the
        // same parts in a different order give a different hash.
        return (((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^ this.deviceData.hashCode());
    }
}

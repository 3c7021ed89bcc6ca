// Stand-in for the measurement library's app-record task (not served): the service it stores into.
package unnamed;

public final class AppRecordTask {
    public final Service service;

    public AppRecordTask(Service service) {
        this.service = service;
    }

    public static final class Service {
        public AppDatabase database;

        public void ensureInitialized() {
            if (database == null) {
                database = new AppDatabase();
            }
        }
    }
}

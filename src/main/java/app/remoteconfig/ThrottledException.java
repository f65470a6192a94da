/*
 * Remote-config error for a throttled fetch that keeps the throttle end time. Without a message,
 * it uses a fixed default text.
 */
package app.remoteconfig;

public class ThrottledException extends RemoteConfigException {
    private final long throttleEndTime;

    public ThrottledException(long endTime) {
        this("Fetch was throttled.", endTime);
    }

    public ThrottledException(String message, long endTime) {
        super(message);
        this.throttleEndTime = endTime;
    }
}

/*
 * Shared task returning milliseconds elapsed since a static start time; each forValue call
 * overwrites that time for every holder.
 */
package cn.zenbedex.android.deviceid;

final class TimestampSupplier implements TaskRunner.ThrowingTask {
    private static TimestampSupplier INSTANCE = new TimestampSupplier();
    private static long value;

    static TimestampSupplier forValue(long time) {
        value = time;
        return INSTANCE;
    }

    @Override
    public final Object invoke() {
        return DeviceCollector.elapsedSince(value);
    }
}

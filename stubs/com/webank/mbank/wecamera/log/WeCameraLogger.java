// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.log.WeCameraLogger (where the camera library logs to).
package com.webank.mbank.wecamera.log;

public final class WeCameraLogger {
    /** One log sink: a debug, b error, c info, e verbose, f warning. */
    public interface ILog {
        void a(String tag, Throwable throwable, String format, Object... args);

        void b(String tag, Throwable throwable, String format, Object... args);

        void c(String tag, Throwable throwable, String format, Object... args);

        void e(String tag, Throwable throwable, String format, Object... args);

        void f(String tag, Throwable throwable, String format, Object... args);
    }

    private static ILog log;

    private WeCameraLogger() {
    }

    public static void setLog(ILog sink) {
        log = sink;
    }

    public static ILog getLog() {
        return log;
    }
}

package cn.zenbedex.android.bugly;

import android.content.Context;

/**
 * Keeps the application context the crash reporter works with.
 */
public class ContextHolder {
    private static Context context;

    public static synchronized void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static synchronized Context getContext() {
        return context;
    }
}

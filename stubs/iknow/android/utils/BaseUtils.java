// Stand-in for iknow's BaseUtils (iknow.android.utils): keeps the application context.
package iknow.android.utils;

import android.content.Context;

public final class BaseUtils {
    private static Context context;

    private BaseUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("BaseUtils.init was not called");
        }
        return context;
    }
}

package cn.zenbedex.android.core.util;

import cn.zenbedex.android.shell.inter.InvokeHandler;

/**
 * Runs a package-manager call through its handler so that a failing call gives null instead of an
 * exception. The first argument names the call (the labels in NAMES / methodNames); it is not used
 * to make the call.
 */
public class PackageInfoUtil {
    public static final String[] NAMES = new String[2];
    public static final String[] methodNames = NAMES;

    public static Object invoke(String name, InvokeHandler handler) {
        try {
            return handler.invoke();
        } catch (Throwable t) {
            return null;
        }
    }
}

/*
 * Runnable that forwards a name, an integer code and a value to a native helper call, packed in
 * that order into an Object array with the code boxed.
 */
package cn.zenbedex.android.nativeloader;

import cn.zenbedex.android.shell.common.HelperJNI;

final class LoadTask implements Runnable {
    private String name;

    private int code;

    private String value;

    LoadTask(SdkCore sdkCore, String name, int code, String value) {
        this.name = name;
        this.code = code;
        this.value = value;
    }

    @Override
    public final void run() {
        HelperJNI.OO0oOOO0O0OO00(67, new Object[]{this.name, this.code, this.value});
    }
}

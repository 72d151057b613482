/*
 * InvokeHandler that looks up the PackageInfo of the context's own package, with flags 0, on every
 * invoke call.
 */
package cn.zenbedex.android.nativeloader;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoInvoker implements InvokeHandler {
    private Context context;

    PackageInfoInvoker(SdkCore core, Context context) {
        this.context = context;
    }

    private PackageInfo loadPackageInfo() {
        try {
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return loadPackageInfo();
    }
}

/*
 * Wraps one package-manager lookup as an InvokeHandler so SignatureProbe can run it through
 * PackageInfoUtil; it asks for the signatures of the package named in SignatureProbe.packageName.
 */
package cn.zenbedex.android.collector.probe.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoInvoker implements InvokeHandler {

    private Context context;

    PackageInfoInvoker(Context context) {
        this.context = context;
    }

    private PackageInfo getPackageInfo() {
        try {
            // packageName must be set before invoke runs, which querySignedValue does first; a
            // missing package or any other exception yields null.
            return context.getPackageManager().getPackageInfo(SignatureProbe.packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}

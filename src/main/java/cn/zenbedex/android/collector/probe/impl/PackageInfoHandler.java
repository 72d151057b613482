package cn.zenbedex.android.collector.probe.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {

    private Context context;

    PackageInfoHandler(Context context) {
        this.context = context;
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(SignatureIdProvider.packageName, PackageManager.GET_SIGNATURES);
        } catch (Exception t) {
            return null;
        }
    }

    @Override
    public final Object invoke() {
        return getPackageInfo();
    }
}

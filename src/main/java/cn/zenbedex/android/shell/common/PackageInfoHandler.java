/*
 * Wraps a lookup of one package's PackageInfo, requested with its signatures, behind InvokeHandler
 * so callers fetch it through invoke().
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.zenbedex.android.shell.inter.InvokeHandler;

final class PackageInfoHandler implements InvokeHandler {
	private String packageName;

	private Context context;

	PackageInfoHandler(Context context, String name) {
		this.context = context;
		packageName = name;
	}

	/**
	 * Any exception, such as an unknown package name, is swallowed and null is returned, so
	 * callers of invoke() must handle null.
	 */
	private PackageInfo loadPackageInfo() {
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
		} catch (Exception e) {
            // do nothing
		}
		return packageInfo;
	}

	@Override
	public final Object invoke() {
		return loadPackageInfo();
	}
}

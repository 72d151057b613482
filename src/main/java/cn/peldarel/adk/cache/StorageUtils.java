package cn.peldarel.adk.cache;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 磁盘工具类
 */
public class StorageUtils {
	/**
	 * Returns the "baobao" directory on external storage, creating it (with a
	 * ".nomedia" file) if it does not exist yet.
	 * 
	 * @param context
	 *            Application context
	 * @return Cache {@link File directory}, or null if external storage is not
	 *         mounted, the app lacks write permission or the directory can't be
	 *         created
	 */
	public static File getExternalCacheDirectory(Context context) {
		// Starts empty so that if the state query throws, the mounted check below fails and null
		// is returned.
		String state = "";
		try {
			state = Environment.getExternalStorageState();
		} catch (NullPointerException e) {
		} catch (IncompatibleClassChangeError e) {
		}
		// Both conditions must hold; without the permission check, mkdirs would fail on an
		// unwritable card.
		if (Environment.MEDIA_MOUNTED.equals(state) && hasWriteStoragePermission(context)) {
			return createExternalCacheDirectory(context);
		}
		return null;
	}

	/**
	 * 创建本地缓存路径,会在SD卡上创建目录
	 */
	private static File createExternalCacheDirectory(Context context) {
		File appCacheDir = new File(Environment.getExternalStorageDirectory(), "baobao");
		// The .nomedia file is created only together with the directory; an existing directory is
		// returned as is.
		if (!appCacheDir.exists()) {
			if (!appCacheDir.mkdirs()) {
				Log.w("NEWS_SDK_CACHE", "Unable to create external cache directory");
				return null;
			}
			try {
				new File(appCacheDir, ".nomedia").createNewFile();
			} catch (IOException e) {
				// A missing .nomedia file is logged only; the directory is still returned.
				Log.i("NEWS_SDK_CACHE",
						"Can't create \".nomedia\" file in application external cache directory");
			}
		}
		return appCacheDir;
	}

	/**
	 * 是否有权限
	 */
	private static boolean hasWriteStoragePermission(Context context) {
		return context
				.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}
}

package cn.peldarel.adk.core.innerresource;

import android.content.res.AssetManager;

import java.lang.reflect.Method;

/**
 * Opens the resources of an apk file that is not installed, for ResourceManager.
 */
public class AssertHelper {

	/**
	 * An AssetManager over the apk at path, or null when it cannot be opened.
	 */
	public static AssetManager loadApkResource(String path) {
		try {
			AssetManager am = AssetManager.class.newInstance();
			Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
			addAssetPath.invoke(am, path);
			return am;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

/*
 * Gives one lazily created shared instance for looking up drawable and layout resource ids by name
 * in the app's package. The ids come from the app's own Resources until loadAssertResource swaps
 * in a Resources object built from the AssetManager that AssertHelper returns for a path. After
 * the swap, getDrawableId and getLayoutId query that object instead.
 */
package cn.peldarel.adk.core.innerresource;

import android.content.res.AssetManager;
import android.content.res.Resources;

import cn.peldarel.adk.TbadkApplication;

public class ResourceManager {
	
	private static ResourceManager mInstance;
	private ResourceManager() {
		
	}
	
	public static ResourceManager sharedInstance() {
		if(mInstance == null){
			mInstance = new ResourceManager();
		}
		
		return mInstance;
	}
	
	private Resources mResources;
	private String packageName;
	{
		packageName = TbadkApplication.getInst().getPackageName();
		mResources = TbadkApplication.getInst().getResources();
	}
	
	public void loadAssertResource(String path) {
		Resources rs = TbadkApplication.getInst().getResources();
		AssetManager am = AssertHelper.loadApkResource(path);
		// The new Resources keeps the app's display metrics and configuration, so only the asset
		// source changes.
		mResources = new Resources(am, rs.getDisplayMetrics(), rs.getConfiguration());
	}
	
	public int getDrawableId(String file) {
		
		// Resources.getIdentifier returns 0 when no resource of that name and type exists in
		// packageName.
		int id = mResources.getIdentifier(file, "drawable", packageName);
		return id;
	}
	
	public int getLayoutId(String file) {
		int id = mResources.getIdentifier(file, "layout", packageName);
		return id;
	}
	
}

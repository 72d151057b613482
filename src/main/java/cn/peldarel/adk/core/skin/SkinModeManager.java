/*
 * Lazily created shared holder of the current skin mode. It starts at SKIN_MODE_NORMAL and changes
 * only through setSkinMode.
 */
package cn.peldarel.adk.core.skin;

import android.widget.ImageView;

public class SkinModeManager {
	public static SkinModeManager mInstance = null;	
	public static int MASK_COLOR = 0x80000000;
	
	private int mSkinMode;
	private ImageView mMaskView;
	public static SkinModeManager sharedInstance() {
		if(mInstance == null){
			mInstance = new SkinModeManager();
		}
		
		return mInstance;
	}
	
	private SkinModeManager() {
		mSkinMode = SkinModeConfig.SKIN_MODE_NORMAL;
		mMaskView = null;
	}
	
	/**
	 * Any int is stored as given, with no check against the SkinModeConfig values.
	 */
	public void setSkinMode(int mode) {
		mSkinMode = mode;
	}
	
	public int getSkinMode() {
		return mSkinMode;
	}
	
}

/*
 * Integer codes for the skin mode: 0 is normal and 1 is night.
 */
package cn.peldarel.adk.core.skin;

public class SkinModeConfig {
	
	public static final int SKIN_MODE_NORMAL = 0;
	public static final int SKIN_MODE_NIGHT = 1;
}

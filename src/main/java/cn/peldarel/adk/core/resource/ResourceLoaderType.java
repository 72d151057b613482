/*
 * Integer codes 1 to 5 that tell resource kinds apart: portrait, pic, emotions, voice and nine.
 */
package cn.peldarel.adk.core.resource;

public class ResourceLoaderType {
	
	public static final int RESOURCE_TYPE_PORTRAIT = 1;
	public static final int RESOURCE_TYPE_PIC = 2;
	public static final int RESOURCE_TYPE_EMOTIONS = 3;
	public static final int RESOURCE_TYPE_VOICE = 4;
	public static final int RESOURCE_TYPE_NINE = 5;
}

/*
 * Mode values shared by the face pager and tab layout: emoji or expression images.
 */
package cn.peldarel.baobao.post.widget;

public class FaceConfig {
	public static final int MODE_EMOJI = 0;
	public static final int MODE_EXPRESS = 1;

}

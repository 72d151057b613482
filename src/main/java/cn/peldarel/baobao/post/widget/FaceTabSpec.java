/*
 * Groups a tab view, its content view and a string key.
 */
package cn.peldarel.baobao.post.widget;

import android.view.View;

public class FaceTabSpec {
	public View mTabView;

	public View mWidgetView;
	public String mKey;

}

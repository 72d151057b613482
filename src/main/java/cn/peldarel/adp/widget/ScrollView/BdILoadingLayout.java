/*
 * Callbacks a pull-to-load indicator receives as its state changes, plus the view to display.
 */
package cn.peldarel.adp.widget.ScrollView;

import android.view.View;

public interface BdILoadingLayout {

	public View getRealView();

	public void onReleaseToLoad();

	public void onPullToLoad();

	public void onLoading();

	public void onIdle();

}

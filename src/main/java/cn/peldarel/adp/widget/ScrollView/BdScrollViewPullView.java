/*
 * Adapts the list pull header inherited from BdIListCommonPullView to the BdILoadingLayout
 * callbacks, exposing the header view as the real view. The backFromRelease flag records that the
 * release state was shown. The next pull callback passes that flag to onPull and then clears it.
 * Loading and idle clear it as well, so only a direct release-to-pull move reports true.
 */
package cn.peldarel.adp.widget.ScrollView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.peldarel.adp.R;
import cn.peldarel.adp.widget.listView.BdIListCommonPullView;

public class BdScrollViewPullView extends BdIListCommonPullView implements BdILoadingLayout{

	// set when the view was in the release state, consumed on the next pull
	private boolean backFromRelease;

	public BdScrollViewPullView(Context context) {
		super(context);
	}
	
	@Override
	public void onReleaseToLoad() {
		backFromRelease = true;
		super.onReleaseToLoad();
	}
	
	@Override
	public void onPullToLoad() {
		// Gives true exactly once after a release; later pull callbacks get false until another
		// release.
		onPull(backFromRelease);
		if (backFromRelease) {
			backFromRelease = false;
		}
	}
	
	@Override
	public void onLoading() {
		backFromRelease = false;
		super.onLoading();
	}
	
	@Override
	public void onIdle() {
		backFromRelease = false;
		// Idle hands off to the base class's done(true).
		super.done(true);
	}
	
	@Override
	public View getRealView() {
		return getHeaderView();
	}

	@Override
	public View createView(String time, String pullString, String releaseString) {
		View view = super.createView(time, pullString, releaseString);
		// Margins are zeroed after the base class builds the view, so a new header starts with no
		// top offset.
		resetMargins();
		return view;
	}
	
	public void resetMargins() {
		View v = getRealView();
		// A null header means nothing has been built yet, so nothing needs resetting.
		if (v == null) {
			return;
		}
		v = v.findViewById(R.id.pull_content);
		if (v != null) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			// Only LinearLayout params carry a top margin that is changed here; other param types
			// are left as they are.
			if (lp != null && lp instanceof LinearLayout.LayoutParams) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
				params.topMargin = 0;
			}
		}
		v = getContentView();
		if (v != null) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (lp != null && lp instanceof LinearLayout.LayoutParams) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
				params.topMargin = 0;
			}
		}
	}

}

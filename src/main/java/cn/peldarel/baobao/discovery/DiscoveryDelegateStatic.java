/*
 * Supplies the discovery tab to the main tab framework and always reports it as available. It
 * builds a tab structure with label text, icon, type 3 and a new DiscoveryFragment, and inflates
 * the tab's indicator view.
 */
package cn.peldarel.baobao.discovery;

import android.content.Context;
import android.view.LayoutInflater;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabIndicator;
import cn.peldarel.adk.mainTab.FragmentTabStructure;
import cn.peldarel.baobao.R;

public class DiscoveryDelegateStatic extends FragmentDelegate {

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public FragmentTabStructure createFragmentTabStructure() {
		FragmentTabStructure content = new FragmentTabStructure();
		content.textResId = R.string.maintab_discovery;
		content.textDrawable = R.drawable.maintab_discovery;
		content.type = 3;
		content.frag = new DiscoveryFragment();
		content.textResId = R.string.maintab_discovery;
		return content;
	}

	@Override
	public FragmentTabIndicator getTabIndicator(Context context) {

		// Inflated with no parent and kept in the inherited mIndicator field; each call makes a
		// new view.
		mIndicator = (FragmentTabIndicator) ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.fragmenttabindicator, null);

		return mIndicator;
	}
}

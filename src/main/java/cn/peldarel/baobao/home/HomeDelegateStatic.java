/*
 * Supplies the home tab to the main tab framework: createTabItem returns a new TabItem of type 1
 * holding a fresh HomeFragment, a label and an icon.
 */
package cn.peldarel.baobao.home;

import cn.peldarel.adk.mainTab.MainTabDelegate;
import cn.peldarel.adk.mainTab.TabItem;
import cn.peldarel.baobao.R;

public class HomeDelegateStatic extends MainTabDelegate {

	@Override
	public TabItem createTabItem() {
		TabItem item = new TabItem();
		item.type =1;
		item.fragment = new HomeFragment();
		item.textResId = R.string.maintab_home_whisper;
		item.iconResId = R.drawable.maintab_home;
		return item;
	}
}

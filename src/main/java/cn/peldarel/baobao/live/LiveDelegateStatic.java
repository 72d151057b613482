/*
 * Supplies the main-tab entry for the live section: its title string, its icon and a newly built
 * LiveFragment, with the selected icon id left at 0.
 */
package cn.peldarel.baobao.live;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabStructure;

public class LiveDelegateStatic extends FragmentDelegate {


    @Override
    public FragmentTabStructure createTabStructure() {
        FragmentTabStructure structure = new FragmentTabStructure();
        structure.titleResId = R.string.maintab_live;
        structure.iconResId = R.drawable.maintab_live;
        structure.selectedIconResId = 0;
        structure.fragment = new LiveFragment();
        return structure;
    }

}

/*
 * Builds the main tab entry for the family section: a new FamilyFragment with the family title and
 * icon, and selectedIconResId set to 2.
 */
package cn.peldarel.baobao.home;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabStructure;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.family.home.FamilyFragment;

public class FamilyDelegateStatic extends FragmentDelegate {
    @Override
    public FragmentTabStructure createTabStructure() {
        FragmentTabStructure tabStructure = new FragmentTabStructure();
        tabStructure.selectedIconResId = 2;
        tabStructure.fragment = new FamilyFragment();
        tabStructure.titleResId = R.string.maintab_family;
        tabStructure.iconResId = R.drawable.maintab_family;
        return tabStructure;
    }
}

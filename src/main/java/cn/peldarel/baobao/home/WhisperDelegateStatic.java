/*
 * Builds the main tab entry for the whisper home section: a new WhisperFragment with its title and
 * home icon, and selectedIconResId set to 1.
 */
package cn.peldarel.baobao.home;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabStructure;
import cn.peldarel.baobao.R;

public class WhisperDelegateStatic extends FragmentDelegate
{
    @Override
    public FragmentTabStructure createTabStructure()
    {
        FragmentTabStructure tabStructure = new FragmentTabStructure();
        tabStructure.selectedIconResId = 1;
        tabStructure.fragment = new WhisperFragment();
        tabStructure.titleResId = R.string.maintab_home_whisper;
        tabStructure.iconResId = R.drawable.maintab_home;
        return tabStructure;
    }


}

/*
 * Describes the personal main tab: its title string, selected icon and type value 4. It also
 * creates a new PersonalFragment each time createTabStructure is called.
 */
package cn.peldarel.baobao.personal;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabStructure;
import cn.peldarel.baobao.personal.profile.PersonalFragment;
import cn.peldarel.baobao.profile.R;

public class PersonalDelegateStatic extends FragmentDelegate {
    @Override
    public FragmentTabStructure createTabStructure() {
        FragmentTabStructure structure = new FragmentTabStructure();
        structure.titleResId = R.string.maintab_person;
        structure.type = 4;
        structure.selectedIconResId = R.drawable.maintab_personal;
        structure.fragment = new PersonalFragment();

        return structure;
    }
}

package cn.peldarel.baobao.chat;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabStructure;
import cn.peldarel.baobao.chat.chat.ChatFragment;

/**
 * Defines the chat tab for the main tab bar.
 */
public class ChatDelegateStatic extends FragmentDelegate {

    @Override
    public FragmentTabStructure createTabStructure() {
        FragmentTabStructure structure = new FragmentTabStructure();
        structure.titleResId = R.string.maintab_chat;
        // selectedIconResId is a plain 3, not a drawable resource.
        structure.selectedIconResId = 3;
        structure.iconResId = R.drawable.maintab_chat;

        ChatFragment chatFragment = new ChatFragment();

        structure.fragment = chatFragment;

        return structure;
    }
}

/*
 * Builds the main-tab entry for chat: a FragmentTabStructure with the maintab_chat title, the
 * maintab_chat drawable for both the selected and the normal icon, and a ChatFragment.
 */
package cn.peldarel.baobao.chat;

import cn.peldarel.adk.mainTab.FragmentDelegate;
import cn.peldarel.adk.mainTab.FragmentTabStructure;
import cn.peldarel.baobao.chat.chat.ChatFragment;

public class ChatDelegateStatic extends FragmentDelegate {

    @Override
    public FragmentTabStructure createTabStructure() {
        FragmentTabStructure structure = new FragmentTabStructure();
        structure.titleResId = R.string.maintab_chat;
        // selectedIconResId uses the chat drawable resource.
        structure.selectedIconResId = R.drawable.maintab_chat;
        structure.iconResId = R.drawable.maintab_chat;

        // Each call to createTabStructure creates a new fragment.
        ChatFragment chatFragment = new ChatFragment();

        structure.fragment = chatFragment;

        return structure;
    }
}

/*
 * Keeps the group name edit field of a layout as a final field, assigned in the constructor after
 * the base ViewDataBinding is initialised.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.emoji.widget.EmojiconEditText;

public abstract class GroupCreateFirstBinding extends ViewDataBinding {

    @NonNull
    public final EmojiconEditText groupNameEdit;


    protected GroupCreateFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmojiconEditText groupNameEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupNameEdit = groupNameEdit;
    }

}

/*
 * Holds the view handles of the wheel record dialog layout: a back image button, a list and an
 * emoji-capable title. The constructor assigns them once from views mapped by the subclass, and no
 * bindable variable is declared.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class WheelRecordDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView title;

    protected WheelRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView list
        , cn.peldarel.adk.emoji.widget.EmojiTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.list = list;
        this.title = title;
    }
}

/*
 * Declares the binding base for one guess-gift box entry, holding a bindable GuessGiftBox; the
 * constructor only passes its arguments to ViewDataBinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.GuessGiftBox;

public abstract class GuessgiftApplyBoxItemBinding extends ViewDataBinding {
    @Bindable
    protected GuessGiftBox mGuessGiftBox;

    protected GuessgiftApplyBoxItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Exposes the gift-express layout's single CommonRecyclerView as a public, non-null final field,
 * set once by the subclass constructor.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class ChatmsgGiftExpressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonRecyclerView recyclerView;

    protected ChatmsgGiftExpressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

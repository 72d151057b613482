/*
 * Base binding for a gift row that exposes no views as fields and holds one bindable StickGiftData
 * for the subclass to render.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.StickGiftData;

public abstract class MsgStickItemBinding extends ViewDataBinding {

    @Bindable
    protected StickGiftData mStickGift;

    protected MsgStickItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base binding for a gift row with an icon and two BBImageView portraits; it holds those views and
 * the bindable msgData, and the Impl class supplies the setter.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class MsgGiftConfessionBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final BBImageView portraitView;
    public final BBImageView portraitMidView;
    @Bindable
    protected LiveMsgData mMsgData;

    protected MsgGiftConfessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , BBImageView portraitView
        , BBImageView portraitMidView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.portraitView = portraitView;
        this.portraitMidView = portraitMidView;
    }
    public abstract void setMsgData(LiveMsgData MsgData);

    /**
     * Returns the last value given to setMsgData, or null before any call.
     */
    public LiveMsgData getMsgData() {
        return mMsgData;
    }
}

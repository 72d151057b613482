/*
 * Holds the member list, the toggle image and the bound ZFmInfo for a layout binding. The Impl
 * subclass passes in the views and implements setZFmInfo, whose stored value getZFmInfo returns.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.ZFmInfo;

public abstract class FmWaitDialogLayoutBinding extends ViewDataBinding {

    /**
     * Starts as null; getZFmInfo returns whatever was last stored here.
     */
    @Bindable
    protected ZFmInfo mZfmInfo;

    // views
    public final RecyclerView memberList;
    public final ImageView toggleButton;

    protected FmWaitDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView memberList, ImageView toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberList = memberList;
        this.toggleButton = toggleButton;
    }

    public ZFmInfo getZFmInfo() {
        return mZfmInfo;
    }

    public abstract void setZFmInfo(ZFmInfo ZfmInfo);
}

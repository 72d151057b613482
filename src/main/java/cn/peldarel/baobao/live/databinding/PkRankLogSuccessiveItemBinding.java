/*
 * Abstract holder for one successive-wins log row, exposing the row's RelativeLayout and a room
 * label and keeping the bound PkRankTop.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PkRankTop;

public abstract class PkRankLogSuccessiveItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView roomLabel;
    /**
     * The base class declares no setter for this field, so the implementing class supplies
     * setRankTop itself.
     */
    @Bindable
    protected PkRankTop mRankTop;

    protected PkRankLogSuccessiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootlayout
        , TextView roomLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootlayout;
        this.roomLabel = roomLabel;
    }
}

/*
 * Base binding for a panel with a close image, a CommonRecyclerView list and a send text view, all
 * bound to one StickData. setStick is left abstract so the subclass can mark itself dirty and
 * schedule a rebind. getStick just returns the last stored value.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.StickData;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class MsgStickBinding extends ViewDataBinding {

    public final ImageView close;

    public final CommonRecyclerView recyclerView;

    public final TextView sendBtn;

    @Bindable
    protected StickData mStick;

    protected MsgStickBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
        CommonRecyclerView recyclerView, TextView sendBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
        this.sendBtn = sendBtn;
    }

    public abstract void setStick(StickData stick);

  public StickData getStick() {
    return mStick;
  }
}

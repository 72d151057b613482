/*
 * Declares the bindable view holder for the fans dialog: left and right image buttons, a
 * refreshable recycler list, an empty-state layout with its text, and an included binding for a
 * single fan item, all fixed at construction. It carries three bindable values, a LoveGroupPanel,
 * a FansListData and a User, each set through an abstract setter that subclasses implement. Of
 * these, the parent dialog binding calls only setPanel, pushing the panel on each panel change or
 * full rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FansListData;
import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.User;

public abstract class LovegroupFansDialogBinding extends ViewDataBinding {
    public final android.widget.ImageButton leftButton;
    public final android.widget.ImageButton rightButton;
    public final cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView;
    public final android.widget.LinearLayout emptyLayout;
    public final cn.peldarel.devlib.widget.CommonRefreshLayout refreshLayout;
    public final android.widget.TextView emptyText;
    /**
     * Sub-binding of an included fan-item layout, exposed so callers can bind that item directly.
     */
    public final cn.peldarel.baobao.live.databinding.LovegroupZfanItemBinding zfanItemBinding;
    @Bindable
    protected LoveGroupPanel mPanel;
    @Bindable
    protected FansListData mFansList;
    @Bindable
    protected User mUser;

    protected LovegroupFansDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton leftButton
        , android.widget.ImageButton rightButton
        , cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView recyclerView
        , android.widget.LinearLayout emptyLayout
        , cn.peldarel.devlib.widget.CommonRefreshLayout refreshLayout
        , android.widget.TextView emptyText
        , cn.peldarel.baobao.live.databinding.LovegroupZfanItemBinding zfanItemBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.zfanItemBinding = zfanItemBinding;
    }
    /**
     * Each setter stores one value; marking it dirty and scheduling a rebind is left to the
     * implementing class.
     */
    public abstract void setUser(User User);
    public abstract void setPanel(LoveGroupPanel Panel);
    public abstract void setFansList(FansListData FansList);
}

/*
 * Abstract holder for a match-notice row. It keeps the CricketNotice being shown and a
 * CricketViewModel, and exposes no views, leaving view lookup and binding to the subclass.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.CricketNotice;
import cn.peldarel.baobao.live.cricket.CricketViewModel;

public abstract class ItemCricketMatchNoticeBinding extends ViewDataBinding {

    @Bindable
    protected CricketNotice mNotice;
    @Bindable
    protected CricketViewModel mViewModel;

    protected ItemCricketMatchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Holds the content and nickname text views of a week-star message row with a bindable
 * LiveMsgData. The subclass declares setLiveMsg and does the binding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.LiveMsgData;

public abstract class LayoutWeekStarBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setLiveMsg, which also schedules a rebind.
     */
    @Bindable protected LiveMsgData mLiveMsg;

    public final TextView contentText;
    public final TextView nicknameText;

    protected LayoutWeekStarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView nicknameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.nicknameText = nicknameText;
    }

}

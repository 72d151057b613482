package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.MeetInfo;
import cn.peldarel.adk.data.MeetItem;

/**
 * Binding of the yellow meet item (meet_item_yellow) that the meet info dialog includes; the
 * dialog hands it the meet info and its first item.
 */
public abstract class MeetItemYellowBinding extends ViewDataBinding {
    @Bindable
    protected MeetInfo mMeetInfo;
    @Bindable
    protected MeetItem mMeetItem;

    protected MeetItemYellowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMeetInfo(@Nullable MeetInfo meetInfo);

    public abstract void setMeetItem(@Nullable MeetItem meetItem);
}

package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the meet "more" row (meet_more_view) that the meet info dialog includes.
 */
public abstract class MeetMoreViewBinding extends ViewDataBinding {
    protected MeetMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

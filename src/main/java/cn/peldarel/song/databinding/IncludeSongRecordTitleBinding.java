/*
 * Declares a title bar binding with public back, search and title text views, plus two setters
 * that a subclass implements. The subclass also supplies the constructor's views from the inflated
 * layout. The LinearLayout passed as title is accepted, but no field keeps it.
 */
package cn.peldarel.song.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.song.activity.record.StateViewModel;

public abstract class IncludeSongRecordTitleBinding extends ViewDataBinding {

    public final ImageView back;

    public final TextView search;

    public final TextView titleView;

    protected IncludeSongRecordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView search
        , LinearLayout title
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.search = search;
        this.titleView = titleView;
    }

    public abstract void setSearchEnabled(boolean SearchEnabled);

    public abstract void setStateViewModel(StateViewModel StateViewModel);

}

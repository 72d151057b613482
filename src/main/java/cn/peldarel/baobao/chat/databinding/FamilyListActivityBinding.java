/*
 * Holds the views of the family list screen and a bindable FamilyListData; the subclass provides
 * setListData and finds the back and add buttons, list, title, description and divider views.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FamilyListData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;

public abstract class FamilyListActivityBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ListView listView;
    public final TextView titleView;
    public final ImageButton addButton;
    public final EmojiTextView descView;
    public final View dividerView;
    /**
     * Stored by setListData in the subclass, which decides whether and how it reaches the views.
     */
    @Bindable
    protected FamilyListData listData;
    protected FamilyListActivityBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton, ListView listView, TextView titleView, ImageButton addButton
        , EmojiTextView descView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.listView = listView;
        this.titleView = titleView;
        this.addButton = addButton;
        this.descView = descView;
        this.dividerView = dividerView;
    }
    /**
     * Declared here and implemented by the subclass, which can change the stored listData after
     * construction.
     */
    public abstract void setListData(FamilyListData listData);
}

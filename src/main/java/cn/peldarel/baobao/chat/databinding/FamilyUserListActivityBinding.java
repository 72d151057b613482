/*
 * Declares the member-list screen's title bar, tip text view and list view, plus a bindable
 * String. The subclass supplies the views and implements setText, and getText returns the last
 * stored string, which is null until one is set.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adp.widget.listView.BdListView;

/**
 * Abstract binding of family_user_list_activity.xml.
 */
public abstract class FamilyUserListActivityBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tipView;
    public final BdListView listView;

    @Bindable
    protected String text;

    protected FamilyUserListActivityBinding(Object bindingComponent, View root, int localFieldCount
        , TitleBar titleBar
        , TextView tipView
        , BdListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tipView = tipView;
        this.listView = listView;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }
}

/*
 * Declares the chat screen's header and list views as public fields, along with two bindable
 * values: a tab index and sync data. The abstract setters leave the rebind rules to the concrete
 * subclass, and the getters return whatever was last stored.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.baobao.search.SearchView;

public abstract class ChatFragmentBinding extends ViewDataBinding {
    public final ImageButton chatLeft;
    public final BBListView chatList;
    public final RelativeLayout chatNav;
    public final ImageButton chatRight;
    public final SearchView chatSearch;
    public final EmojiTextView chatTitle;
    public final LinearLayout top;
    /**
     * A nullable Integer. The subclass reads it with safeUnbox, so null acts as 0.
     */
    @Bindable
    protected Integer mTab;
    /**
     * Stored for the layout. The subclass shown does not read it while binding.
     */
    @Bindable
    protected UserSyncData mSyncData;

    protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton chatLeft, BBListView chatList, RelativeLayout chatNav, ImageButton chatRight,
        SearchView chatSearch, EmojiTextView chatTitle, LinearLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLeft = chatLeft;
        this.chatList = chatList;
        this.chatNav = chatNav;
        this.chatRight = chatRight;
        this.chatSearch = chatSearch;
        this.chatTitle = chatTitle;
        this.top = top;
    }

    /**
     * The subclass marks the tab dirty and rebinds, so header visibility and title follow the new
     * value.
     */
    public abstract void setTab(Integer tab);

    public abstract void setSyncData(UserSyncData syncData);

  /**
   * Returns the field as last set, which may be null.
   */
  public Integer getTab() {
    return mTab;
  }

  public UserSyncData getSyncData() {
    return mSyncData;
  }
}

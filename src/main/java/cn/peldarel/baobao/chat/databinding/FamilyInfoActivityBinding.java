/*
 * Declares the views of the family information screen and three bindable variables: the viewing
 * user, sync data and the family's chat data. FamilyInfoActivityBindingImpl implements the
 * setters; the user controls which join-related views are visible, the chat data fills the name,
 * id, member count and blurred portrait, and the sync data is only stored.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class FamilyInfoActivityBinding extends ViewDataBinding {
    public final TextView joinHintView;
    public final ImageButton backButton;
    public final TextView familyIdView;
    public final BBListView memberList;
    public final TextView nameView;
    public final BBImageView portraitView;
    public final TextView memberNumView;
    public final ImageView joinIcon;
    public final ImageButton addButton;
    public final TextView moreFamilyView;
    public final LinearLayout patriarchLayout;
    public final RelativeLayout titleBarLayout;
    public final RelativeLayout totalHeaderLayout;
    /**
     * Its userFamily.isJoined() value decides whether the join hint or the join icon and add
     * button are shown.
     */
    @Bindable
    protected User user;
    /**
     * Stored by setSyncData but not read when the views are bound.
     */
    @Bindable
    protected SyncextData syncData;
    /**
     * Gives the name, id, member count and picture url of the family; setVariable reaches it
     * through BR.data.
     */
    @Bindable
    protected FamilyChatData chatData;
    /**
     * The view arguments are assigned one to one to the fields in the same order; the subclass
     * picks each from its bindings array slot.
     */
    protected FamilyInfoActivityBinding(Object bindingComponent, View root, int localFieldCount
        , TextView joinHintView, ImageButton backButton, TextView familyIdView, BBListView memberList
        , TextView nameView, BBImageView portraitView, TextView memberNumView, ImageView joinIcon, ImageButton addButton
        , TextView moreFamilyView, LinearLayout patriarchLayout, RelativeLayout titleBarLayout, RelativeLayout totalHeaderLayout) {
        super(bindingComponent, root, localFieldCount);
        this.joinHintView = joinHintView;
        this.backButton = backButton;
        this.familyIdView = familyIdView;
        this.memberList = memberList;
        this.nameView = nameView;
        this.portraitView = portraitView;
        this.memberNumView = memberNumView;
        this.joinIcon = joinIcon;
        this.addButton = addButton;
        this.moreFamilyView = moreFamilyView;
        this.patriarchLayout = patriarchLayout;
        this.titleBarLayout = titleBarLayout;
        this.totalHeaderLayout = totalHeaderLayout;
    }
    /**
     * Each setter is implemented in the subclass; setUser and setChatData also schedule a rebind.
     */
    public abstract void setUser(User user);
    public abstract void setSyncData(SyncextData syncData);
    public abstract void setChatData(FamilyChatData chatData);
}

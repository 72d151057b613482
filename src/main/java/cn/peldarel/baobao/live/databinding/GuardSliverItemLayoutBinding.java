/*
 * Declares the binding for one guard list entry. It holds public references to the avatar,
 * portrait, nickname, sex icon, donation count and grade row views, an included grade layout
 * binding, and a bindable User. The constructor only stores the views, setUser is left to
 * subclasses, and getUser returns whatever was last stored in mUser, which may be null.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.UserGradeLayoutBinding;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class GuardSliverItemLayoutBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final UserGradeLayoutBinding gradeLayout;
    public final LinearLayout mboundView3;
    public final EmojiTextView nickname;
    public final BBImageView portrait;
    public final ImageView sex;
    public final TextView todayNum;
    @Bindable
    protected User mUser;

    /**
     * Parameters arrive in a different order from the field declarations, and implementations must
     * pass them in this order.
     */
    protected GuardSliverItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , TextView todayNum
        , ImageView avatar
        , UserGradeLayoutBinding gradeLayout
        , EmojiTextView nickname
        , BBImageView portrait
        , ImageView sex
        , LinearLayout mboundView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.todayNum = todayNum;
        this.avatar = avatar;
        this.gradeLayout = gradeLayout;
        this.nickname = nickname;
        this.portrait = portrait;
        this.sex = sex;
        this.mboundView3 = mboundView3;
    }
    public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }
}

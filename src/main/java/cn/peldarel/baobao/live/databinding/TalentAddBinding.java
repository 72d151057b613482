/*
 * Declares the views of a form for adding a talent: a confirm button, a close button, a divider, a
 * gift image and info row, a content edit box, a selection arrow and a name text. It also holds
 * the bound TalentItem. The constructor only stores the views passed in by the subclass, which
 * also implements setTalentItem to show the item in those views.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.TalentItem;
import cn.peldarel.devlib.widget.BBImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TalentAddBinding extends ViewDataBinding {
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final BBImageView giftImage;
    @NonNull
    public final LinearLayout giftInfo;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView selectArrow;
    @NonNull
    public final TextView nameText;

    // Talent item whose content and gift the subclass reads on each rebind; it may be null.
    @Bindable
    protected TalentItem mV;

    protected TalentAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button,
        ImageView closeButton, ImageView divider, BBImageView giftImage, LinearLayout giftInfo,
        EditText contentEdit, ImageView selectArrow, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.closeButton = closeButton;
        this.divider = divider;
        this.giftImage = giftImage;
        this.giftInfo = giftInfo;
        this.contentEdit = contentEdit;
        this.selectArrow = selectArrow;
        this.nameText = nameText;
    }

    // Implementations store the item and schedule a rebind of the content, gift image and gift
    // name.
    public abstract void setTalentItem(@Nullable TalentItem v);
}

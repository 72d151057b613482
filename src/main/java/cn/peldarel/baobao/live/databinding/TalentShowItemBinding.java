/*
 * Abstract base for one editable talent row. It holds a bindable talent item and public final
 * delete, edit and gift-icon views, which the constructor takes in that order and only stores.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.live.data.TalentItem;

public abstract class TalentShowItemBinding extends ViewDataBinding {

    @Bindable
    protected TalentItem mTalentItem;

    public final ImageView deleteButton;
    public final ImageView editButton;
    public final cn.peldarel.devlib.widget.BBImageView giftIcon;


    protected TalentShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteButton, ImageView editButton, cn.peldarel.devlib.widget.BBImageView giftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.giftIcon = giftIcon;
    }

}

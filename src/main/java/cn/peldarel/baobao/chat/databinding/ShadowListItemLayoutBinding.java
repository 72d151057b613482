/*
 * Holds the views of one shadow list row: image, nickname, sex, age and horoscope text, and a
 * divider. Fields are final and set once from the constructor arguments. divider1 is typed as
 * plain View, so any view class can fill it.
 */
package cn.peldarel.baobao.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.peldarel.devlib.widget.BBImageView;

/**
 * Abstract binding of shadow_list_item_layout.xml.
 */
public abstract class ShadowListItemLayoutBinding extends ViewDataBinding {
    public final BBImageView shadowItemImage;
    public final TextView shadowNickname;
    public final TextView shadowSex;
    public final TextView userAge;
    public final TextView userHoroscope;
    public final View divider1;

    /**
     * The four TextView arguments share one type, so their order alone decides which field gets
     * which view.
     */
    protected ShadowListItemLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , BBImageView shadowItemImage
        , TextView shadowNickname
        , TextView shadowSex
        , TextView userAge
        , TextView userHoroscope
        , View divider1) {
        super(bindingComponent, root, localFieldCount);
        this.shadowItemImage = shadowItemImage;
        this.shadowNickname = shadowNickname;
        this.shadowSex = shadowSex;
        this.userAge = userAge;
        this.userHoroscope = userHoroscope;
        this.divider1 = divider1;
    }
}

/*
 * Holds direct references to the views of one wish row (join label, three donor avatars, gift
 * image, number row, progress bar and title) plus the WishItem they display. A subclass finds the
 * views, passes them to the constructor and fills them from mItem during a rebind.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.DrawableCenterText;
import cn.peldarel.adk.data.WishItem;
import cn.peldarel.devlib.widget.BBImageView;

public abstract class WishItemBinding extends ViewDataBinding {
    public final TextView joinText;
    public final BBImageView firstDonorAvatar;
    public final BBImageView secondDonorAvatar;
    public final BBImageView thirdDonorAvatar;
    public final BBImageView giftImage;
    public final LinearLayout numLayout;
    public final ProgressBar progressBar;
    public final DrawableCenterText wishTitleText;
    /**
     * Item shown by the row; the constructor leaves it null, so it stays unset until a subclass
     * stores one.
     */
    @Bindable
    protected WishItem mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding; each view argument is kept as given in
     * its public final field.
     */
    protected WishItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView joinText, BBImageView firstDonorAvatar,
                              BBImageView secondDonorAvatar, BBImageView thirdDonorAvatar, BBImageView giftImage,
                              LinearLayout numLayout, ProgressBar progressBar,
                              DrawableCenterText wishTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinText = joinText;
        this.firstDonorAvatar = firstDonorAvatar;
        this.secondDonorAvatar = secondDonorAvatar;
        this.thirdDonorAvatar = thirdDonorAvatar;
        this.giftImage = giftImage;
        this.numLayout = numLayout;
        this.progressBar = progressBar;
        this.wishTitleText = wishTitleText;
    }

}

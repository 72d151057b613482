/*
 * Declares the abstract binding for a free-gift panel: it holds the gift image, a number text, a
 * circular progress bar and a title text, plus the bindable FreeGiftConf that a concrete subclass
 * renders. The constructor only stores the views it is given, in the order icon, num, progressBar,
 * size.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.FreeGiftConf;
import cn.peldarel.adk.emoji.widget.EmojiTextView;
import cn.peldarel.devlib.widget.BBImageView;

import com.dinuscxj.progressbar.CircleProgressBar;

public abstract class FireFreeBinding extends ViewDataBinding {

    public final BBImageView giftImage;
    public final EmojiTextView fireNumText;
    public final CircleProgressBar progressBar;
    public final TextView titleText;

    @Bindable
    protected FreeGiftConf freeGift;

    protected FireFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, BBImageView icon, EmojiTextView num, CircleProgressBar progressBar, TextView size) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = icon;
        this.fireNumText = num;
        this.progressBar = progressBar;
        this.titleText = size;
    }

    public abstract void setFreeGift(FreeGiftConf freeGift);
}

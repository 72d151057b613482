/*
 * Base type for the tuhao recharge layout. It exposes six views: a background image, two
 * EmojiTextViews for content and nickname, a BBImageView portrait, and the portrait wrap and rect
 * containers, plus the bindable LiveMsgData. Callers set the data through the abstract
 * setLiveMsgData, and the implementing class does the rebinding.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTuhaoRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView lightBgView;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView contentView;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView;
    @NonNull
    public final cn.peldarel.devlib.widget.BBImageView portraitView;
    @NonNull
    public final android.widget.RelativeLayout portraitWrapLayout;
    @NonNull
    public final android.widget.LinearLayout rectLayout;
    /**
     * Read by the implementing class on each binding pass; it may be null.
     */
    @Bindable
    protected cn.peldarel.adk.data.LiveMsgData mLiveMsgData;

    /**
     * The views arrive already cast from the implementing class's binding slots and are stored
     * unchanged.
     */
    protected LayoutTuhaoRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lightBgView, cn.peldarel.adk.emoji.widget.EmojiTextView contentView
        , cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView, cn.peldarel.devlib.widget.BBImageView portraitView
        , android.widget.RelativeLayout portraitWrapLayout, android.widget.LinearLayout rectLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lightBgView = lightBgView;
        this.contentView = contentView;
        this.nickNameView = nickNameView;
        this.portraitView = portraitView;
        this.portraitWrapLayout = portraitWrapLayout;
        this.rectLayout = rectLayout;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setLiveMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsgData);
}

/*
 * Base type for the tuhao layout. It holds twelve views the binding locates: the flash, shine and
 * rect views, five portrait containers, the rank text and the two EmojiTextViews, plus the
 * bindable LiveMsgData. The abstract setLiveMsgData lets callers set the data through this type,
 * while the implementing class handles flags and rebinds. The constructor only copies each view
 * into its public final field.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTuhaoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout flashLayout;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView contentView;
    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView;
    @NonNull
    public final android.widget.FrameLayout portrait58Layout;
    @NonNull
    public final android.widget.LinearLayout portrait60Layout;
    @NonNull
    public final android.widget.RelativeLayout portrait68Layout;
    @NonNull
    public final android.widget.RelativeLayout portrait74Layout;
    @NonNull
    public final android.widget.LinearLayout portraitHighestLayout;
    @NonNull
    public final android.widget.TextView rankView;
    @NonNull
    public final android.widget.LinearLayout rectLayout;
    @NonNull
    public final android.widget.ImageView shineView;
    @NonNull
    public final android.widget.ImageView shineStarView;
    /**
     * Read by the implementing class during binding; it may be null.
     */
    @Bindable
    protected cn.peldarel.adk.data.LiveMsgData mLiveMsgData;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the implementing class supplies
     * views already cast from its binding slots.
     */
    protected LayoutTuhaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout flashLayout, cn.peldarel.adk.emoji.widget.EmojiTextView contentView
        , cn.peldarel.adk.emoji.widget.EmojiTextView nickNameView, android.widget.FrameLayout portrait58Layout
        , android.widget.LinearLayout portrait60Layout, android.widget.RelativeLayout portrait68Layout
        , android.widget.RelativeLayout portrait74Layout, android.widget.LinearLayout portraitHighestLayout
        , android.widget.TextView rankView, android.widget.LinearLayout rectLayout
        , android.widget.ImageView shineView, android.widget.ImageView shineStarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashLayout = flashLayout;
        this.contentView = contentView;
        this.nickNameView = nickNameView;
        this.portrait58Layout = portrait58Layout;
        this.portrait60Layout = portrait60Layout;
        this.portrait68Layout = portrait68Layout;
        this.portrait74Layout = portrait74Layout;
        this.portraitHighestLayout = portraitHighestLayout;
        this.rankView = rankView;
        this.rectLayout = rectLayout;
        this.shineView = shineView;
        this.shineStarView = shineStarView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setLiveMsgData(@Nullable cn.peldarel.adk.data.LiveMsgData LiveMsgData);
}

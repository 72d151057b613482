/*
 * Abstract binding for the current host's row of the PK rank dialog. It exposes two LinearLayouts
 * and an EmojiTextView and holds one bindable PkRankTop whose setter a subclass supplies. It
 * declares no static inflate or bind methods.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.PkRankTop;

/**
 * Views of layout pk_rank_cur_host (the current host's row of the PK rank dialog) under the
 * names its Impl uses, and the row's PkRankTop.
 */
public abstract class PkRankCurHostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout line1;

    @NonNull
    public final cn.peldarel.adk.emoji.widget.EmojiTextView hostName;

    @NonNull
    public final android.widget.LinearLayout portrait;

    /**
     * Set by the subclass's setPkRankTop; getPkRankTop returns it as last set, null included.
     */
    @Bindable
    protected PkRankTop mPkRankTop;

    /**
     * The three views arrive from the subclass in this parameter order: line1, hostName, portrait.
     */
    protected PkRankCurHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout line1, cn.peldarel.adk.emoji.widget.EmojiTextView hostName,
            android.widget.LinearLayout portrait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.hostName = hostName;
        this.portrait = portrait;
    }

    /**
     * The subclass must write mPkRankTop for getPkRankTop to see the value.
     */
    public abstract void setPkRankTop(@Nullable PkRankTop pkRankTop);

    @Nullable
    public PkRankTop getPkRankTop() {
        return mPkRankTop;
    }
}

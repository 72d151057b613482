/*
 * Declares the view references and three bindable variables, a DrawTab and two DrawGift objects,
 * for a configuration layout whose concrete subclass implements the setters. The constructor
 * stores the views that the subclass looks up and passes in. The getters return whatever the last
 * setter stored, or null before any call.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.DrawGift;
import cn.peldarel.adk.emoji.widget.EmojiconEditText;
import cn.peldarel.baobao.live.data.DrawTab;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView;

public abstract class LotteryConfigLayoutBinding extends ViewDataBinding {
    /**
     * The variable fields are protected so the implementing subclass can assign them in its
     * setters and read them when it binds.
     */
    @Bindable
    protected DrawGift mSecondGift;

    @Bindable
    protected DrawGift mFirstGift;

    @Bindable
    protected DrawTab mDrawTab;
    @NonNull
    public final TextView firstGiftName;
    @NonNull
    public final EmojiconEditText password;
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final LinearLayout rewardLayout;
    @NonNull
    public final CommonRecyclerView recyclerView;
    @NonNull
    public final TextView secondGiftName;
    @NonNull
    public final LinearLayout rewardNameLayout;
    @NonNull
    public final EditText rewardNum;
    @NonNull
    public final TextView rules;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView totalValue;

    /**
     * Receives every view from the subclass, which has already looked them up by slot;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected LotteryConfigLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstGiftName, EmojiconEditText password, LinearLayout numberLayout
        , LinearLayout rewardLayout, CommonRecyclerView recyclerView, TextView secondGiftName
        , LinearLayout rewardNameLayout, EditText rewardNum, LinearLayout rewardNumLayout
        , TextView rules, TextView start, TextView totalValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGiftName = firstGiftName;
        this.password = password;
        this.numberLayout = numberLayout;
        this.rewardLayout = rewardLayout;
        this.recyclerView = recyclerView;
        this.secondGiftName = secondGiftName;
        this.rewardNameLayout = rewardNameLayout;
        this.rewardNum = rewardNum;
        this.rules = rules;
        this.start = start;
        this.totalValue = totalValue;
    }

    /**
     * Abstract so the subclass can both store the value and schedule a rebind of the views that
     * depend on it.
     */
    public abstract void setSecondGift(@Nullable DrawGift secondGift);

    public abstract void setFirstGift(@Nullable DrawGift firstGift);

    public abstract void setDrawTab(@Nullable DrawTab drawTab);

    @Nullable
    public DrawGift getSecondGift() {
        return mSecondGift;
    }

    @Nullable
    public DrawGift getFirstGift() {
        return mFirstGift;
    }

    /**
     * Returns null until setDrawTab is called, since the field has no initial value.
     */
    @Nullable
    public DrawTab getDrawTab() {
        return mDrawTab;
    }
}

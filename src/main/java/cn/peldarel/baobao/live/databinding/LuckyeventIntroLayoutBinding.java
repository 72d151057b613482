/*
 * Declares the views and bindable variables of the lucky-event intro layout. The constructor takes
 * eleven views from the inflated layout and keeps them as public final fields. setLuckyEvent and
 * setIntroType are abstract and left to a subclass. The getters return the protected fields, which
 * stay null until something stores a value in them.
 */
package cn.peldarel.baobao.live.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class LuckyeventIntroLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView introTitle;
    public final android.widget.ImageButton closeIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageButton helpIntro;
    public final cn.peldarel.devlib.widget.BBImageView leftImage;
    public final cn.peldarel.devlib.widget.BBImageView leftImage2;
    public final cn.peldarel.devlib.widget.BBImageView leftImage3;
    public final cn.peldarel.baobao.live.luckyevent.LuckyEventRewardView rewardView;
    public final android.widget.TextView rewardViewWaitingView;
    public final android.widget.ImageView rightImage;
    public final android.widget.TextView descriptionText;
    @Bindable
    protected cn.peldarel.adk.data.WheelLuckyEvent mLuckyEvent;
    @Bindable
    protected Integer mIntroType;
    protected LuckyeventIntroLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView introTitle
        , android.widget.ImageButton closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageButton helpIntro
        , cn.peldarel.devlib.widget.BBImageView leftImage
        , cn.peldarel.devlib.widget.BBImageView leftImage2
        , cn.peldarel.devlib.widget.BBImageView leftImage3
        , cn.peldarel.baobao.live.luckyevent.LuckyEventRewardView rewardView
        , android.widget.TextView rewardViewWaitingView
        , android.widget.ImageView rightImage
        , android.widget.TextView descriptionText
    ) {
        // Hands the binding component, root and observable-field count to ViewDataBinding, then
        // stores each view unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.introTitle = introTitle;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.helpIntro = helpIntro;
        this.leftImage = leftImage;
        this.leftImage2 = leftImage2;
        this.leftImage3 = leftImage3;
        this.rewardView = rewardView;
        this.rewardViewWaitingView = rewardViewWaitingView;
        this.rightImage = rightImage;
        this.descriptionText = descriptionText;
    }
    public abstract void setLuckyEvent(cn.peldarel.adk.data.WheelLuckyEvent luckyEvent);

    public abstract void setIntroType(Integer introType);

    /**
     * Returns the stored event as is, which is null until a value has been set.
     */
    public cn.peldarel.adk.data.WheelLuckyEvent getLuckyEvent() {
        return mLuckyEvent;
    }

    /**
     * Returns the stored intro type as an Integer, which may be null. A caller that unboxes it
     * must handle that case.
     */
    public Integer getIntroType() {
        return mIntroType;
    }
}

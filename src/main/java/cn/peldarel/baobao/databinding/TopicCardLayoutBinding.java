/*
 * Declares typed handles for a topic card, namely a card layout, a button and a name text, plus a
 * bindable TopicGuideData whose setter a subclass implements. getTopicGuide returns whatever the
 * last setTopicGuide call stored, or null before any call.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.core.widget.RectLinearLayout;
import cn.peldarel.adk.data.TopicGuideData;

public abstract class TopicCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RectLinearLayout cardLayout;
    @NonNull
    public final Button topicButton;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected TopicGuideData mTopicGuide;

    protected TopicCardLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RectLinearLayout cardLayout
        , Button topicButton
        , TextView nameText
    ) {
        // localFieldCount goes to ViewDataBinding to size its observable-field slots.
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.topicButton = topicButton;
        this.nameText = nameText;
    }
    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setTopicGuide(@Nullable TopicGuideData topicGuide);

  public TopicGuideData getTopicGuide() {
    return mTopicGuide;
  }
}

/*
 * Declares a handle for one button plus a bindable TopicGuideNewData whose setter a subclass
 * implements; getTopicGuide returns the last value set, or null.
 */
package cn.peldarel.baobao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import cn.peldarel.adk.data.TopicGuideNewData;

public abstract class TopicGuideNewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button topicButton;
    @Bindable
    protected TopicGuideNewData mTopicGuide;

    protected TopicGuideNewLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button topicButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topicButton = topicButton;
    }
    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setTopicGuide(@Nullable TopicGuideNewData topicGuide);

  public TopicGuideNewData getTopicGuide() {
    return mTopicGuide;
  }
}

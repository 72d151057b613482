/*
 * Holds the three views the subclass pulls from the layout, plus the current TopicGuideData, which
 * only the subclass's setter writes and getTopicGuide returns as stored.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.core.widget.RectLinearLayout;
import cn.peldarel.adk.data.TopicGuideData;

/**
 * Binding base for the topic card: the button, the content text and the card root, bound to one
 * TopicGuideData.
 */
public abstract class TopicCardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonText;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final RectLinearLayout contentLayout;

    /**
     * Null until setTopicGuide runs; the subclass reads it on each binding pass.
     */
    @Bindable
    protected TopicGuideData mTopicGuide;

    /**
     * The views arrive already cast from the subclass's mapped array; the field count goes
     * straight to ViewDataBinding.
     */
    protected TopicCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buttonText, TextView contentView, RectLinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonText = buttonText;
        this.contentView = contentView;
        this.contentLayout = contentLayout;
    }

    public abstract void setTopicGuide(@Nullable TopicGuideData topicGuide);

    @Nullable
    public TopicGuideData getTopicGuide() {
        return mTopicGuide;
    }
}

/*
 * Holds the row's one text view and the current TopicGuideNewData, which the subclass's setter
 * writes and the getter returns unchanged.
 */
package cn.peldarel.whisper.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.data.TopicGuideNewData;

/**
 * Binding base for the new topic guide row: one clickable text bound to a TopicGuideNewData.
 */
public abstract class TopicGuideNewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    /**
     * Null until setTopicGuideNew runs; the subclass reads it on each binding pass.
     */
    @Bindable
    protected TopicGuideNewData mTopicGuideNew;

    /**
     * The text view arrives already cast from the subclass's mapped array.
     */
    protected TopicGuideNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setTopicGuideNew(@Nullable TopicGuideNewData topicGuideNew);

    @Nullable
    public TopicGuideNewData getTopicGuideNew() {
        return mTopicGuideNew;
    }
}

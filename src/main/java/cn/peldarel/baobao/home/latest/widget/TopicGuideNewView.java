/*
 * Shows TopicGuideNewData entries with the topic_guide_new_layout binding, whose contents come
 * entirely from the bound data variable. Only the topic button reacts to taps. It opens
 * TopicActivity without using anything from the data, so every card of this type leads to the same
 * screen.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.data.TopicGuideNewData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.TopicGuideNewLayoutBinding;
import cn.peldarel.baobao.home.topic.TopicActivity;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class TopicGuideNewView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public TopicGuideNewView(Context context){
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        // Every TopicGuideNewData entry is claimed without inspecting its fields.
        return items.get(position) instanceof TopicGuideNewData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TopicGuideNewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.topic_guide_new_layout , parent ,false);
        return new TopicGuideNewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        TopicGuideNewHolder topicGuideNewHolder = (TopicGuideNewHolder) holder;
        TopicGuideNewData data = (TopicGuideNewData) items.get(position);
        topicGuideNewHolder.bindData(data);
    }

    class TopicGuideNewHolder extends RecyclerView.ViewHolder{

        private TopicGuideNewLayoutBinding binding;

        /**
         * The click listener is attached once here and needs no bound data, so it keeps working
         * after the holder is recycled.
         */
        public TopicGuideNewHolder(TopicGuideNewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.topicButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTopicActivity();
                }
            });
        }

        private void openTopicActivity(){
            TopicActivity.start(context);
        }

        public void bindData(TopicGuideNewData data){
            // The layout's bindings read the fields; this holder keeps no reference to the data
            // itself.
            binding.setTopicGuide(data);
        }
    }
}

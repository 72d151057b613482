/*
 * Adapter delegate for TopicGuideData items. It shows a topic card whose button is labelled with
 * the topic's whisper count, using the shared content text size and the item's background colour.
 * Tapping the button or the card logs an analytics event and, under one StategyManager
 * configuration, opens the topic.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.TopicCardLayoutBinding;
import cn.peldarel.whisper.waterflow.HomeWhisperView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicCardView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public TopicCardView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        return items.get(position) instanceof TopicGuideData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        TopicCardLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                ,R.layout.topic_card_layout,parent,false);
        return new TopicCardHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        TopicCardHolder holder1 = (TopicCardHolder)holder;
        holder1.bind((TopicGuideData) items.get(position));
    }

    class TopicCardHolder extends RecyclerView.ViewHolder{
        private TopicCardLayoutBinding binding;
        private TopicGuideData data;
        public TopicCardHolder(TopicCardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The button and the whole card share one handler, so both taps behave the same.
            binding.buttonText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCardClicked();
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCardClicked();
                }
            });
        }

        private void onCardClicked(){
            MobclickAgent.onEvent(TbadkApplication.getInstance(),"topic_guide_click");

            // Every tap logs the event. The topic opens only when a configuration is loaded,
            // topicGuideType is 2 and tId is nonzero; with type 1 or a tId of 0, a tap only logs.
            if(StategyManager.getInstance().getConf()!=null){
                if(StategyManager.getInstance().getConf().topicGuideType==2 && data.tId!=0){
                    WhisperRouter.INSTANCE.openTopic(context, String.valueOf(data.tId), data.tName);
                }
            }
        }

        public void bind(TopicGuideData data){
            // A null item returns early, which keeps the views and click data from the previous
            // bind.
            if(data==null){
                return;
            }
            // Stored for onCardClicked, which reads tId and tName at tap time.
            this.data = data;
            binding.setTopicGuide(data);
            // The topic_button string is a format pattern, and the whisper count is filled in as
            // text, so a count of 12 shows "12" in the label.
            String button = String.format(context.getResources().getString(R.string.topic_button)
                    ,String.valueOf(data.tWhisperNum));
            binding.buttonText.setText(button);

            // The size is applied in raw pixels; a value of 0 or less keeps the layout's own size.
            int textSize = HomeWhisperView.contentTextSize;
            if(textSize>0)
                binding.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

            binding.contentLayout.setBackgroundColor(data.backgroundColor);
        }
    }
}

/*
 * Renders TopicGuideData entries as topic cards with a name, a background color and a button
 * labelled with the topic's whisper count. Both the button and the rest of the card call
 * openTopic. openTopic always logs a topic_guide_click analytics event and navigates to the topic
 * only when the system config allows it. Binding also sets the name's text size and typeface to
 * match the home whisper feed.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.TopicGuideData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.TopicCardLayoutBinding;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.baobao.waterflow.HomeWhisperView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TopicCardView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public TopicCardView(Context context){
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        return items.get(position) instanceof TopicGuideData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TopicCardLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.topic_card_layout,parent,false);
        return new TopicCardHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        TopicCardHolder topicCardHolder = (TopicCardHolder) holder;
        TopicGuideData guide = (TopicGuideData) items.get(position);
        topicCardHolder.bindGuide(guide);
    }


    class TopicCardHolder extends RecyclerView.ViewHolder{

        private TopicCardLayoutBinding binding;
        /**
         * bindGuide sets this and openTopic reads it for the topic id and name.
         */
        private TopicGuideData guide;

        public TopicCardHolder(TopicCardLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.topicButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTopic();
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTopic();
                }
            });
        }

        public void bindGuide(TopicGuideData guide){
            if(guide==null) return;
            this.guide = guide;
            binding.setTopicGuide(this.guide);
            // The count is converted to a String before formatting, so the resource's placeholder
            // receives text. For example, 12 whispers fill it with "12".
            String buttonText = String.format(context.getResources().getString(R.string.topic_button), String.valueOf(guide.tWhisperNum));
            binding.topicButton.setText(buttonText);
            // typeFlag is applied as a pixel size, and only when it is positive. Otherwise the
            // size set by the layout or by an earlier bind stays.
            if(HomeWhisperView.typeFlag>0){
                binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) HomeWhisperView.typeFlag);
            }
            binding.cardLayout.setColor(guide.backgroundColor);
            // Falling back to the default typeface makes a recycled card drop a font set by an
            // earlier bind.
            Typeface typeface = FontDownloadManager.getInstance().getTypeface();
            if( typeface!=null){
                binding.nameText.setTypeface(typeface);
            }else{
                binding.nameText.setTypeface(Typeface.DEFAULT);
            }
        }

        private void openTopic(){
            MobclickAgent.onEvent(TbadkApplication.getInstance(),"topic_guide_click");
            // Navigation needs a non-null sysext config with topicGuideType 2 and a non-zero topic
            // id. In every other case the tap only records the event.
            if(StategyManager.getInstance().getSysextConfig()!=null && StategyManager.getInstance().getSysextConfig().topicGuideType == 2
                    && guide.tId!=0) {
                WhisperRouter.INSTANCE.openTopic(context, String.valueOf(guide.tId), guide.tName);
            }
        }
    }
}

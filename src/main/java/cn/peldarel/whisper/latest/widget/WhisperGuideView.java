/*
 * Shows a guide card in the feed for a WhisperGuideData item, with a portrait and a pulsing text
 * button. A click on the text button or on the whole card clears the shared-preference flag that
 * starts the pulse, cancels this holder's animation, logs an analytics event and posts EventBus
 * message 6004 with the next topic in a rotation. The rotation index lives in shared preferences,
 * so every holder continues the same rotation.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.TopicData;
import cn.peldarel.adk.data.WhisperGuideData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.WhisperGuideLayoutBinding;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WhisperGuideView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public WhisperGuideView(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        WhisperGuideLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_guide_layout, viewGroup, false);
        return new WhisperGuideHolder(binding);
    }

    @Override
    protected boolean isForViewType(ArrayList<Object> items, int i) {
        // Any WhisperGuideData claims this row.
        return items.get(i) instanceof WhisperGuideData;
    }

    @Override
    protected void onBindViewHolder(ArrayList<Object> items, int i, RecyclerView.ViewHolder viewHolder, List<Object> list) {
        ((WhisperGuideHolder) viewHolder).bind((WhisperGuideData) items.get(i));
    }

    class WhisperGuideHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder keeps its own pulse, so a click cancels only this holder's animation.
         */
        private Animation animation;

        private WhisperGuideLayoutBinding binding;
        /**
         * Null before the first bind; a click then only clears the flag, stops the pulse and logs
         * the event.
         */
        private WhisperGuideData data;

        public WhisperGuideHolder(WhisperGuideLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferenceHelper.saveBoolean("ever_show_republic_animation", false);
                    animation.cancel();
                    onGuideClick();
                }
            });
            // Scales from 0.9 to 1.1 around the view's center over 1.5 seconds, then reverses,
            // repeating without end.
            animation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setDuration(1500);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);

            this.binding.textView.setAnimation(animation);

            // The flag is read once, when the holder is created, and startNow runs only if it is
            // true.
            if (SharedPreferenceHelper.getBoolean("ever_show_republic_animation", false)) {
                animation.startNow();
            }
            // The whole card repeats the text button's three steps, so both clicks behave alike.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferenceHelper.saveBoolean("ever_show_republic_animation", false);
                    animation.cancel();
                    onGuideClick();
                }
            });
        }

        private void onGuideClick() {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "whisper_guide_click");
            // A topic is posted only when both the declared topicNum and the real list size are
            // above zero.
            if (data != null && data.topicList != null && data.topicList.getTopicNum() > 0 && data.topicList.getTopic().size() > 0) {
                // Taking the smaller value keeps get(index) in bounds when topicNum and the list
                // size disagree.
                int count = Math.min(data.topicList.getTopicNum(), data.topicList.getTopic().size());
                // the saved index may be out of range if the topic list got shorter
                int index = SharedPreferenceHelper.getInt("whisper_guide_index", 0) % count;
                TopicData topicData = data.topicList.getTopic().get(index);
                // With 3 topics and a saved index of 4, index is 1, topic 1 is posted and 2 is
                // saved; the next click posts topic 2 and saves 0.
                SharedPreferenceHelper.saveInt("whisper_guide_index", (index + 1) % count);
                EventBusMessage busMessage = new EventBusMessage(6004);
                busMessage.id = topicData.tId;
                busMessage.text = topicData.tName;
                // The holder's context travels with the topic id and name to whoever handles
                // message 6004.
                busMessage.context = context;
                EventBus.getDefault().post(busMessage);
            }
        }

        public void bind(WhisperGuideData data) {
            if (data == null) {
                return;
            }
            this.data = data;
            // An empty portrait address clears the previous portrait.
            BBImageLoader.loadImage(binding.imageView, this.data.portraitUrl);
            // The background color is set again on every bind.
            binding.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.whisper_guide_bg));
        }
    }
}

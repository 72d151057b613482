/*
 * Draws a guide card that points users toward a topic: it shows a portrait and text, pulses its
 * button, and on tap opens one topic from the card's list. WhisperGuideView claims
 * WhisperGuideData rows; each WhisperGuideHolder builds its scale animation once and starts it
 * only when a stored preference flag is true. Either click path stores false in that flag, cancels
 * the pulse and calls onGuideClick, which walks the topic list round-robin with an index kept in
 * shared preferences, so successive taps open successive topics.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.TopicData;
import cn.peldarel.adk.data.WhisperGuideData;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.WhisperGuideLayoutBinding;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.devlib.image.BBImageLoader;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WhisperGuideView extends AdapterDelegate<ArrayList<Object>> {
    private Context context;
    /**
     * Both are shared preference keys: the flag gates the pulse, and the index remembers the next
     * topic across holders and app restarts.
     */
    final private String animationShownKey = "ever_show_republic_animation";
    final private String indexKey = "whisper_guide_index";


    public WhisperGuideView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> data, int position) {
        return data.get(position) instanceof WhisperGuideData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        WhisperGuideLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whisper_guide_layout, parent, false);
        return new WhisperGuideHolder(binding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((WhisperGuideHolder) holder).bind((WhisperGuideData) items.get(position));
    }

    class WhisperGuideHolder extends RecyclerView.ViewHolder {

        /**
         * Each holder keeps its own pulse, so a click cancels only this holder's animation.
         */
        private Animation animation;

        private WhisperGuideLayoutBinding binding;

        private WhisperGuideData data;

        public WhisperGuideHolder(WhisperGuideLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.guideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // False is stored before the cancel, so holders created later start without
                    // the pulse.
                    SharedPreferenceHelper.putBoolean(animationShownKey, false);
                    animation.cancel();
                    onGuideClick();
                }
            });
            // Scales from 90% to 110% about the button's center; with REVERSE and INFINITE each
            // 1500 ms pass swings back and forth until cancelled.
            animation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1500);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            this.binding.guideButton.setAnimation(animation);
            // The default is false, so with no stored value the pulse does not start.
            if (SharedPreferenceHelper.getBoolean(animationShownKey, false)) {
                animation.startNow();
            }
            // The item root repeats the button's handler, so a tap anywhere on the card behaves
            // the same.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferenceHelper.putBoolean(animationShownKey, false);
                    animation.cancel();
                    onGuideClick();
                }
            });
        }

        public void bind(WhisperGuideData guideData) {
            if(guideData == null){
                return;
            }
            this.data = guideData;
            // The portrait is cleared when there is no URL, so a recycled holder does not show the
            // previous image.
            if(StringHelper.isNotEmpty(guideData.portraitUrl)){
                BBImageLoader.load(binding.portrait, guideData.portraitUrl);
            }else{
                BBImageLoader.clearImage(binding.portrait);
            }
            binding.background.setColor(context.getResources().getColor(R.color.whisper_guide_bg));
            // Setting DEFAULT when no downloaded typeface is available overwrites a font left on
            // the text by an earlier bind.
            Typeface typeface = FontDownloadManager.getInstance().getTypeface();
            if (typeface != null) {
                binding.guideText.setTypeface(typeface);
            } else {
                binding.guideText.setTypeface(Typeface.DEFAULT);
            }
        }

        private void onGuideClick() {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "whisper_guide_click");
            // Requiring both topicNum and the real size to be positive makes count at least 1, so
            // the modulo below never divides by zero.
            if(data != null && data.topicList != null && data.topicList.topicNum > 0 && data.topicList.topic.size() > 0){
                int count = Math.min(data.topicList.topicNum, data.topicList.topic.size());
                // the saved index may stem from a longer topic list
                int index = SharedPreferenceHelper.getInt(indexKey, 0) % count;
                // Uses no more entries than topic actually holds.
                TopicData topicData = data.topicList.topic.get(index);
                // Example: count 3 and a stored index of 4 give index 1; 2 is saved, so the next
                // taps open topic 2, then 0.
                SharedPreferenceHelper.putInt(indexKey, (index + 1) % count);
                MainRouter.INSTANCE.openTopic(context, topicData.tId, topicData.tName);
            }

        }
    }
}

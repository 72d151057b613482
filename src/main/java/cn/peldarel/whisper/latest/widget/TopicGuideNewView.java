/*
 * Adapter delegate for TopicGuideNewData items. It inflates topic_guide_new_layout, passes each
 * item to the binding, and opens the topic guide screen through WhisperRouter when the text view
 * is tapped.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.data.TopicGuideNewData;
import cn.peldarel.baobao.router.WhisperRouter;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.TopicGuideNewLayoutBinding;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class TopicGuideNewView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public TopicGuideNewView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> items, int position) {
        // Matching is by type alone, so every TopicGuideNewData in the list uses this layout.
        return items.get(position) instanceof TopicGuideNewData;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        TopicGuideNewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.topic_guide_new_layout, parent, false);
        return new TopicGuideNewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position,
            @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        TopicGuideNewHolder holder1 = (TopicGuideNewHolder)holder;
        // The cast holds because isForViewType accepted this position's item.
        holder1.bind((TopicGuideNewData) items.get(position));
    }


    class TopicGuideNewHolder extends RecyclerView.ViewHolder{
        private TopicGuideNewLayoutBinding binding;
        public TopicGuideNewHolder(TopicGuideNewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click opens the same screen whatever item is bound, so the holder keeps no
            // reference to its data and needs nothing set before a tap.
            binding.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WhisperRouter.INSTANCE.openTopicGuide(context);
                }
            });
        }

        /**
         * Rebinding only swaps the binding's variable; the click listener set in the constructor
         * stays the same through recycling.
         */
        public void bind(TopicGuideNewData data){
            binding.setTopicGuideNew(data);
        }
    }
}

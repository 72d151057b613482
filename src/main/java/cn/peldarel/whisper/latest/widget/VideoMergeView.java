/*
 * Shows a merged row of up to three video thumbnails for a WhisperList in the delegate-based feed.
 * Each holder builds its own three-column grid and inner adapter once in its constructor, and bind
 * only swaps the adapter's items. A click on the row's root view opens the full video list; the
 * thumbnails get no click handling here.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.VideoMergeLayoutBinding;
import cn.peldarel.whisper.video.VideoListActivity;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class VideoMergeView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public VideoMergeView(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself.
        VideoMergeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_merge_layout, viewGroup, false);
        return new VideoMergeHolder(binding);
    }

    @Override
    protected boolean isForViewType(ArrayList<Object> items, int i) {
        // Any WhisperList claims this row whatever its contents, so an empty one still gets a
        // holder and shows no thumbnails.
        return items.get(i) instanceof WhisperList;
    }

    @Override
    protected void onBindViewHolder(ArrayList<Object> items, int i, RecyclerView.ViewHolder viewHolder, List<Object> list) {
        ((VideoMergeHolder) viewHolder).bind((WhisperList) items.get(i));
    }

    class VideoMergeHolder extends RecyclerView.ViewHolder {

        private VideoMergeLayoutBinding binding;
        private VideoMergeAdapter adapter;
        /**
         * Set only by a non-empty bind; an empty bind clears the adapter but leaves this field
         * unchanged.
         */
        private WhisperList whisperList;

        public VideoMergeHolder(VideoMergeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openVideoList();
                }
            });
            // Built once per holder and reused, so recycling the holder swaps items instead of
            // rebuilding the grid.
            adapter = new VideoMergeAdapter(context, R.layout.video_item_s_layout);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            // Cells are separated by the default_gap_10 dimension, with edge spacing switched off.
            GridSpacingItemDecoration.Builder builder = GridSpacingItemDecoration.newBuilder();
            builder.spacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_10));
            builder.includeEdge(false);
            this.binding.recyclerView.addItemDecoration(builder.build());
            this.binding.recyclerView.setAdapter(adapter);
        }

        private void openVideoList() {
            VideoListActivity.start(context);
        }

        public void bind(WhisperList list) {
            // An empty or missing list clears the thumbnails shown for a previously bound list.
            if (list == null || list.getWhisper() == null || list.getWhisperNum() == 0) {
                adapter.setItems(new ArrayList<WhisperData>());
                return;
            }
            whisperList = list;
            // Caps the thumbnails at one row of the 3-column grid; for example, 5 whispers show 3
            // and 2 whispers show 2, whatever whisperNum says beyond the real list size.
            int len = Math.min(Math.min(whisperList.getWhisperNum(), 3), whisperList.getWhisper().size());
            // len never exceeds the real list size, so subList(0, len) stays in range.
            adapter.setItems(whisperList.getWhisper().subList(0, len));
        }

        private class VideoMergeAdapter extends BaseRecyleAdapter<WhisperData> {
            public VideoMergeAdapter(Context context, int layoutRes) {
                super(context, layoutRes);
            }

            @Override
            public void convert(RecyleViewHolder recyleViewHolder, int position) {
                BBImageView imageView = (BBImageView) recyleViewHolder.getView(R.id.image);
                WhisperData data = getItem(position);
                // An item with no user is skipped, so the cell keeps whatever image it last
                // showed; the user is not otherwise read here.
                if (data == null || data.getUser() == null) {
                    return;
                }
                BBImageLoader.loadImage(imageView, data.getPicUrl());
            }
        }
    }
}

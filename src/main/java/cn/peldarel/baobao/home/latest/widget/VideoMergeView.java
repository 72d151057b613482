/*
 * Shows a merged video row: a WhisperList is drawn as a three-column grid of at most three cover
 * images, and tapping the row opens the full video list. VideoMergeView claims WhisperList rows;
 * each VideoMergeHolder builds its grid adapter, layout manager and spacing once in its
 * constructor, and bind only swaps the data handed to that adapter.
 */
package cn.peldarel.baobao.home.latest.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperList;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.VideoMergeLayoutBinding;
import cn.peldarel.baobao.video.VideoListActivity;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The context inflates the row, builds the grid and starts the video list screen.
 */
public class VideoMergeView extends AdapterDelegate<ArrayList<Object>> {
    private Context context;
    public VideoMergeView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> data, int position) {
        return data.get(position) instanceof WhisperList;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        VideoMergeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_merge_layout, parent, false);
        return new VideoMergeHolder(binding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((VideoMergeHolder) holder).bind((WhisperList) items.get(position));
    }

    class VideoMergeHolder extends RecyclerView.ViewHolder {

        private VideoMergeLayoutBinding binding;

        /**
         * Set only by a bind with whispers present; the early return for an empty list leaves the
         * previous value here.
         */
        private WhisperList whisperList;

        /**
         * Created once per holder and reused across binds, so recycling the row only replaces the
         * adapter's data.
         */
        private VideoMergeAdapter adapter;

        public VideoMergeHolder(VideoMergeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A tap anywhere on the row opens the video list, whatever whispers it shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openVideoList();
                }
            });
            adapter = new VideoMergeAdapter(context, R.layout.video_item_s_layout);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            this.binding.recyclerView.setLayoutManager(manager);
            // Added in the constructor because each addItemDecoration call adds another spacing
            // pass; doing it in bind would stack spacing on every rebind. The gap is
            // default_gap_10 pixels with includeEdge(false).
            this.binding.recyclerView.addItemDecoration(GridSpacingItemDecoration.builder()
                    .spacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_10)).includeEdge(false)
                    .build());
            this.binding.recyclerView.setAdapter(adapter);
        }

        public void bind(@NonNull WhisperList whisperList) {
            // Empty or null lists clear the grid and return early.
            if(whisperList == null || whisperList.getWhispers() == null || whisperList.whisperNum== 0){
                adapter.setData(new ArrayList<WhisperData>());
                return;
            }
            this.whisperList = whisperList;
            // Caps at three, one grid row, and never exceeds the whispers actually present.
            int num = Math.min(Math.min(this.whisperList.whisperNum, 3), this.whisperList.getWhispers().size());
            adapter.setData(this.whisperList.getWhispers().subList(0, num));
        }

        private void openVideoList() {
            VideoListActivity.start(context);
        }

        /**
         * Grid adapter whose cells come from video_item_s_layout; each cell loads its whisper's
         * picUrl into the view with id image.
         */
        private class VideoMergeAdapter extends BaseRecyleAdapter<WhisperData>{

            public VideoMergeAdapter(Context context, int layoutId) {
                super(context, layoutId);
            }

            @Override
            public void bindItem(RecyleViewHolder holder, int position) {
                BBImageView imageView = (BBImageView) holder.getView(R.id.image);
                WhisperData data = (WhisperData) getItem(position);
                // Null items are skipped, so a recycled cell may keep an old image.
                if(data == null){
                    return;
                }
                BBImageLoader.load(imageView, data.picUrl);
            }
        }
    }


}

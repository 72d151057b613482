/*
 * Shows a row of up to three rooms for a ZFmRoomGuide in the delegate-based feed, each cell
 * showing the room owner's portrait. Each holder builds its three-column grid and adapter once in
 * its constructor, and bind swaps in the first rooms of the guide. A cell click enters that room
 * through LiveRouter, using the room's zId.
 */
package cn.peldarel.whisper.latest.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.base.RecyleViewHolder;
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.ZFmRoomGuide;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration;
import cn.peldarel.whisper.R;
import cn.peldarel.whisper.databinding.ZfmMergeLayoutBinding;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class ZfmMergeView extends AdapterDelegate<ArrayList<Object>> {

    private Context context;

    public ZfmMergeView(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches item views itself.
        ZfmMergeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zfm_merge_layout, viewGroup, false);
        return new ZfmMergeHolder(binding);
    }

    @Override
    protected boolean isForViewType(ArrayList<Object> items, int i) {
        // Any ZFmRoomGuide claims this row.
        return items.get(i) instanceof ZFmRoomGuide;
    }

    @Override
    protected void onBindViewHolder(ArrayList<Object> items, int i, RecyclerView.ViewHolder viewHolder, List<Object> list) {
        ((ZfmMergeHolder) viewHolder).bind((ZFmRoomGuide) items.get(i));
    }

    class ZfmMergeHolder extends RecyclerView.ViewHolder {

        private ZfmMergeLayoutBinding binding;
        /**
         * The last guide that passed bind's null checks.
         */
        private ZFmRoomGuide guide;
        private ZfmMeargeAdapter adapter;

        public ZfmMergeHolder(ZfmMergeLayoutBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            adapter = new ZfmMeargeAdapter(context, R.layout.zfm_sub_item_layout);
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            // Cells are separated by the default_gap_10 dimension, with edge spacing switched off.
            this.binding.recyclerView.setLayoutManager(layoutManager);
            GridSpacingItemDecoration.Builder builder = GridSpacingItemDecoration.newBuilder();
            builder.spacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_10));
            builder.includeEdge(false);
            this.binding.recyclerView.addItemDecoration(builder.build());
            this.binding.recyclerView.setAdapter(adapter);
            // The click looks the room up by position in the adapter's current items, so it
            // follows whatever list the latest bind set.
            adapter.setOnItemClickListener(new BaseRecyleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View recyclerView, int index) {
                    // context is cast to FragmentActivity, so this delegate must be built with
                    // such an activity or a cell click throws ClassCastException.
                    LiveRouter.INSTANCE.enterRoom((FragmentActivity) context, adapter.getItem(index).getZId(), 0, 19);
                }
            });
        }

        public void bind(ZFmRoomGuide guide) {
            // A guide with no room list returns without touching the adapter, so the holder keeps
            // the rooms it showed before.
            if (guide == null || guide.roomList == null || guide.roomList.getRoom() == null) {
                return;
            }
            this.guide = guide;
            // Capped at one 3-column row and at the real list size, since roomNum comes from the
            // data rather than the list.
            int len = Math.min(Math.min(guide.roomList.getRoomNum(), guide.roomList.getRoom().size()), 3);
            // For example, roomNum 5 with 2 real rooms gives len 2, and roomNum 0 gives an empty
            // row.
            adapter.setItems(this.guide.roomList.getRoom().subList(0, len));
        }

        private class ZfmMeargeAdapter extends BaseRecyleAdapter<RoomData> {
            public ZfmMeargeAdapter(Context context, int layoutRes) {
                super(context, layoutRes);
            }

            @Override
            public void convert(RecyleViewHolder recyleViewHolder, int position) {
                BBImageView imageView = (BBImageView) recyleViewHolder.getView(R.id.image);
                RoomData data = getItem(position);
                // A room missing its user or userBase is skipped, so the cell keeps whatever image
                // it last showed.
                if (data == null || data.getUser() == null || data.getUser().userBase == null) {
                    return;
                }
                // The cell shows the owner's portrait, not a room cover.
                BBImageLoader.loadImage(imageView, data.getUser().userBase.getPortraitUrl());
            }
        }
    }
}

/*
 * Shows a merged row of live rooms: a ZFmRoomGuide is drawn as a three-column grid of up to three
 * room portraits, and tapping a cell opens that room. ZfmMergeView claims ZFmRoomGuide rows; each
 * ZfmMergeHolder sets up its adapter, layout manager, spacing and item click listener once, and
 * bind only replaces the adapter's data.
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
import cn.peldarel.adk.data.RoomData;
import cn.peldarel.adk.data.ZFmRoomGuide;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.databinding.ZfmMergeLayoutBinding;
import cn.peldarel.baobao.router.LiveRouter;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The context inflates the row, builds the grid and is passed on when a room is opened.
 */
public class ZfmMergeView extends AdapterDelegate<ArrayList<Object>> {
    private Context context;
    public ZfmMergeView(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isForViewType(@NonNull ArrayList<Object> data, int position) {
        return data.get(position) instanceof ZFmRoomGuide;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ZfmMergeLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zfm_merge_layout, parent, false);
        return new ZfmMergeHolder(binding);
    }


    @Override
    protected void onBindViewHolder(@NonNull ArrayList<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((ZfmMergeHolder) holder).bind((ZFmRoomGuide) items.get(position));
    }

    class ZfmMergeHolder extends RecyclerView.ViewHolder {

        private ZfmMergeLayoutBinding binding;

        /**
         * Holds the guide from the latest bind that passed the null checks.
         */
        private ZFmRoomGuide roomGuide;

        private ZfmMeargeAdapter adapter;

        public ZfmMergeHolder(ZfmMergeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Adapter, decoration and click listener are set once here; adding the decoration in
            // bind would stack another spacing pass on every rebind.
            adapter = new ZfmMeargeAdapter(context, R.layout.zfm_sub_item_layout);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            this.binding.recyclerView.setLayoutManager(manager);
            this.binding.recyclerView.addItemDecoration(GridSpacingItemDecoration.builder()
                    .spacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_10)).includeEdge(false)
                    .build());
            this.binding.recyclerView.setAdapter(adapter);
            // The room is read from the adapter at click time, so a tap follows the data of the
            // latest bind; the constant 19 is passed as openRoom's third argument.
            adapter.setOnItemClickListener(new BaseRecyleAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    LiveRouter.INSTANCE.openRoom(context, (RoomData) adapter.getItem(position), 19);

                }
            });
        }

        public void bind(@NonNull ZFmRoomGuide roomGuide) {
            // Returns before touching the adapter when the guide, its room list or the rooms are
            // null.
            if(roomGuide == null || roomGuide.roomList == null || roomGuide.roomList.getRoom() == null){
                return;
            }
            this.roomGuide = roomGuide;
            // Caps at three and at the real list size, since getRoomNum() may exceed it.
            int num = Math.min(Math.min(this.roomGuide.roomList.getRoomNum(), this.roomGuide.roomList.getRoom().size()), 3);
            adapter.setData(this.roomGuide.roomList.getRoom().subList(0, num));
        }

        /**
         * Grid adapter whose cells come from zfm_sub_item_layout; each cell shows the room owner's
         * portrait.
         */
        private class ZfmMeargeAdapter extends BaseRecyleAdapter<RoomData> {

            public ZfmMeargeAdapter(Context context, int layoutId) {
                super(context, layoutId);
            }

            @Override
            public void bindItem(RecyleViewHolder holder, int position) {
                BBImageView imageView = (BBImageView) holder.getView(R.id.image);
                RoomData data = (RoomData) getItem(position);
                // Checks user and userBase before the portrait lookup.
                if(data == null || data.user == null || data.user.userBase == null){
                    return;
                }
                // Cells skipped by the null check above keep whatever image was loaded into them
                // before.
                BBImageLoader.load(imageView, data.user.userBase.portraitUrl);
            }
        }
    }


}

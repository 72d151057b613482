/*
 * Feeds a RecyclerView an endless ring of gold eggs: a non-empty list reports Integer.MAX_VALUE
 * items, and each position is mapped back into the list with a modulo. selectedIndex is set by
 * setEggs or appendEggs and is compared with the raw adapter position. On that item the arrow is
 * hidden, and the other items point left or right toward it. Item clicks go to a single listener
 * registered through setOnItemClickListener.
 */
package cn.peldarel.baobao.live.egg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.adk.base.BaseRecyleAdapter;
import cn.peldarel.adk.data.GoldEgg;
import cn.peldarel.baobao.live.R;
import cn.peldarel.common.databinding.DataBindingImageUtil;

import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public class EggAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<GoldEgg> eggs;
    private BaseRecyleAdapter.OnItemClickLitener itemClickListener;
    /**
     * Compared with raw adapter positions, not with list indexes.
     */
    private int selectedIndex;

    public EggAdapter(Context context){
        inflater = LayoutInflater.from(context);
        eggs = new ArrayList<>();
    }

    public void appendEggs(List<GoldEgg> eggs,int index){
        // selectedIndex is updated even when the list is null and nothing is appended.
        selectedIndex = index;
        if(eggs == null){
            return;
        }
        this.eggs.addAll(eggs);
        // The size is read after addAll, so the new block's length is taken off to report its first item.
        notifyItemRangeInserted(this.eggs.size() - eggs.size() ,eggs.size());
    }

    public void setEggs(List<GoldEgg> eggs,int index){
        selectedIndex = index;
        // Keeps the caller's list object itself; a null list makes the item count 0.
        this.eggs = eggs;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new ItemViewHolder(inflater.inflate(R.layout.egg_item,parent,false));
        holder.itemView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Example: with 3 eggs, position 7 binds eggs.get(1).
        GoldEgg itemData = eggs.get(position%getRealItemCount());
        // A selected egg gets 50px side padding, and its image is hidden but keeps its space.
        if(itemData.getMIsSelected()){
            holder.itemView.setPadding(50,0,50,0);
        }else{
            holder.itemView.setPadding(0,0,0,0);
        }

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.eggImage.setImageDrawable(itemData.getEggImage());
        itemHolder.eggImage.setVisibility(itemData.getMIsSelected()?View.INVISIBLE:View.VISIBLE);

        itemHolder.arrowView.setVisibility(position == selectedIndex?View.GONE:View.VISIBLE);
        // Items before the selected position show the left arrow and items after it the right one;
        // the selected item passes null, and its arrow is already GONE.
        if(position < selectedIndex){
            DataBindingImageUtil.loadSvga(itemHolder.arrowView,"svga/egg_arrow_left");
        }else if(position > selectedIndex) {
            DataBindingImageUtil.loadSvga(itemHolder.arrowView,"svga/egg_arrow_right");
        }else{
            DataBindingImageUtil.loadSvga(itemHolder.arrowView,null);
        }

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first click, since it is called without a
                // null check.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    public GoldEgg getEgg(int position){
        return eggs.get(position % 9);
    }

    public int getRealItemCount(){
        return eggs == null ? 0 : eggs.size();
    }

    public void setOnItemClickListener(BaseRecyleAdapter.OnItemClickLitener onItemClickLitener){
        this.itemClickListener = onItemClickLitener;
    }

    public List<GoldEgg> getData(){
        return eggs;
    }

    @Override
    public int getItemCount() {
        // An empty or null list yields 0 items, so onBindViewHolder never takes a modulo by a zero
        // count.
        return getRealItemCount() > 0 ? Integer.MAX_VALUE : 0;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView eggImage;
        SVGAImageView arrowView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            eggImage = itemView.findViewById(R.id.egg);
            arrowView = itemView.findViewById(R.id.arrow);
        }
    }
}

/*
 * Binds red packet rows for a recycler table with one row type, redpacket_item. bindItem takes the
 * Red from the item data and binds it to the row. It gives the row the shared click listener, with
 * the Red stored under tag_data, and starts the row's CountDownView when time is left. It then
 * restarts the pulse animation on the finished icon.
 */
package cn.peldarel.redpacket.view;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.peldarel.common.data.Red;
import cn.peldarel.devlib.data.BaseItemData;
import cn.peldarel.devlib.widget.recyclerview.CommonRecyclerViewTable;
import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.databinding.RedpacketItemBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class RedpacketRecyclerViewTable implements CommonRecyclerViewTable {

    private View.OnClickListener clickListener;
    @Override
    public int[] getItemTypes() {
        return new int[]{R.layout.redpacket_item};
    }

    public RedpacketRecyclerViewTable(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(BaseViewHolder holder, BaseItemData itemData) {
        final Red redpacket = (Red) itemData.data;
        RedpacketItemBinding binding = DataBindingUtil.bind(holder.convertView);
        holder.itemView.setOnClickListener(clickListener);
        // The click listener can read the packet back from this tag; the countdown callback also
        // compares it to see whether the row was rebound.
        holder.itemView.setTag(R.id.tag_data,redpacket);
        // Rows whose leftTime is zero or less get no countdown; leftTime is passed to start, which
        // counts it down once per second.
        if (redpacket.leftTime > 0) {
            binding.countDown.start(redpacket.leftTime, new CountDownView.onFinishListerner() {
                @Override
                public void onFinish() {
                    // Marks the packet as finished and rebinds so the layout shows the finished
                    // state, unless the row now shows another packet.
                    redpacket.leftTime = 0;
                    if (holder.itemView.getTag(R.id.tag_data) != redpacket) {
                        return;
                    }
                    binding.setRed(redpacket);
                }
            });
        }
        binding.setRed(redpacket);
        startPulse(binding);
    }

    public void startPulse(final RedpacketItemBinding binding){
        binding.finishedIcon.post(new Runnable() {
            @Override
            public void run() {
                // The running animator is kept in the icon's own tag_data tag, separate from the
                // row's tag, and cancelled here so a rebound row never runs two pulses at once.
                Object previous = binding.finishedIcon.getTag(R.id.tag_data);
                if (previous instanceof ObjectAnimator) {
                    ((ObjectAnimator) previous).cancel();
                }
                PropertyValuesHolder p1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0,1),
                        Keyframe.ofFloat(0.5f,0.5f ),
                        Keyframe.ofFloat(1.0f,1)
                );
                PropertyValuesHolder p2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0,1),
                        Keyframe.ofFloat(0.5f,0.5f ),
                        Keyframe.ofFloat(1.0f,1 )
                );

               //脉冲透明度
               PropertyValuesHolder p4 = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0,1),
                        Keyframe.ofFloat(0.5f,0.5f ),
                        Keyframe.ofFloat(1.0f,1)
                );
                // Each 1000 ms cycle takes the icon from full size and opacity down to half at the
                // midpoint and back again, repeating until cancelled.
                ObjectAnimator oa  = ObjectAnimator.ofPropertyValuesHolder(binding.finishedIcon ,p1,p2,p4);
                oa.setDuration(1000);
                oa.setRepeatCount(ValueAnimator.INFINITE);
                binding.finishedIcon.setTag(R.id.tag_data, oa);
                oa.start();
            }
        });
    }
}

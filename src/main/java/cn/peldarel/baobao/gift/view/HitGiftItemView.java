/*
 * Shows one hit gift with the item_pack_gift binding layout. Layouts can feed it through the
 * hit_gift binding attribute, and getData then returns that hit gift's GiftItemData.
 */
package cn.peldarel.baobao.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.HitGift;
import cn.peldarel.adk.databinding.ItemPackGiftBinding;

public class HitGiftItemView extends LinearLayout {
    private Context context;
    private ItemPackGiftBinding binding;
    private HitGift hitGift;
    private GiftItemData gift;

    public HitGiftItemView(Context context) {
        this(context, null);
    }

    public HitGiftItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    private void initView() {
        // The inflated layout is attached to this LinearLayout, so the view itself holds the
        // content.
        binding = (ItemPackGiftBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_pack_gift,
                this,
                true);
        setGravity(Gravity.CENTER_HORIZONTAL);
        //跑马灯
        binding.nameText.setSelected(true);
    }

    public void setData(HitGift hitGift) {
        // Null is ignored, so the previous gift stays on screen and is still returned by getData.
        if (hitGift == null) {
            return;
        }
        this.hitGift = hitGift;
        gift = hitGift.getGift();
        binding.setHitGift(this.hitGift);
        // Applies the binding at once instead of on the next frame, so the new gift shows as soon
        // as this returns.
        binding.executePendingBindings();
    }

    public GiftItemData getData() {
        // Null until setData receives a non-null HitGift.
        return gift;
    }

    /**
     * Lets a layout set hit_gift on this view; the value goes through setData, so null is ignored
     * there as well.
     */
    @BindingAdapter("hit_gift")
    public static void setHitGift(HitGiftItemView view, HitGift hitGift) {
        view.setData(hitGift);
    }
}

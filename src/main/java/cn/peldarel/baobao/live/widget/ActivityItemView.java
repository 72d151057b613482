/*
 * A RelativeLayout that inflates the activity_carousel data-binding layout into itself when
 * constructed, and shows an ActivityData item by handing it to that binding.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.ActivityData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.ActivityCarouselBinding;

public class ActivityItemView extends RelativeLayout {
    private ActivityCarouselBinding binding;

    public ActivityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public ActivityItemView(Context context) {
        super(context);
        initBinding();
    }

    private void initBinding(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's root becomes a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_carousel,this,true);
    }

    /**
     * Both constructors set binding, so this works right after construction.
     */
    public void setData(ActivityData data){
        binding.setData(data);
    }
}

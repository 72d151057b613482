/*
 * A RelativeLayout that inflates live_mid_view_layout through data binding, hides its position
 * text when the app flag is 1, and shows a room by passing RoomData to the binding.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.RoomData;
import cn.peldarel.baobao.AppConfig;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.LiveMidViewLayoutBinding;

public class BaseLiveItemView extends RelativeLayout {

    private Context context;

    private LiveMidViewLayoutBinding binding;

    public BaseLiveItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView reads this field, so it must be set before initView is called.
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.live_mid_view_layout,this,true);
        // The flag is read once, at inflation; a later change to it does not update this
        // visibility.
        binding.positionText.setVisibility(AppConfig.INSTANCE.getAppFlag() == 1 ? GONE:VISIBLE);
    }

    public BaseLiveItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setData(RoomData data){
        binding.setRoomData(data);
    }
}

/*
 * Inflates the message layout into this LinearLayout through data binding and fills it from a
 * LiveMsgData. setData sets the liveMsg binding variable and also writes data.content into the
 * content view directly, so data must not be null.
 */
package cn.peldarel.redpacket.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.redpacket.R;
import cn.peldarel.redpacket.databinding.RedpacketMsgViewLayoutBinding;

public class MsgView extends LinearLayout
{

    private Context context;
    private RedpacketMsgViewLayoutBinding binding;
    public MsgView(Context context) {
        super(context);
        init();
    }

    private void init() {
        context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.redpacket_msg_view_layout, this, true);
    }

    public void setData(LiveMsgData data){
        binding.setLiveMsg(data);
        binding.content.setText(data.content);
    }
}

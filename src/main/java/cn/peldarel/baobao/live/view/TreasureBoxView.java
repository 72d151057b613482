/*
 * Treasure-box gift view. The constructor inflates its layout and subscribes to the default
 * EventBus, and setLiveMsgData fills the portrait, nickname and content. onShown sends the box
 * gold count to GameEventHandler, and a matching EventBus message calls giftListener.onFinish.
 * onStop is the only place that unsubscribes, so it must be called for each constructed instance.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.widget.TextView;

import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.libsdl.app.GameEventHandler;

public class TreasureBoxView extends BigGiftView {

    private TextView nickNameView;

    private BBImageView portraitView;

    private TextView contentView;

    public TreasureBoxView(Context context) {
        super(context, R.layout.treasurebox_view_layout);
        portraitView = view.findViewById(R.id.portrait);
        nickNameView = view.findViewById(R.id.nickName);
        contentView = view.findViewById(R.id.content);
        EventBus.getDefault().register(this);
    }

    @Override
    public void setLiveMsgData(LiveMsgData liveMsgData) {
        super.setLiveMsgData(liveMsgData);
        // This reads through this.liveMsgData, which the super call has just set, so the fields
        // are taken from the new message.
        BBImageLoader.loadImage(portraitView, this.liveMsgData.user.userBase.portraitUrl);
        nickNameView.setText(this.liveMsgData.user.userBase.nickName);
        contentView.setText(this.liveMsgData.content);
    }

    @Override
    public void onShown() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("JINBI_COUNT",liveMsgData.boxGoldNum);
        GameEventHandler.sendEvent(301, map);
    }


    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusMessage event) {
        // Only this exact id and error-code pair ends the gift. giftListener must be set by then,
        // or the call throws a NullPointerException.
        if (event.id == 6032 && event.errorCode == 351) {
            giftListener.onFinish();
        }
    }
}

/*
 * A balloon gift banner built on BaseView that loads the sender's and the host's portraits into
 * the two heads, sets the message text, and slides that text left by its own width.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class BalloonGift extends BaseView<LiveMsgData> {
    /**
     * Field initializers run after super(...) returns, so these lookups need rootView to already
     * hold the inflated gift_balloon layout.
     */
    private BBImageView leftHead = rootView.findViewById(R.id.left_head);
    private BBImageView rightHead = rootView.findViewById(R.id.right_head);
    private TextView contentView = rootView.findViewById(R.id.content);


    public BalloonGift(Context context) {
        super(context, R.layout.gift_balloon);

    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        BBImageLoader.loadStyledImageDefault(leftHead, data.getUserPortraitUrl());
        BBImageLoader.loadStyledImageDefault(rightHead, data.getHostPortraitUrl());
        contentView.setText(data.getContent());
        contentView.setSelected(true);
        // X goes from 0 to minus one times the text view's own width while Y stays at 0. The slide
        // starts 1 s after setData and lasts 7 s, and fillAfter keeps the text at its end
        // position.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_PARENT, 0);
        anim.setDuration(7000);
        anim.setStartOffset(1000);
        anim.setFillAfter(true);
        contentView.startAnimation(anim);
    }
}

/*
 * Shows a lottery card with a confirm button that stays hidden until a result is shown. reset
 * hides and disables the button and installs its click handler. switchSucc or switchFail then
 * plays the card animation for that result and shows the button with a matching background and
 * text. A click removes the view from its parent and then acts on the hosting activity.
 */
package cn.peldarel.baobao.newgame.lottery;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.PhoneCallActivity;
import cn.peldarel.baobao.chat.random.RandomChatActivity;

public class LotteryView extends BaseView<LotteryData> {

    private LotteryCardView mLotteryCard = null;
    private Button mOKButton = null;

    public LotteryView(Context context) {
        super(context, R.layout.lottery_view);
        mLotteryCard = mRootView.findViewById(R.id.crad_view);
        mOKButton = mRootView.findViewById(R.id.ok);

    }

    public void reset() {
        mOKButton.setVisibility(View.INVISIBLE);
        mOKButton.setClickable(false);
        mLotteryCard.reset();
        mOKButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewHelper.removeViewFromParent(mRootView);
                // isSucc is read at click time, so it reflects the last switch call. After a
                // failed draw a PhoneCallActivity is finished; after a success it stays open.
                if (mContext instanceof PhoneCallActivity && !isSucc) {
                    ((PhoneCallActivity) mContext).finish();
                } else if (mContext instanceof RandomChatActivity) {
                    ((RandomChatActivity) mContext).hideLottery();
                }
            }
        });
    }



    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Stores the listener in the inherited field instead of attaching it to this view.
        mOutterOnClickListener = listener;

    }

    /**
     * Starts true and is not cleared by reset, so only switchFail makes the click finish a phone
     * call screen.
     */
    private boolean isSucc = true;

    public void switchFail() {
        isSucc = false;
        mLotteryCard.startAnimation(false);
        mOKButton.setVisibility(View.VISIBLE);
        mOKButton.setClickable(true);
        ViewHelper.setBackground(mOKButton, R.drawable.but_find_air_s);
        mOKButton.setText(R.string.lottery_fail);
    }

    public void switchSucc() {
        isSucc = true;
        mLotteryCard.startAnimation(true);
        mOKButton.setVisibility(View.VISIBLE);
        mOKButton.setClickable(true);
        ViewHelper.setBackground(mOKButton, R.drawable.but_find_air_n);
        mOKButton.setText(R.string.lottery_succ);
    }

}

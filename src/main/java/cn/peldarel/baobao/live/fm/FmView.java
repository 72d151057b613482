/*
 * Shows one WUser: portrait, nickname and grade icon, plus a gift image pulsed by an animator.
 * bindUser fills the view and, when no animation is running, asks for a pending gift message for
 * that user and animates its picture. resetState clears the view and cancels the animation. The
 * animator is built in the constructor, so both methods depend on setupAnimator having run.
 */
package cn.peldarel.baobao.live.fm;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.data.GiftItemData;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.WUser;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.PlayerFmViewBinding;
import cn.peldarel.baobao.live.utils.LiveBindingUserUtil;
import cn.peldarel.devlib.image.BBImageLoader;

public class FmView extends RelativeLayout {

    private final PlayerFmViewBinding binding;
    private ObjectAnimator animator;

    public FmView(Context context) {
        super(context);
        binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_fm_view, this,
                true);
        // Default icon shown in the portrait slot while no user is bound.
        binding.giftImage.setImageResource(R.drawable.icon_yaoqing);
        setupAnimator();
    }

    public void resetState(int state){
        // Cancelling fires onAnimationCancel, which clears the gift frame image.
        animator.cancel();
        binding.setUser(null);
        binding.giftImage.setImageResource(R.drawable.icon_yaoqing);
        binding.headImage.setImageResource(0);
        binding.headImage.setImageDrawable(null);
        // State 1 or 2 blanks the name, 3 shows the apply prompt, and any other value leaves the
        // text as it was.
        switch (state){
            case 1:
            case 2:
                binding.nameText.setText("");
                break;
            case 3:
                binding.nameText.setText(R.string.zfm_apply1);
                break;
        }
    }

    public void setupAnimator(){
        // Each property goes from 1 to 0.5 at the halfway point and back to 1, so over 2000 ms the
        // frame shrinks and fades by half, then recovers.
        PropertyValuesHolder sx = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.f, 1.f),
                Keyframe.ofFloat(0.5f, 0.5f),
                Keyframe.ofFloat(1f, 1.f));//组合动画,同时缩放x

        PropertyValuesHolder sy = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.f, 1.f),
                Keyframe.ofFloat(0.5f, 0.5f),
                Keyframe.ofFloat(1f, 1.f));//组合动画，同时缩放y

        PropertyValuesHolder alpha = PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.f, 1.f),
                Keyframe.ofFloat(0.5f, 0.5f),
                Keyframe.ofFloat(1f, 1.f));//组合动画，同时改变透明度
        animator = ObjectAnimator.ofPropertyValuesHolder(binding.frameImage, sx, sy,alpha);
        animator.setDuration(2000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.frameImage.setImageResource(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                binding.frameImage.setImageResource(0);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void bindUser(WUser wUser,int state){
        binding.setUser(wUser);
        // A null user still reaches setUser above, and resetState sets it to null again.
        if (wUser == null) {
            resetState(state);
        } else {
            // wUser.user is checked before userBase is read.
            if (wUser.user == null)
                return;
            BBImageLoader.loadImage(binding.giftImage, wUser.user.userBase.portraitMid());
            binding.nameText.setText(wUser.user.userBase.getNickName());
            User user = wUser.user;
            if (user != null)
                LiveBindingUserUtil.setLiveGradeIcon(binding.headImage, user);

            // A pending message is requested only when no animation runs, so a gift arriving
            // mid-pulse is not asked for by this call.
            LiveMsgData msgData = animator.isRunning() ? null
                    : LiveMessageManager.getInstance().pollPendingMsgByUid(wUser.user.userBase.getUId());
            //显示礼物
            if(msgData!=null && !animator.isRunning()){
                GiftItemData itemData = GiftManager.getInstance().getGiftById(msgData.getGiftId());
                // The large gift drawable is preferred; otherwise the gift's picture URL is
                // loaded, and if the gift id is unknown the pulse still starts on whatever frame
                // is shown.
                Drawable frame = GiftManager.getInstance().getBigGiftDrawable(itemData);
                if (frame != null) {
                    binding.frameImage.setImageDrawable(frame);
                } else if (itemData != null) {
                    BBImageLoader.loadImage(binding.frameImage, itemData.getGPicUrl());
                }
                animator.start();
            }
        }
    }

    public WUser getData(){
        // May hold a WUser whose user is null, since bindUser stores it before that check.
        return binding.getUser();
    }
}

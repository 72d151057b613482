/*
 * Builds an animated message view from LiveMsgData. The rank selects one of four layouts, the
 * message is bound into it, and a flash child sweeps across the view twice once the view is first
 * laid out. setData creates the binding and registers a one-shot layout listener. animateFlash
 * runs each 600 ms sweep and shows the flash only while it moves.
 */
package cn.peldarel.baobao.live.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class RechargeFirstTimeView extends BaseView<LiveMsgData> {
    public RechargeFirstTimeView(Context context) {
        super(context);
    }

    @Override
    public void setData(LiveMsgData data) {
        super.setData(data);
        ViewDataBinding binding;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Ranks 1, 2 and 3 each pick their own layout; every other value, including 0 or anything
        // above 3, falls through to the fourth.
        if (data.getRank() == 1) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.shouchong_6, null, false);
        } else if (data.getRank() == 2) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.shouchong_98, null, false);
        } else if (data.getRank() == 3) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.shouchong_298, null, false);
        } else {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.shouchong_588, null, false);
        }

        binding.setVariable(BR.data, data);
        binding.executePendingBindings();
        mView = binding.getRoot();
        final View flashView = binding.getRoot().findViewById(R.id.flash);
        // The flash stays hidden until a sweep starts, so it is never shown resting at its start
        // position.
        flashView.setVisibility(View.GONE);
        // Here the new view is not yet laid out, so both sweeps wait for its first layout.
        mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing the listener first keeps later relayouts from starting more sweeps.
                v.removeOnLayoutChangeListener(this);
                animateFlash(flashView);
                // The second sweep starts 600 ms after the first, which is when the first one
                // ends.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animateFlash(flashView);
                    }
                }, 600);
            }
        });
    }

    private void animateFlash(final View flash) {
        if (flash == null) {
            return;
        }
        // The end position is the view's width minus half the flash width; for example, 600 - 80 /
        // 2 = 560 px. This needs real sizes, which is why the sweeps wait for layout. Integer
        // division drops the half pixel when the flash width is odd.
        ObjectAnimator heartAnimatorX = ObjectAnimator.ofFloat(flash, "translationX",
                0, mView.getWidth() - flash.getMeasuredWidth() / 2);
        heartAnimatorX.setDuration(600);
        heartAnimatorX.setInterpolator(new LinearInterpolator());
        // The flash is visible only during the sweep, and each run ends with it hidden again.
        heartAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                flash.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                flash.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        heartAnimatorX.start();

    }
}

/*
 * Renders a valentine bullet of the 16 variant. Each setData inflates a fresh data-bound layout,
 * binds the message, makes its root the rootView, and sets the grade icon when a user is present.
 * After 600 ms a flash view sweeps from the left edge across the root and hides again when the
 * sweep ends.
 */
package cn.peldarel.baobao.live.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.ValentineBullet16Binding;
import cn.peldarel.baobao.personal.profile.UserHelper;

public class Valentine16View extends BaseView<LiveMsgData> {

    public Valentine16View(@NonNull Context context) {
        super(context);
    }

    private void startFlashAnimation(final View view) {
        if (view == null) {
            return;
        }
        // Division binds first, so the end point is the root width minus half the flash width. A
        // 1000 px root and a 200 px view give 900 px. Both widths are read when this runs, so they
        // are the values measured at that moment.
        ObjectAnimator flashAnimator = ObjectAnimator.ofFloat(view, "translationX",
                0, rootView.getWidth() - view.getMeasuredWidth() / 2);
        flashAnimator.setDuration(800);
        flashAnimator.setInterpolator(new LinearInterpolator());

        flashAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The flash is visible only while the sweep runs and is hidden again when it ends.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                //nothing
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //nothing
            }
        });
        flashAnimator.start();

    }

    @Override
    public void setData(@Nullable LiveMsgData data) {
        super.setData(data);
        // A null parent with attach false leaves the new root detached until something adds it to
        // a hierarchy.
        ValentineBullet16Binding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.valentine_bullet16, null, false);
        binding.setVariable(BR.liveMsg, data);
        // Applies liveMsg at once instead of on the next frame, so the views hold their values
        // before the icon and flash steps below.
        binding.executePendingBindings();
        rootView = binding.getRoot();

        final View flashView = binding.getRoot().findViewById(R.id.flash);
        flashView.setVisibility(View.GONE);
        if (data.getUser() != null) {
            binding.iconView.setImageDrawable(UserHelper.INSTANCE.getGradeIcon(data.getUser().userZhibo.getGrade()));
        }

        // Two runnables are queued with the same 600 ms delay, so two animators start on the flash
        // view at about the same moment.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                startFlashAnimation(flashView);
            }
        }, 600);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                startFlashAnimation(flashView);
            }
        }, 600);
    }
}

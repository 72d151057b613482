/*
 * Renders the valentine bullet. Each setData inflates a fresh binding, binds the message, sets the
 * grade badge when a user is present and starts a head SVGA from an asset path. After 600 ms it
 * runs two mirrored sweeps: the frame view moves right and the flipped arrow view moves left
 * across the root layout. Each sweep fades in over its first third, holds, and fades out over its
 * last third. It then replays once after a 250 ms pause. The counters shared by the delayed
 * runnable and the end listeners stop the replays, so they are reset before both sweeps start.
 */
package cn.peldarel.baobao.live.view;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;
import cn.peldarel.baobao.live.databinding.ValentineBulletBinding;
import cn.peldarel.baobao.personal.profile.UserHelper;
import cn.peldarel.common.databinding.DataBindingImageUtil;

public class ValentineView extends BaseView<LiveMsgData> {
    public ValentineView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setData(@Nullable final LiveMsgData data) {
        super.setData(data);
        // Each call inflates a new, detached layout and replaces rootView with its root.
        final ValentineBulletBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.valentine_bullet, null, false);
        binding.setVariable(BR.liveMsg, data);
        binding.executePendingBindings();
        rootView = binding.getRoot();

        if (data.getUser() != null) {
            binding.badgeView.setImageDrawable(UserHelper.INSTANCE.getGradeIcon(data.getUser().userZhibo.getGrade()));
        }

        DataBindingImageUtil.INSTANCE.setSvgaUrl(binding.giftAnimView,
                "svga/valentine_head.svga", false, null);

        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Mirrors the arrow horizontally about its pivot before it travels left.
                binding.arrowView.setScaleX(-1);
                // Without this reset, a second setData would find both counts at 2, and each sweep
                // would stop after one pass.
                leftCount = 0;
                rightCount = 0;
                animateRightward(binding.frameView, binding.rootLayout);
                animateLeftward(binding.arrowView, binding.rootLayout);
            }
        }, 600);
    }

    /**
     * Instance fields reset before each pair of sweeps starts, so each sweep repeats once per
     * setData. leftCount counts ends of the rightward sweep
     * and rightCount counts ends of the leftward one.
     */
    int leftCount = 0;
    int rightCount = 0;

    public void animateRightward(final View target, View rootView) {
        // Travel distance derives from the container's bounds
        Rect rect = new Rect();
        // getHitRect gives the root's bounds in its parent's coordinates, so its width equals the
        // root's width.
        rootView.getHitRect(rect);
        // The travel is the root width less the gap dimension. A 1080 px root and a gap of 300 px
        // give 780 px.
        final int translationDistance0 = rect.width() - context.getResources().getDimensionPixelOffset(R.dimen.default_gap_200);

        target.setVisibility(View.INVISIBLE);

        PropertyValuesHolder translateAnim = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0.0F, 0F),
                Keyframe.ofFloat(1f, translationDistance0));

        // The alpha keyframes split the 600 ms into thirds of about 200 ms: fade in, hold opaque,
        // fade out.
        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(0.33f, 1f),
                Keyframe.ofFloat(0.66f, 1f),
                Keyframe.ofFloat(1f, 0f));

        // The same animator is restarted for the replay, so the replay reuses these keyframes and
        // this listener.
        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translateAnim, alphaAnim);

        animator.setDuration(600);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator1) {
                target.setVisibility(View.GONE);
                // The first end brings the count to 1, which is below 2, so one replay is
                // scheduled. The second end brings it to 2 and stops. Android also calls
                // onAnimationEnd after a cancel, so a cancelled sweep counts as a pass.
                leftCount++;
                if (leftCount < 2) {
                    // Posting on the target waits 250 ms before the replay and runs it on the
                    // target's thread.
                    target.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animator.start();
                        }
                    }, 250);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                //nothing
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                //nothing
            }
        });
        animator.start();

    }

    void animateLeftward(final View target, View rootView) {
        // Travel distance derives from the container's bounds
        Rect rect = new Rect();
        rootView.getHitRect(rect);
        // The distance is the negative of the rightward one, so a 1080 px root and a 300 px gap
        // give -780 px of travel to the left.
        final int translationDistance0 = context.getResources()
                .getDimensionPixelOffset(R.dimen.default_gap_200) - rect.width();

        target.setVisibility(View.INVISIBLE);

        PropertyValuesHolder translateAnim = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1f, translationDistance0));

        PropertyValuesHolder alphaAnim = PropertyValuesHolder.ofKeyframe(View.ALPHA,
                Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(0.33f, 1f),
                Keyframe.ofFloat(0.66f, 1f),
                Keyframe.ofFloat(1f, 0f));

        final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translateAnim, alphaAnim);

        animator.setDuration(600);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator1) {
                target.setVisibility(View.GONE);
                // This uses the same two-pass limit as the rightward sweep, but with its own
                // counter, so each sweep stops on its own.
                rightCount++;
                if (rightCount < 2) {
                    target.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animator.start();
                        }
                    }, 250);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                //nothing

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                //nothing
            }
        });
        animator.start();
    }
}

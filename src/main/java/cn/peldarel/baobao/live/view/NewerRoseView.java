/*
 * Plays a one-time rose shower. Five rose views fly down and to the right in a staggered sequence,
 * each shrinking and spinning as it goes. When the last one lands, the view claims the room's rose
 * through LiveService, pulses the gift button and hands control to the GiftListener. start()
 * computes the shared travel values and posts one delayed Runnable per rose on the handler, and
 * each Runnable runs animateRose. The end listener makes the claim only for roseView1, which is
 * scheduled last. onStop() drops any rose that has not yet started.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.IGiftCallback;
import cn.peldarel.adk.data.NewUserRose;
import cn.peldarel.adp.lib.util.BdAnimUtils;
import cn.peldarel.adp.lib.util.ScreenUtil;
import cn.peldarel.baobao.live.GiftListener;
import cn.peldarel.baobao.live.LiveMessageManager;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.live.R;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.util.LinkedList;

public class NewerRoseView extends BaseView<NewUserRose> implements IGiftCallback {

    private final RelativeLayout roseWrap;
    private final View roseView1;

    private final View roseView3;
    private final View roseView2;
    private final View roseView4;
    private final View roseView5;

    private final View giftView;
    private GiftListener giftListener;
    /**
     * The handler is bound to the constructing thread's looper and holds the five posted rose
     * starts, so onStop can cancel the ones still pending.
     */
    private final Handler handler = new Handler();
    private LiveService liveService;
    private LinkedList<View> roseViews;
    /**
     * This is the vertical distance every rose travels: half the screen height minus a fixed gap.
     * It is set in startAnimations and read each time a flight is built.
     */
    private int travelY;
    private int baseX;

    public NewerRoseView(Context context) {
        super(context, R.layout.newer_rose_layout);
        liveService = RetrofitClient.INSTANCE.getRetrofit().create(LiveService.class);
        roseWrap = mView.findViewById(R.id.rose_wrap);
        roseView1 = mView.findViewById(R.id.rose1);
        roseView2 = mView.findViewById(R.id.rose2);
        roseView3 = mView.findViewById(R.id.rose3);
        roseView4 = mView.findViewById(R.id.rose4);
        roseView5 = mView.findViewById(R.id.rose5);
        giftView = mView.findViewById(R.id.gift);
    }

    private void startAnimations() {
        int _gap = 350;
        // The first rose's horizontal shift is the screen centre minus two fixed offsets, so on a
        // 1080 px wide screen it is 540 minus both offsets. Each later rose adds one more
        // default_gap_44 step.
        baseX = (int) (ScreenUtil.INSTANCE.getScreenWidth() * 0.5 - mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_230)) - mContext.getResources().getDimensionPixelOffset(R.dimen.half_rose);
        travelY = (int) (ScreenUtil.INSTANCE.getScreenHeight() * 0.5) - mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_20);
        // Rose5 is listed first and rose1 last, so roseView1 gets the longest delay, and its end
        // triggers the claim.
        roseViews = new LinkedList<>();
        roseViews.add(roseView5);
        roseViews.add(roseView4);
        roseViews.add(roseView3);
        roseViews.add(roseView2);
        roseViews.add(roseView1);
        // The delays are 900, 1250, 1600, 1950 and 2300 ms. With 700 ms per flight, the last rose
        // lands 3000 ms after start().
        for (int i = 0; i < 5; i++) {
            scheduleRose(roseViews.get(i), 900 + i * _gap, baseX + i * mContext.getResources().getDimensionPixelOffset(R.dimen.default_gap_44));
        }
    }


    private void animateRose(float translationX, View randomRoseView) {
        AnimationSet animationSet = new AnimationSet(true);
        // The deltas are absolute pixels from each view's laid-out position, so each rose shifts
        // by its own transX and by the shared travelY.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, translationX, 0, travelY);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 325, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.2f, 1, 0.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(rotateAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(700);
        // Keeps each rose at its shrunken, rotated end pose instead of snapping back to where it
        // started.
        animationSet.setFillAfter(true);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the last-scheduled rose finishes the sequence; the other four just remain
                // at their end poses.
                if (randomRoseView != roseView1) {
                    return;
                }
                // The newer_rose_got flag is set only when the response reports no error. Failures
                // are dropped, and the gift pulse and listener call go ahead whatever the
                // response.
                liveService.zSrose(LiveMessageManager.getInstance().getRoomId())
                        .subscribe((CommonData data) -> {
                            if (!data.getHasError()) {
                                SharedPreferenceHelper.putBoolean("newer_rose_got", true);
                            }
                        }, throwable -> {
                            // failures are ignored
                        });
                Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.gift_btn_anim);
                giftView.startAnimation(anim);
                // After the pulse, every child of the root is removed, which requires the layout
                // root to be a ConstraintLayout. Then onGift is called, so setGiftListener must
                // have been called before the last rose lands.
                BdAnimUtils.startAnimation(giftView, new int[]{R.anim.gift_btn_anim}, () -> {
                    ((ConstraintLayout) mView).removeAllViews();
                    giftListener.onGift();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        randomRoseView.startAnimation(animationSet);
    }

    private void scheduleRose(final View rose, long startTime, final float transX) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateRose(transX, rose);
            }
        }, startTime);
    }

    @Override
    public void onStop() {
        // A null token removes every pending rose start. A rose already in flight still finishes,
        // and roseView1's end listener still runs if its flight had begun.
        handler.removeCallbacksAndMessages(null);
    }

    public void setGiftListener(GiftListener listener) {
        this.giftListener = listener;
    }

    /**
     * Each call builds a new list and posts five more starts, on top of any that are still
     * pending.
     */
    public void start() {
        startAnimations();
    }
}

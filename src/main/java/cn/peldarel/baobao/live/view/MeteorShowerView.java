/*
 * Plays a meteor-shower effect over a message banner inside the BaseShowView root, which must be a
 * RelativeLayout since it is cast to one. The constructor finds the views and schedules starTimer
 * at 3 s and endRunnable at 9 s. starTimer reposts itself every 200 ms and adds a frame-animated
 * star on every fourth run; each star removes its own view once its animation ends. startShow
 * reports the effect start and schedules one animated star light, and bindData fills the portrait,
 * nickname and content. release, run by endRunnable, recycles the front bitmap, clears the
 * children and cancels the pending runnables.
 */
package cn.peldarel.baobao.live.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.peldarel.adk.base.manager.LiveEffectManager;
import cn.peldarel.adk.core.widget.FrameAnimator;
import cn.peldarel.adk.data.LiveMsgData;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.BBRandomHelper;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.live.AppResources;
import cn.peldarel.devlib.image.ImageLoader2;
import cn.peldarel.devlib.widget.BBImageView;

public class MeteorShowerView extends BaseShowView {

    private BBImageView portraitView;
    private TextView nickNameView;
    private TextView contentView;
    private View headTitle =null;
    /**
     * Counts starTimer runs from 0 up to maxStars and also selects the stars slot for a star added
     * on that run.
     */
    int starIndex = 0;
    /**
     * Bounds the timer to 30 runs, which at 200 ms apart starting at 3 s last until about 8.8 s,
     * just before endRunnable fires; it also sizes stars.
     */
    int maxStars = 30;
    ImageView frontImage =null;
    boolean isRunning=false;

    /**
     * One slot per timer run, filled on the runs that add a star; starTimer stops at maxStars so
     * starIndex never overruns the array.
     */
    private FrameAnimator[] stars = new FrameAnimator[maxStars];

    public MeteorShowerView(Context context) {
        super(context,  AppResources.layout.meteor_shower_view);
        frontImage = mRootView.findViewById(AppResources.id.image_front);
        headTitle = mRootView.findViewById(AppResources.id.head_title);
        portraitView = mRootView.findViewById(AppResources.id.portrait);
        nickNameView = mRootView.findViewById(AppResources.id.nickName);
        contentView = mRootView.findViewById(AppResources.id.content);
        // Both timers start at construction, not in startShow, so the nine-second lifetime counts
        // from creation.
        mRootView.postDelayed(endRunnable, 9000);
        mRootView.postDelayed(starTimer, 3000);

        starAnimator = new FrameAnimator(frontImage);
    }

    final int[] endStarResIds = {
            AppResources.drawable.star_end_01,
            AppResources.drawable.star_end_02,
            AppResources.drawable.star_end_03,
            AppResources.drawable.star_end_04,
            AppResources.drawable.star_end_05,
            AppResources.drawable.star_end_06,
            AppResources.drawable.star_end_07,
            AppResources.drawable.star_end_08,
            AppResources.drawable.star_end_09,
            AppResources.drawable.star_end_10,
            AppResources.drawable.star_end_11,
            AppResources.drawable.star_end_12,
            AppResources.drawable.star_end_13,
            AppResources.drawable.star_end_14,
            AppResources.drawable.star_end_15,
            AppResources.drawable.star_end_16,
            AppResources.drawable.star_end_17,
            AppResources.drawable.star_end_18,
            AppResources.drawable.star_end_19,
            AppResources.drawable.star_end_20,
            AppResources.drawable.star_end_21,
            AppResources.drawable.star_end_22,
            AppResources.drawable.star_end_23,
            AppResources.drawable.star_end_24,
            AppResources.drawable.star_end_25,

    };


    /**
     * Fourteen frames, played in order by each star's FrameAnimator in addStar.
     */
    private final int[] starFrameIds= {
            AppResources.drawable.star_20001,
            AppResources.drawable.star_20002,
            AppResources.drawable.star_20003,
            AppResources.drawable.star_20004,
            AppResources.drawable.star_20005,
            AppResources.drawable.star_20006,
            AppResources.drawable.star_20007,
            AppResources.drawable.star_20008,
            AppResources.drawable.star_20009,
            AppResources.drawable.star_20010,
            AppResources.drawable.star_20011,
            AppResources.drawable.star_20012,
            AppResources.drawable.star_20013,
            AppResources.drawable.star_20014,
    };

    /**
     * Adds one star as a fixed-size ImageView at the given margins, plays the star frames on it,
     * and removes it from the root shortly after the animation's duration. It uses starIndex as
     * its slot, so the caller increments starIndex only after this returns.
     */
    final void addStar(int startLeft, int startTop) {
        final ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        param.leftMargin = startLeft;
        param.topMargin = startTop;
        // Width and height come from dimension resources and replace the WRAP_CONTENT values set
        // above.
        param.width = contentView.getResources().getDimensionPixelSize(
                AppResources.dimen.default_gap_400);
        param.height = contentView.getResources().getDimensionPixelSize(
                AppResources.dimen.default_gap_670 );
        ((RelativeLayout)mRootView).addView(imageView,param);
        stars[starIndex] = new FrameAnimator(imageView);
        // A failure in setFrames or start is printed and skipped; the view is still scheduled for
        // removal below.
        try {
            stars[starIndex].setFrames(starFrameIds, mContext.getResources().getInteger(AppResources.integer.star_anim), true);
            stars[starIndex].setListener(new FrameAnimator.OnAnimationStopListener() {
                @Override
                public void onAnimationStop(FrameAnimator animator) {
                }

                @Override
                public void onAnimationReady(FrameAnimator animator) {
                    // Hides the star when the animator reports ready, before the delayed removal
                    // takes it out of the layout.
                    imageView.setVisibility(View.GONE);
                }
            });
            stars[starIndex].start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removal is scheduled 10 ms past the animator's duration; for example, a 700 ms duration
        // removes the view 710 ms after this call.
        int delayTime = stars[starIndex].getDuration();
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((RelativeLayout)mRootView).removeView(imageView);
            }
        }, delayTime + 10);
        // New star views are added on top, so the front image and title are raised again to stay
        // above every star.
        frontImage.bringToFront();
        headTitle.bringToFront();
    }

    /**
     * Adds a star-light image at the given margins and plays the star_light animation after a
     * start offset of BBRandomHelper.nextInt(2000) milliseconds; the view stays until release
     * clears the root.
     */
    final void addStarLight(int startLeft, int startTop) {
        final ImageView imageView = new ImageView(mContext);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        param.leftMargin = startLeft;
        param.topMargin = startTop;

        ((RelativeLayout)mRootView).addView(imageView,param);

        imageView.setImageResource(AppResources.drawable.star_light);
        Animation anim= AnimationUtils.loadAnimation(mContext,AppResources.anim.star_light);
        anim.setStartOffset(BBRandomHelper.nextInt(2000));
        imageView.startAnimation(anim);

    }

    public Runnable removeStarRunnable = new Runnable() {

        @Override
        public void run() {
        }
    };
    public Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the flag before release, which cancels the timers and empties the root
            // layout.
            isRunning=false;
            release();
        }
    };


    public Runnable starTimer=new Runnable() {
        @Override
        public void run() {
            // The timer runs every 200 ms until starIndex reaches maxStars; starIndex starts at 0
            // and rises by 1 each run, and a star is added on every fourth run (0, 4, ... 28).
            if(starIndex<maxStars) {
                if(starIndex%4==0) {
                    // Stars sit a default_gap_500 width in from the right screen edge, at a random
                    // height between 0 and the screen height less that gap. Example: a 1080x1920
                    // screen with a 500 px gap gives x 580 and y from 0 up to 1420.
                    addStar(mContext.getResources().getDisplayMetrics().widthPixels - contentView.getResources().getDimensionPixelSize(AppResources.dimen.default_gap_500), (int) (Math.random() * (mContext.getResources().getDisplayMetrics().heightPixels - contentView.getResources().getDimensionPixelSize(AppResources.dimen.default_gap_500))));
                }
                starIndex++;
                // Reposting makes the timer repeat; once starIndex reaches maxStars the timer
                // stops because it no longer reposts.
                mRootView.postDelayed(starTimer, 200);
            }

        }
    };

    /**
     * Posted once from startShow and never reposted, so a show adds a single star light, placed at
     * least 200 px from the right and bottom edges.
     */
    Runnable lightRunnable = new Runnable() {
        @Override
        public void run() {
            addStarLight((int) (Math.random() * (mContext.getResources().getDisplayMetrics().widthPixels-200)), (int) (Math.random() * (mContext.getResources().getDisplayMetrics().heightPixels - 200)));
        }
    };

    /**
     * Drops the animators, recycles the front image's bitmap, removes all child views and cancels
     * the named runnables posted on the root. frontImage's drawable must be null or a
     * BitmapDrawable, since the cast comes before the null check.
     */
    @Override
    public void release() {
        starAnimator=null;
        stars=null;
        BitmapDrawable bitmapDrawable=(BitmapDrawable)frontImage.getDrawable();
        if(bitmapDrawable!=null){
            Bitmap bitmap=bitmapDrawable.getBitmap();
            if(bitmap!=null){
                // After recycle the bitmap cannot be drawn; removeAllViews next detaches
                // frontImage so it is not drawn again.
                bitmap.recycle();
            }
        }
        ((RelativeLayout)mRootView).removeAllViews();
        mRootView.removeCallbacks(lightRunnable);
        mRootView.removeCallbacks(endRunnable);
        mRootView.removeCallbacks(starTimer);
        mRootView.removeCallbacks(removeStarRunnable);
    }

    /**
     * Fills portrait, nickname and content from the message; the message's user and userBase must
     * be non-null.
     */
    @Override
    public void bindData(LiveMsgData pkData) {
        super.bindData(pkData);
        mMsgData = pkData;

        ImageLoader2.displayImage(portraitView,mMsgData.user.userBase.portraitUrl);
        nickNameView.setText(mMsgData.user.userBase.nickName);
        contentView.setText(mMsgData.content);

    }


    FrameAnimator starAnimator=null;
    @Override
    public void startShow() {
        // Stars and teardown are already scheduled by the constructor, so only the star light is
        // posted here.
        LiveEffectManager.getInstance().onEffectStart();

        mRootView.postDelayed(lightRunnable, 100);
    }

    /**
     * Shows a dialog from redbag_dialog_layout that ignores outside touches. It closes on a tap on
     * get_bag or five seconds later, whichever comes first. If DialogHelper gives no dialog, it
     * returns without wiring anything.
     */
    public void showRedBagDialog() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View bgView = inflater.inflate(AppResources.layout.redbag_dialog_layout, null);

        final Dialog dialog = DialogHelper.showDialog(mContext,
                bgView);
        if (dialog == null) {
            return;
        }
        View bag = bgView.findViewById(AppResources.id.get_bag);
        dialog.setCanceledOnTouchOutside(false);
        bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, 5000);

    }

    /**
     * On an error code or error flag, shows the error text as a short toast and returns; a
     * successful response triggers nothing here.
     */
    HttpMessageListener messageListener = new HttpMessageListener(1023018) {
        @Override
        protected void dispatchResponsedMessage(HttpResponsedMessage msg) {
            if (msg.getError() != 0 || msg.hasError()) {
                Toast.makeText(mContext, msg.getErrorString(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    };
}

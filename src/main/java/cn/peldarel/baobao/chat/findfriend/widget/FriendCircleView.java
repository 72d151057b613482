/*
 * Draws eight portrait slots evenly spaced on a circle inside a square view and animates a
 * find-friend matching effect on them. Two loops run on the main thread: onDraw re-invalidates
 * itself about every 20 ms while running and rotates the ring by the speed from setSpeed, while
 * mLightRunnable on mHandler swaps one slot's portrait per tick and eases the tick interval toward
 * a target set by startMatch, stopMatch and setMatchedList. setList supplies the URLs and starts
 * both loops. Once matched URLs are pending and the interval has slowed to at least one second,
 * the matches are shown, sound and vibration fire, and the hosting FindFriendActivity is told to
 * show the result.
 */
package cn.peldarel.baobao.chat.findfriend.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.call.voice.BBSoundPlayer;
import cn.peldarel.baobao.chat.findfriend.FindFriendActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.LinkedList;

public class FriendCircleView extends View {

    /**
     * Target frame period in ms for the redraw loop in onDraw.
     */
    private static final int INVAL_TIME = 20;

    /**
     * Amount the tick interval moves per tick toward its target: down by STEP, up by twice STEP.
     */
    private static final long STEP = 100;
    /**
     * Fast target tick interval in ms used while matching.
     */
    private static final long DEFAULT_DST = 150;

    /**
     * Slow tick interval in ms for idle cycling; also the target once matching stops or matched
     * results arrive.
     */
    private static final long DEFAULT_INV = 2000;
    /**
     * Interval that startMatch and stopMatch restart from; a pending match is revealed only once
     * the interval is at least this long.
     */
    private static final long DEFAULT_MID = 1000;
    // 匹配过程中间停留的时间

    /**
     * 下面的角度 一开始为 startAngle, 匹配过程中以 angularV 的匀速度转动
     */
    private float ANGULAR_V = -0.0f;

    /**
     * Angle in degrees of slot 0; -90 puts it at the top because the y axis points down.
     */
    private float mStartAngle = -90;
    // 每两个相邻头像之间的夹角
    private float mStepAngle = 0;

    // 飞出外侧的空白
    private float mEmptyAngle = 0;

    private static final int IMAGE_NUM = 8;// 图片个数

    /**
     * Schedules mLightRunnable and the delayed reset after a match, all on the thread that built
     * the view.
     */
    private Handler mHandler;

    /**
     * Current delay in ms between slot swaps, stepped toward mDstInv on each tick.
     */
    private long mLightInv = DEFAULT_INV;// 更新图片的频率

    private long mDstInv = DEFAULT_INV;// 目标Inv

    private Paint mCirclePaint = null;
    private Paint mHoloPaint = null;

    /**
     * Eight slot layouts, drawn by hand in drawImage rather than added as child views.
     */
    private FriendViewLayout[] mImageView = null;

    /**
     * Full ring of portrait URLs cycled through the slots; the first eight start out in the slots.
     */
    private LinkedList<String> mPics = null;

    /**
     * Matched URLs waiting to be revealed; null means no match is pending, and startAll clears it.
     */
    private LinkedList<String> mMatchedPics = null;

    private static final int LINE_COLOR = 0x80FFFFFF;
    /**
     * Side in px of each square slot; field initializers run after the View constructor, so
     * resources are available here.
     */
    private int picWidth = (int) getResources().getDimensionPixelSize(R.dimen.default_gap_180);

    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int mCircleWidth = 0;
    private int mCircleHeight = 0;

    // 开始动画的时间
    private long mStartTime = 0;
    /**
     * Rectangle through the slot centres, computed in initAngle.
     */
    private RectF mCricleRect = null;

    private static final int MODE_NONE = 0;
    private static final int MODE_RUNNING = 1;
    private static final int MODE_PAUSE = 2;
    /**
     * Set to MODE_RUNNING by startAll; the redraw loop and swap ticks continue only in that mode.
     */
    private int mMode = MODE_NONE;

    private long mLastDrawTime = 0;

    /**
     * Elapsed ms from mStartTime at the last running frame; startAnim backdates mStartTime by it
     * so elapsed time carries on instead of jumping.
     */
    private long mDiff = 0;

    /**
     * Swap cursor; taken modulo IMAGE_NUM to pick the slot, and offset by IMAGE_NUM into mPics to
     * pick the next URL.
     */
    private int mCurrentIndex = 0;

    private boolean isSoundOn = true;

    private BBSoundPlayer mPlayer = null;

    public void setIsSoundOn(boolean isSoundOn) {
        this.isSoundOn = isSoundOn;
    }

    public FriendCircleView(Context context) {
        super(context);
        init();
    }

    public FriendCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FriendCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds the paints, the eight slot layouts sized picWidth square, and the sound player with
     * the swap and match sounds loaded.
     */
    private void init() {
        mHandler = new Handler();
        int width = getResources().getDimensionPixelSize(R.dimen.default_gap_5);
        int blur = getResources().getDimensionPixelSize(R.dimen.default_gap_5);
        mCricleRect = new RectF();
        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mHoloPaint = new Paint();

        mCirclePaint.setAntiAlias(true);
        mHoloPaint.setAntiAlias(true);

        mCirclePaint.setColor(LINE_COLOR);
        mHoloPaint.setColor(LINE_COLOR);

        mCirclePaint.setStrokeWidth(width);
        mHoloPaint.setStrokeWidth(blur);

        mHoloPaint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.OUTER));
        mImageView = new FriendViewLayout[IMAGE_NUM];
        for (int i = 0; i < IMAGE_NUM; i++) {
            mImageView[i] = new FriendViewLayout(getContext());
            // Each slot is laid out once at the origin; drawImage moves it into place by
            // translating the canvas.
            mImageView[i].layout(0, 0, picWidth, picWidth);
            mImageView[i].setParentView(this);
        }
        mPics = new LinkedList<>();
        mPlayer = new BBSoundPlayer();
        mPlayer.addSound(R.raw.exchange_photo_2);
        mPlayer.addSound(R.raw.phone_call_connect_random);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Resumes the time base from mDiff, resets the target interval to slow, and restarts both
     * loops through startAll.
     */
    public void startAnim() {
        mStartTime = System.currentTimeMillis() - mDiff;
        mDstInv = DEFAULT_INV;
        startAll();
    }

    /**
     * Slot centres lie on a circle of radius (width - picWidth) / 2, e.g. 600 px wide with 180 px
     * slots gives radius 210; 45 degrees apart fills the circle with eight.
     */
    private void initAngle() {
        // 先计算图片所在的圆
        mCircleWidth = mViewWidth - picWidth;
        mCircleHeight = mViewHeight - picWidth;
        mStepAngle = 45;
        // 图在顶部的空白
        float r = mCircleWidth >> 1;
        float temp = picWidth >> 1;
        mEmptyAngle = (float) ((Math.asin(temp / r) * 180 + 10.0) / Math.PI);
        // The arc rectangle is inset by half a slot on every side so it passes through the slot
        // centres.
        mCricleRect.left = (picWidth >> 1);
        mCricleRect.right = mViewWidth - mCricleRect.left;
        mCricleRect.top = (picWidth >> 1);
        mCricleRect.bottom = mViewHeight - mCricleRect.top;
    }

    /**
     * Geometry is recomputed on every layout because it depends on the final size.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mViewHeight = bottom - top;
        mViewWidth = right - left;
        initAngle();
    }

    /**
     * Copies the measured width into the height so the view is square and the ring is a circle.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = width;
        setMeasuredDimension(width, height);
    }

    /**
     * Advances rotation by the time since the last running frame, draws the slots, then schedules
     * the next frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        long diff = 0;
        if (mMode == MODE_RUNNING) {
            long temp = System.currentTimeMillis() - mStartTime;
            diff = temp - mDiff;
            mDiff = temp;
        }
        // ANGULAR_V is in turns per second: one turn is 0.36 degrees per ms, so speed 0.5 over a
        // 20 ms frame adds 3.6 degrees; outside MODE_RUNNING diff is 0 and the ring holds still.
        mStartAngle += diff * ANGULAR_V * 0.36f;

        drawImage(canvas);
        long currentTime = System.currentTimeMillis();
        if (mMode == MODE_RUNNING) {
            // Subtracts the time since the previous frame from the 20 ms target, clamped at 0,
            // e.g. 15 ms since the last frame gives a 5 ms delay.
            long inv = currentTime - mLastDrawTime;
            inv = INVAL_TIME - inv;
            if (inv < 0) {
                inv = 0;
            }
            postInvalidateDelayed(inv);// 20 毫秒刷新一次吧
        }
        mLastDrawTime = currentTime;
    }

    private void drawCircle(Canvas canvas) {
        for (int i = 0; i < IMAGE_NUM; i++) {
            canvas.drawArc(mCricleRect, mStartAngle + i * mStepAngle + mEmptyAngle, mStepAngle
                    - mEmptyAngle * 2, false, mCirclePaint);
        }
    }

    /**
     * Converts each slot angle to radians, offsets from the view centre, then shifts back half a
     * slot so the slot's centre sits on the ring; width 600, slots 180, slot 0 at -90 degrees
     * gives offsets 0 and -210 and corner (210, 0), top middle.
     */
    private void drawImage(Canvas canvas) {
        int hwidth = mViewWidth >> 1;
        int hheight = mViewHeight >> 1;

        for (int i = 0; i < IMAGE_NUM; i++) {

            float temp = mStartAngle + i * mStepAngle;
            float radian = (float) (temp * Math.PI / 180);

            float radius = (mCircleWidth >> 1);

            float xoffset = (int) (radius * Math.cos(radian));
            float yoffset = (int) (radius * Math.sin(radian));
            float x = hwidth + xoffset - (picWidth >> 1);
            float y = hheight + yoffset - (picWidth >> 1);
            // 移动原点

            int count = canvas.save();
            // Translating the saved canvas moves the origin-laid-out slot into place;
            // restoreToCount undoes it for the next slot.
            canvas.translate(x, y);
            mImageView[i].draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    /**
     * No-op listener for load requests whose results are not displayed directly.
     */
    private ImageLoadingListener mInnerListener = new ImageLoadingListener() {
        @Override
        public void onLoadingStarted(String imageUri, View view) {
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        }

        @Override
        public void onLoadingCancelled(String imageUri, View view) {
        }
    };

    /**
     * The first eight URLs go straight into the slots; the rest are requested in the same dark
     * blurred style the slots use, ahead of later swaps. An empty list still restarts, but ticks
     * do nothing while mPics is empty.
     */
    public void setList(LinkedList<String> urlList) {
        mPics = urlList;
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            if (i < IMAGE_NUM) {
                mImageView[i].setImageUrl(url);
            } else {
                ImageLoader.getInstance().loadImage(url + "!umid",
                        ImageConfig.mDarkBlurPortraitOpnion,
                        mInnerListener);
            }
        }
        startAnim();
    }

    /**
     * Appends to any matches still pending and sets the target back to slow; mLightRunnable
     * reveals them once the interval has climbed to DEFAULT_MID, and each URL is requested in the
     * success blur style beforehand.
     */
    public void setMatchedList(LinkedList<String> matchedList) {
        if (mMatchedPics == null) {
            mMatchedPics = new LinkedList<>();
        }
        mDstInv = DEFAULT_INV;
        mMatchedPics.addAll(matchedList);
        for (int i = 0; i < mMatchedPics.size(); i++) {
            String url = mMatchedPics.get(i);
            ImageLoader.getInstance().loadImage(url + "!umid",
                    ImageConfig.mBlurSuccPortraitOpnion,
                    mInnerListener);
        }
    }

    /**
     * Sets rotation in turns per second; the default 0 keeps the ring fixed and a negative value
     * turns it counterclockwise.
     */
    public void setSpeed(float speedF) {
        ANGULAR_V = speedF;
    }

    /**
     * Restarts the interval at DEFAULT_MID and targets DEFAULT_DST, so ticks speed up 1000, 900,
     * ... 200, then 150 ms.
     */
    public void startMatch() {
        mDstInv = DEFAULT_DST;
        mLightInv = DEFAULT_MID;
    }

    /**
     * 没有匹配上的时候降低到原来的速度
     */
    public void stopMatch() {
        mDstInv = DEFAULT_INV;
        mLightInv = DEFAULT_MID;
    }

    /**
     * stopAll runs first so slots reset and no earlier tick stays queued; clearing mMatchedPics
     * drops any match not yet revealed.
     */
    public void startAll() {
        stopAll();
        mMode = MODE_RUNNING;
        mHandler.removeCallbacks(mLightRunnable);
        mHandler.post(mLightRunnable);
        mMatchedPics = null;

        invalidate();
    }

    /**
     * Cancels pending ticks and resets slots and angle but leaves mMode unchanged, so the redraw
     * loop keeps going if it was running.
     */
    public void stopAll() {
        reset();
        mHandler.removeCallbacks(mLightRunnable);
        mStartAngle = -90;
        invalidate();
    }

    public void release() {
        stopAll();
        // 回收播放器
        mPlayer.release();
    }

    /**
     * Unlike stopAll, also empties the images in every slot.
     */
    public void clear() {
        stopAll();
        for (int i = 0; i < IMAGE_NUM; i++) {
            mImageView[i].clear();
        }
    }

    public void reset() {
        for (int i = 0; i < IMAGE_NUM; i++) {
            mImageView[i].reset();
        }
    }

    /**
     * Fills consecutive slots from the swap cursor with the matched URLs, wrapping after eight,
     * then plays the match sound, vibrates and blocks ticks via isMatchOver. After 500 ms slots
     * reset, match state clears, and the context, which must be a FindFriendActivity, shows the
     * result.
     */
    private void showMatched() {
        for (int i = 0; i < mMatchedPics.size(); i++) {
            FriendViewLayout item = mImageView[(mCurrentIndex++) % IMAGE_NUM];
            item.setFinalImageUrl(mMatchedPics.get(i));
        }
        if (isSoundOn) {
            mPlayer.playSound(R.raw.phone_call_connect_random);
        }
        BdUtilHelper.vibator(200);
        isMatchOver = true;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMatchedPics = null;
                isMatchOver = false;
                for (int i = 0; i < IMAGE_NUM; i++) {
                    FriendViewLayout item = mImageView[i];
                    item.reset();
                }
                ((FindFriendActivity) getContext()).showResult();
            }
        }, 500);
    }

    /**
     * True during the 500 ms reveal; a tick arriving then returns without reposting itself, ending
     * the swap loop until startAll posts it again.
     */
    private boolean isMatchOver = false;

    /**
     * One tick: reveals a pending match or swaps the next slot, then moves mLightInv toward
     * mDstInv and reposts itself with that delay.
     */
    private Runnable mLightRunnable = new Runnable() {

        @Override
        public void run() {
            if (mPics == null || mPics.size() == 0 || mMode != MODE_RUNNING || isMatchOver) {
                return;
            }
            FriendViewLayout item = mImageView[mCurrentIndex % IMAGE_NUM];
            // After matching at 150 ms, ticks at 150, 350, 550, 750 and 950 still swap, and the
            // tick at 1150 reveals.
            if (mMatchedPics != null && mLightInv >= DEFAULT_MID) {
                showMatched();
            } else {
                // 换一张图
                int treeIndex = (mCurrentIndex + IMAGE_NUM) % mPics.size();
                // Looks IMAGE_NUM ahead of the cursor because the first eight URLs already fill
                // the slots; with 10 URLs and cursor 3 this picks index 1.
                String nextUrl = mPics.get(treeIndex);
                item.switchImageUrl(nextUrl, mLightInv);
                mCurrentIndex++;
                // 开始交换的时候播放声音
                if (isSoundOn && (mMatchedPics != null || mDstInv == DEFAULT_DST)) {
                    // Reached only during fast matching or with a match pending, so idle cycling
                    // stays silent.
                    mPlayer.playSound(R.raw.exchange_photo_2);
                }
            }

            // 点亮间隔逐步向目标间隔靠拢
            if (mLightInv > mDstInv) {
                if (mLightInv - STEP > mDstInv) {
                    mLightInv -= STEP;
                } else {
                    mLightInv = mDstInv;
                }
            } else if (mLightInv < mDstInv) {
                if (mLightInv + STEP < mDstInv) {
                    // Rising moves by twice STEP, so from 150 toward 2000 it goes 350, 550, ...
                    // 1950, then snaps to 2000.
                    mLightInv += STEP * 2;
                } else {
                    mLightInv = mDstInv;
                }
            }

            // Removing first leaves only this one tick queued, even if startAll posted another.
            mHandler.removeCallbacks(mLightRunnable);
            mHandler.postDelayed(mLightRunnable, mLightInv);
        }
    };
}

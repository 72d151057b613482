/*
 * Draws an animated scene in which four translucent cloud layers scroll leftward and a bobbing
 * plane, flipping between two frames, sits between the third and fourth layers. Every position
 * comes from the milliseconds elapsed since mStartTime. Each onDraw draws one frame and then posts
 * a delayed handler message, and that message invalidates again only while mIsRunning is set,
 * which forms the redraw loop. stop saves the elapsed time in mLastInv, start backdates the clock
 * by it so motion resumes where it paused, and reset clears both. startFly makes the plane
 * accelerate to the right until it leaves the view.
 */
package cn.peldarel.baobao.chat.random.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;

public class FlyView extends View {

    /**
     * Target spacing between frames in ms; onDraw subtracts the time already spent since the
     * previous frame.
     */
    private final long INTERVAL = 29;

    /**
     * Milliseconds for a cloud to travel one view width.
     */
    private final long CLOUD_CYCLE = 5000;

    /**
     * Sets the bob period to 800 ms (sin of diff·π/400) and the frame swap to every 100 ms.
     */
    private final long PLANE_CYCLE = 400;

    private final long PROPELLER_CYCLE = 300;

    private final int MSG_REQUEST_DRAW = 1;

    private Handler mHandler;

    private long mStartTime;

    private Paint mCommonPaint = null;

    private boolean mIsRunning = false;

    private Camera mPropellerCamera = null;

    private Matrix mPropeMatrixTran = null;

    private Matrix mPropeMatrixFinal = null;

    private Bitmap mPropeller = null;

    private Bitmap mPropellerGap = null;

    private Bitmap[] mCloud = new Bitmap[4];

    /**
     * Per-layer size multiplier on mScale, indexed by cloud layer in drawCloud.
     */
    private static final float SCALE[] = {
            0.9f, 1.0f, 1.1f, 1.2f, 1.0f
    };
    /**
     * Per-layer paint alpha (0–255), indexed the same way as SCALE.
     */
    private static final int ALPHA[] = {
            153, 127, 178, 255, 1
    };

    private Rect mPlaneRectSrc = new Rect();

    private Rect mPlaneRectDst = new Rect();

    private Bitmap mPlane1 = null;

    private Bitmap mPlane2 = null;

    /**
     * Resting top of the plane; the sine swing is added to it.
     */
    private int mPlaneYOffset = getResources().getDimensionPixelSize(
            R.dimen.default_gap_160);

    private int mPlaneSwing = getResources().getDimensionPixelSize(
            R.dimen.default_gap_15);

    private int mPlaneXOffset = 0;

    private int[] mCloudXOffset = new int[4];

    private int[] mCloudYOffset = new int[4];

    /**
     * Plane draw width divided by plane bitmap width; also applied to every cloud.
     */
    private float mScale = 1.0f;

    private int mExtern = 0;

    /**
     * Elapsed ms saved by stop so the next start continues from the same point.
     */
    private long mLastInv = 0;

    private boolean isFlying = false;

    private long mStartFlyTime = 0;

    /**
     * Timestamp of the previous onDraw, used to pace the next one.
     */
    private long time;

    /**
     * Horizontal drift of the plane accumulated while flying; only reset puts it back to 0.
     */
    private int xOffset = 0;

    public FlyView(Context context) {
        super(context);
        init();
    }

    public FlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initLayout(right - left, bottom - top);
    }

    /**
     * Needs the bitmaps from loadRes. Example width 1080: margin 270, plane width 540, height
     * keeps the bitmap's aspect ratio, and a 270 px wide bitmap gives mScale 2.0.
     */
    private void initLayout(int width, int height) {
        // An unsized layout leaves the previous values in place.
        if (width <= 0 || height <= 0) {
            return;
        }
        mPlaneXOffset = (width * 1 / 4);
        int planeWidth = width - (mPlaneXOffset << 1);
        int planeHeight = planeWidth * mPlane1.getHeight() / mPlane1.getWidth();
        mPlaneRectDst.set(0, 0, planeWidth, planeHeight);
        mScale = (float) planeWidth / mPlane1.getWidth();
        mCloudXOffset[0] = width / 2 + width + (mCloud[0].getWidth() >> 1);
        mCloudXOffset[1] = width >> 2;
        mCloudXOffset[2] = width - mCloud[2].getWidth();
        mCloudXOffset[3] = width + mCloud[3].getWidth();
        mExtern = (int) (mCloud[0].getWidth() * mScale + 1);

    }

    private void init() {
        // The message only reposts an invalidate while running, so stop ends the loop even if a
        // frame is already queued.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_REQUEST_DRAW:
                        if (mIsRunning) {
                            postInvalidate();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        loadRes();
        initMatrix();
    }

    private void loadRes() {
        mPropeller = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_find_air_lxj);
        mPropellerGap = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_find_air_fjt);
        mCloud[0] = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_find_clouds);
        // All four layers share one decoded bitmap and differ only in scale, alpha and offsets.
        mCloud[1] = mCloud[0];
        mCloud[2] = mCloud[0];
        mCloud[3] = mCloud[0];
        mCloudYOffset[3] = getResources().getDimensionPixelSize(
                R.dimen.default_gap_360);
        mCloudYOffset[1] = getResources().getDimensionPixelSize(
                R.dimen.default_gap_1);
        mCloudYOffset[2] = getResources().getDimensionPixelSize(
                R.dimen.default_gap_120);
        mCloudYOffset[0] = getResources().getDimensionPixelSize(
                R.dimen.default_gap_550);
        mPlane1 = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_find_zxh_fly_1);
        mPlane2 = BitmapFactory.decodeResource(getResources(),
                R.drawable.bg_find_zxh_fly_2);
        mPlaneRectSrc.set(0, 0, mPlane1.getWidth(), mPlane1.getHeight());
    }

    private void initMatrix() {
        mCommonPaint = new Paint();
        mCommonPaint.setFilterBitmap(true);
        mPropeMatrixFinal = new Matrix();
        mPropeMatrixTran = new Matrix();
        mPropellerCamera = new Camera();
        // save and restore leave the camera unchanged once the rotated matrix has been copied out.
        mPropellerCamera.save();
        mPropellerCamera.translate(mPropeller.getWidth() / 2, mPropeller.getHeight() / 2, 0);
        mPropellerCamera.rotateY(60);
        mPropellerCamera.getMatrix(mPropeMatrixTran);
        mPropellerCamera.restore();
    }

    public void start() {
        mIsRunning = true;
        // Backdating by mLastInv makes diff resume from the paused position.
        mStartTime = System.currentTimeMillis() - mLastInv;
        postInvalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void stop() {
        // If no frame was ever drawn, mStartTime is 0 and the saved interval is kept.
        if (mStartTime != 0) {

            mLastInv = System.currentTimeMillis() - mStartTime;
        }
        mIsRunning = false;
        mHandler.removeMessages(MSG_REQUEST_DRAW);
    }

    public void startFly() {
        isFlying = true;
        BdUtilHelper.printStack();
        mStartFlyTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long diff = 0;
        // A zero clock, before the first frame or after reset, starts counting at this draw.
        if (mStartTime == 0) {
            mStartTime = System.currentTimeMillis();
        }
        diff = System.currentTimeMillis() - mStartTime;
        drawCloud(canvas, diff);
        // If the last frame was 10 ms ago, the delay is 19 ms; a gap over 29 ms, including the
        // first frame when time is 0, clamps to 0.
        long delay = INTERVAL - (System.currentTimeMillis() - time);
        time = System.currentTimeMillis();
        if (delay < 0) {
            delay = 0;
        }
        mHandler.sendEmptyMessageDelayed(MSG_REQUEST_DRAW, delay);
    }

    private void drawCloud(Canvas canvas, long diff) {
        int xOffset = 0;
        int width = getWidth();
        for (int i = 0; i < mCloud.length; i++) {
            // Distance travelled grows by one width per CLOUD_CYCLE; the modulo wraps it over a
            // path of width + this layer's scaled width, so each cloud re-enters from the right edge.
            xOffset = -(mCloudXOffset[i] + (int) ((float) diff / CLOUD_CYCLE * width));
            int extern = (int) (mCloud[i].getWidth() * mScale * SCALE[i] + 1);
            // Example: width 1000, diff 2500 and offset 250 give a distance of 750; with extern
            // 301, 750 % 1301 = 750, so x = 250. x slides from width down to -extern and then
            // wraps.
            xOffset = width - (-xOffset % (extern + width));
            mPropeMatrixFinal.reset();
            // Scaling first and translating afterwards keeps the offsets in screen pixels.
            mPropeMatrixFinal.postScale(mScale * SCALE[i], mScale * SCALE[i]);
            mPropeMatrixFinal.postTranslate(xOffset, mCloudYOffset[i]);
            mCommonPaint.setAlpha(ALPHA[i]);
            canvas.drawBitmap(mCloud[i], mPropeMatrixFinal, mCommonPaint);
            // The same paint draws the plane, so it is returned to full opacity.
            mCommonPaint.setAlpha(255);
            if (i == 2) {
                // the plane sits between the third and fourth cloud layers
                drawPlane(canvas, diff);
            }
        }
    }

    private void drawPlane(Canvas canvas, long diff) {
        // diff 200 gives sin(π/2) = 1, the full swing downward; the result stays within
        // ±mPlaneSwing.
        float yOffset = (float) (Math.sin(diff * Math.PI / PLANE_CYCLE) * mPlaneSwing);
        if (isFlying) {
            int flyDiff = (int) (System.currentTimeMillis() - mStartFlyTime);
            // Each frame adds flyDiff²/width, so speed grows with the time since startFly; at
            // width 1000 and 100 ms that is 10 px per frame.
            xOffset += (float) flyDiff * flyDiff / getWidth();
            if (xOffset > getWidth()) {
                isFlying = false;
            }
        }
        // Restoring afterwards keeps this translation off the clouds drawn later.
        canvas.save();
        canvas.translate(mPlaneXOffset + xOffset, mPlaneYOffset + yOffset);
        // Plane1 shows for the first 100 ms of each 200 ms, then plane2.
        if (diff % (PLANE_CYCLE >> 1) < (PLANE_CYCLE >> 2)) {
            canvas.drawBitmap(mPlane1, mPlaneRectSrc, mPlaneRectDst, mCommonPaint);
        } else {
            canvas.drawBitmap(mPlane2, mPlaneRectSrc, mPlaneRectDst, mCommonPaint);
        }
        canvas.restore();
    }

    /**
     * Zeroing mStartTime makes the next onDraw restart the clock, and zeroing mLastInv makes the
     * next start begin from the start of the animation.
     */
    public void reset() {
        mStartTime = 0;
        isFlying = false;
        xOffset = 0;
        mLastInv = 0;
        postInvalidate();
    }
}

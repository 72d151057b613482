/*
 * Draws a timed gift animation on every drawFaces call, anchored to the first detected face or to
 * the view centre when no face is found. The constructor decodes the still bitmaps, creates three
 * frame managers and queues delayed messages to eventHandler. Each message records a start time
 * and raises an active flag, and the draw methods turn the elapsed time since that start into a
 * factor for scale, rotation, offset and alpha. A rotating gift plays for the first 4166 ms, a
 * shrinking spark from 750 ms, a wave from 4250 ms, and four bursts 1200 ms apart from 4250 ms,
 * all drawn through the shared matrix and paint2.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;

import cn.peldarel.baobao.live.R;

import com.sensetime.stmobileapi.STMobile106;

public class HeartOfSeaGift extends FaceGiftBaseView {
    private Paint paint2 = new Paint();

    private Bitmap giftBitmap;
    private int centerY;
    private int centerX;
    private long startTime;
    private Frame2BitmapManager sparkManager;
    private Frame2BitmapManager waveManager;

    /**
     * Fifteen drawables listed twice give 30 frames; at 83 ms each they last 2490 ms, close to the
     * 2500 ms burstDuration over which each burst scales.
     */
    private int[] heartFrames = {
            R.drawable.lgx0001, R.drawable.lgx0002, R.drawable.lgx0003, R.drawable.lgx0004, R.drawable.lgx0005, R.drawable.lgx0006, R.drawable.lgx0007,
            R.drawable.lgx0008, R.drawable.lgx0009, R.drawable.lgx0010, R.drawable.lgx0011, R.drawable.lgx0012, R.drawable.lgx0013, R.drawable.lgx0014, R.drawable.lgx0015,
            R.drawable.lgx0001, R.drawable.lgx0002, R.drawable.lgx0003, R.drawable.lgx0004, R.drawable.lgx0005, R.drawable.lgx0006, R.drawable.lgx0007,
            R.drawable.lgx0008, R.drawable.lgx0009, R.drawable.lgx0010, R.drawable.lgx0011, R.drawable.lgx0012, R.drawable.lgx0013, R.drawable.lgx0014, R.drawable.lgx0015,
    };

    private int[] heartDurations = {
            83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83,
            83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83, 83
    };

    private FrameBitmapManager frameManager;

    /**
     * Each start/active pair belongs to one burst; all four bursts draw the same current heart
     * frame, each with its own scale and alpha.
     */
    private long burst1Start = 0L;
    private boolean burst1Active = false;

    private long burst2Start = 0L;
    private boolean burst2Active = false;

    private long burst3Start = 0L;
    private boolean burst3Active = false;

    private long burst4Start = 0L;
    private boolean burst4Active = false;

    /**
     * Bursts scale linearly from 0.4 to 8.9 over 2500 ms.
     */
    private float burstDuration = 2500.0f;
    private float burstStartScale = 0.4f;
    private float burstEndScale = 8.9f;

    /**
     * Besides timing the gift, this flag keeps drawRotatingGift from using giftBitmap once it has
     * been recycled.
     */
    private boolean rotating = true;
    private float rotateDuration = 4166f;
    private float rotateStartScale = 0.869f;
    private float rotateEndScale = 3.760f;
    /**
     * Shared by the gift, spark, wave and burst drawing; every use resets it first.
     */
    private Matrix matrix = new Matrix();
    private int frameDuration = 83;

    private int[] sparkFrames = {
            R.drawable.ts01, R.drawable.ts02
    };
    private boolean sparkActive = false;
    private float sparkDuration = 3500f;
    private long sparkStartTime;
    private float sparkStartScale = 3.84f;
    private float sparkEndScale = 1.0f;

    private boolean waveActive = false;
    /**
     * The wave factor is not clamped at 1: it keeps growing from 4250 ms until burst 4 ends at
     * about 10350 ms and clears waveActive, reaching roughly 6.1.
     */
    private float waveDuration = 1000f;
    private long waveStart = 0L;

    private int[] waveFrames = {
            R.drawable.ts20001,R.drawable.ts20002
    };
    private Matrix waveMatrix = new Matrix();
    /**
     * Drawn under the waves and also used as the vertical offset for the bursts.
     */
    private Bitmap centerBitmap = null;

    public HeartOfSeaGift(Context context) {
        super(context);
        updateScale();
    }

    private void updateScale() {
        paint2.setColor(Color.RED);
        centerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.xl);

        giftBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gx);
        centerY = giftBitmap.getHeight() / 2;
        centerX = giftBitmap.getWidth() / 2;

        // frameManager is created here but started only by message 3, so the heart frames begin at
        // 4250 ms.
        frameManager = new FrameBitmapManager(getView().getContext(), heartFrames, heartDurations);
        sparkManager = new Frame2BitmapManager(getView().getContext(), sparkFrames, frameDuration);
        eventHandler.sendEmptyMessageDelayed(1, 750); // spark start delay
        // 750 + 3500 = 4250 ms, the same time as message 3, so the wave and the first burst start
        // together.
        eventHandler.sendEmptyMessageDelayed(2, 750 + (int)sparkDuration); // wave start after spark end
        eventHandler.sendEmptyMessageDelayed(3, 4250); // burst1 start delay


        eventHandler.sendEmptyMessageDelayed(4, 5450); // burst2 start delay

        eventHandler.sendEmptyMessageDelayed(5, 6650); // burst3 start delay
        eventHandler.sendEmptyMessageDelayed(6, 7850); // burst4 start delay

        waveManager = new Frame2BitmapManager(getView().getContext(), waveFrames, frameDuration);

        // Both managers start animating at once, though their frames are drawn only after
        // sparkActive or waveActive is set.
        sparkManager.start();
        waveManager.start();

        // startTime is the zero point for the rotating gift only; the other effects use their own
        // start fields.
        startTime = System.currentTimeMillis();
    }

    /**
     * Releases the decoded bitmaps and stops the frame managers; giftBitmap is recycled here if
     * its rotation is still running, otherwise by drawRotatingGift once its rotation finishes.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Cleared before recycling so a later draw does not touch the recycled giftBitmap.
        rotating = false;
        if(giftBitmap != null){
            giftBitmap.recycle();
            giftBitmap = null;
        }
        if(centerBitmap != null){
            centerBitmap.recycle();
            centerBitmap = null;
        }

        if(null != frameManager){
            frameManager.release();
            frameManager = null;
        }

        if(null != sparkManager){
            sparkManager.stop();
            sparkManager = null;
        }

        if(null != waveManager) {
            waveManager.stop();
            waveManager = null;
        }
    }

    /**
     * Message codes: 1 starts the spark, 2 the wave, and 3 to 6 the four bursts; each stores the
     * current time as that effect's zero point.
     */
    private Handler eventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    sparkStartTime = System.currentTimeMillis();
                    sparkActive = true;
                    break;
                case 2:
                    waveActive=true;
                    waveStart = System.currentTimeMillis();
                    break;
                case 3:
                    burst1Active = true;
                    burst1Start = System.currentTimeMillis();
                    // onStop may already have released and cleared frameManager, so it is started
                    // only while still present.
                    if(null != frameManager) {
                        frameManager.start();
                    }
                    break;
                case 4:
                    burst2Active = true;
                    burst2Start = System.currentTimeMillis();
                    break;
                case 5:
                    burst3Active = true;
                    burst3Start = System.currentTimeMillis();
                    break;
                case 6:
                    burst4Active = true;
                    burst4Start = System.currentTimeMillis();
                    break;
            }
        }
    };

    @Override
    protected boolean drawFaces(Canvas canvas, STMobile106[] faces) {
        long currentTime = System.currentTimeMillis();

        float x = getView().getWidth() / 2;
        float y = getView().getHeight() / 2;
        if (null != faces && 0 < faces.length) {
            PointF[] arr = faces[0].getPointsArray();
            // The anchor takes landmark 16's x and places y below landmark 16 by the vertical
            // distance between landmarks 16 and 45.
            x = arr[16].x;
            y = arr[16].y + Math.abs(arr[16].y - arr[45].y);
        }

        // The call order sets stacking: the gift first, then spark and wave, with the bursts on
        // top.
        drawRotatingGift(canvas, currentTime, x, y);

        drawSparkAndWave(canvas, currentTime, x, y);

        drawBursts(canvas, currentTime, x, y);

        return true;
    }

    private void drawBursts(Canvas canvas, long currentTime, float x, float y) {
        // Nothing is drawn until frameManager has a frame, nor after release() has cleared its
        // current bitmap.
        if (null == frameManager || null == frameManager.getCurrentBitmap()) {
            return;
        }

        int cX = frameManager.getCurrentBitmap().getWidth() / 2;
        int cY = frameManager.getCurrentBitmap().getHeight() / 2;

        // The frame is centred horizontally on x, with its centre placed 0.83 centerBitmap heights
        // below y.
        float px = x - frameManager.getCurrentBitmap().getWidth() / 2;
        float py = y + 0.83f * centerBitmap.getHeight()  - frameManager.getCurrentBitmap().getHeight() / 2;

        if (burst1Active) {
            // Example: 1250 ms after the start the factor is 0.5, so s = 0.4 + 8.5 × 0.5 = 4.65
            // and alpha = 255 − 92.5 ≈ 162; at factor 1 the alpha reaches 70.
            float factor = (currentTime - burst1Start) / burstDuration;
            // draw
            matrix.reset();
            matrix.setTranslate(px, py);
            float s = burstStartScale + (burstEndScale - burstStartScale) * factor;
            int alpha = (int)(factor * (-185) + 255);
            paint2.setAlpha(alpha);
            // Scaling pivots on the frame centre, so the burst grows around its translated
            // position.
            matrix.preScale(s, s, cX, cY);
            canvas.drawBitmap(frameManager.getCurrentBitmap(), matrix, paint2);

            // The burst still draws on the frame where factor first exceeds 1 and stops from the
            // next frame on.
            if (factor > 1.0) {
                burst1Active = false;
            }
        }

        if (burst2Active) {
            float factor = (currentTime - burst2Start) / burstDuration;
            // draw
            matrix.reset();
            matrix.setTranslate(px, py);
            float s = burstStartScale + (burstEndScale - burstStartScale) * factor;
            int alpha = (int)(factor * (-185) + 255);
            paint2.setAlpha(alpha);
            matrix.preScale(s, s, cX, cY);
            canvas.drawBitmap(frameManager.getCurrentBitmap(), matrix, paint2);


            if (factor > 1.0) {
                burst2Active = false;
            }
        }

        if (burst3Active) {
            float factor = (currentTime - burst3Start) / burstDuration;
            // draw
            matrix.reset();
            matrix.setTranslate(px, py);
            float s = burstStartScale + (burstEndScale - burstStartScale) * factor;
            int alpha = (int)(factor * (-185) + 255);
            paint2.setAlpha(alpha);
            matrix.preScale(s, s, cX, cY);
            canvas.drawBitmap(frameManager.getCurrentBitmap(), matrix, paint2);

            if (factor > 1.0) {
                burst3Active = false;
            }
        }

        if (burst4Active) {
            float factor = (currentTime - burst4Start) / burstDuration;
            // draw
            matrix.reset();
            matrix.setTranslate(px, py);
            float s = burstStartScale + (burstEndScale - burstStartScale) * factor;
            int alpha = (int)(factor * (-185) + 255);
            paint2.setAlpha(alpha);
            matrix.preScale(s, s, cX, cY);
            canvas.drawBitmap(frameManager.getCurrentBitmap(), matrix, paint2);

            if (factor > 1.0) {
                burst4Active = false;
                // The end of the last burst also ends the wave.
                waveActive = false;
            }
        }

        // paint2 is shared, so its alpha is restored before the gift, spark and wave draw with it
        // on the next frame.
        paint2.setAlpha(255);
    }

    private void drawSparkAndWave(Canvas canvas, long currentTime, float x, float y) {
        if (sparkActive && null != sparkManager && null != sparkManager.getCurrentBitmap()) {
            float factor = (currentTime - sparkStartTime) / sparkDuration;
            if (factor <= 1) {
                // Easing: the first 40% of the time covers 96% of the shrink, the next 40% the
                // remaining 4%, and the last 20% holds at full; at 700 ms the raw factor 0.2
                // becomes 0.48 and s = 3.84 − 0.48 × 2.84 ≈ 2.48.
                if (factor <= 0.4f) {
                    factor = factor / 0.4f * 0.96f;
                } else if(factor<=0.8f) {
                    factor = 0.96f + (factor - 0.4f)*0.04f/0.4f;
                }
                else{factor=1;}

                matrix.reset();
                int cX = sparkManager.getCurrentBitmap().getWidth() / 2;
                int cY = sparkManager.getCurrentBitmap().getHeight() / 2;

                float s = sparkStartScale + factor * (sparkEndScale - sparkStartScale);

                float px = x - sparkManager.getCurrentBitmap().getWidth() / 2;
                // The spark is centred on x with its top 0.4 of its height above y, and it scales
                // about its own centre.
                float py = y - sparkManager.getCurrentBitmap().getHeight() * 0.4f;

                matrix.setTranslate(px, py);

                matrix.preScale(s, s, cX, cY);

                canvas.drawBitmap(sparkManager.getCurrentBitmap(), matrix, paint2);
            } else {
                // After 3500 ms the spark manager is stopped and dropped, so later frames skip
                // this block.
                sparkActive = false;
                sparkManager.stop();
                sparkManager = null;
            }
        }

        if(waveActive){
            float factor = (currentTime - waveStart)/waveDuration;
            waveMatrix.reset();
            // centerBitmap is drawn with its horizontal centre on x and its top at y.
            waveMatrix.setTranslate(x - centerBitmap.getWidth()/2, y );
            canvas.drawBitmap(centerBitmap, waveMatrix, paint2);

            if(null != waveManager && null != waveManager.getCurrentBitmap()) {
                matrix.reset();
                // Right copy: it moves right by half the view width and up by a sixth of the view
                // height per second of wave, turning −40° per second about its centre.
                matrix.setTranslate(x + centerBitmap.getWidth() / 2 + getView().getWidth() * factor / 2,
                        y - waveManager.getCurrentBitmap().getHeight() - getView().getHeight() * factor / 6);
                matrix.preRotate(-40 * factor, waveManager.getCurrentBitmap().getWidth() / 2, waveManager.getCurrentBitmap().getHeight() / 2);
                canvas.drawBitmap(waveManager.getCurrentBitmap(), matrix, paint2);

                matrix.reset();
                matrix.setTranslate(x - waveManager.getCurrentBitmap().getWidth() - getView().getWidth() * factor,
                        y - waveManager.getCurrentBitmap().getHeight() - getView().getHeight() * factor / 4);
                // Left copy: mirrored by preScale(-1, 1), it moves left by a full view width and
                // up by a quarter of the view height per second, turning 40° per second.
                matrix.preScale(-1f, 1.0f);
                matrix.preRotate(40 * factor, waveManager.getCurrentBitmap().getWidth() / 2, waveManager.getCurrentBitmap().getHeight() / 2);
                canvas.drawBitmap(waveManager.getCurrentBitmap(), matrix, paint2);
            }
        }
    }

    private void drawRotatingGift(Canvas canvas, long currentTime, float x, float y) {
        if (rotating) {
            // Example: at 2083 ms the factor is 0.5, giving 180° of rotation and a scale of 0.869
            // + 0.5 × 2.891 ≈ 2.31.
            float factor = (float) (currentTime - startTime) / rotateDuration;
            if (factor < 1.0f) {
                matrix.reset();
                matrix.setTranslate(x - centerY, y - centerY);
                // Rotation and scale pivot on the bitmap centre, so the gift spins and grows in
                // place.
                matrix.preRotate(360 * factor, centerX, centerY);
                float scale = rotateStartScale + factor * (rotateEndScale - rotateStartScale);
                matrix.preScale(scale, scale, centerX, centerY);
                canvas.drawBitmap(giftBitmap, matrix, paint2);
            } else {
                // After 4166 ms the gift is recycled here and not drawn again.
                rotating = false;
                giftBitmap.recycle();
                giftBitmap = null;
            }
        }
    }
}

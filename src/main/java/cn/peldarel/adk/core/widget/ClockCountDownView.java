/*
 * Shows a countdown as an ImageView: a translucent black disc with a white sector that grows as
 * time passes, the image itself, and the remaining seconds centered as text. The angle and the
 * number are worked out from the current time and startTime on each draw. The TbCountDownTimer
 * only triggers a redraw every 50 ms and calls the finish listener at the end. Callers set a
 * duration and listener and then call start; detaching from the window cancels the timer.
 */
package cn.peldarel.adk.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.peldarel.adk.core.util.TimeHelper;

public class ClockCountDownView extends ImageView {

	private PointF center = new PointF();
	private float radius;
	private RectF arcRect = new RectF();
	private Paint circlePaint;
	private Paint arcPaint;
	private Paint textPaint;
	private onCountDownFinishListerner finishListener;

	private TbCountDownTimer countDownTimer;

	private long durationMillis = 0;
	private long startTime = 0;
	private Rect textBounds = new Rect();

	private boolean drawBack = true;

	private int defaultTextSize = 40;

	public ClockCountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	public ClockCountDownView(Context context) {
		super(context);
		initPaints(context);
	}

	public void initPaints(Context context) {
		circlePaint = new Paint();
		circlePaint.setColor(Color.BLACK);
		circlePaint.setAlpha(128);
		circlePaint.setAntiAlias(true);
		arcPaint = new Paint();
		arcPaint.setColor(Color.WHITE);
		arcPaint.setAlpha(52);
		arcPaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(defaultTextSize);
	}

	public interface onCountDownFinishListerner {
		public void onFinish();
	}

	/**
	 * This cancels and drops any running timer but leaves startTime as it is, so until start is
	 * called again, the angle and text compare the new duration against the old start.
	 */
	public void setDuration(long duration) {
		this.durationMillis = duration;
		if(countDownTimer!=null) {
			countDownTimer.cancel();
		}
		countDownTimer = null;
	}

	/**
	 * This starts the timer built by startTimer if one exists; start calls it straight after
	 * building the timer.
	 */
	public void cancelTimer() {
		if(countDownTimer!=null) {
			countDownTimer.start();
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	public void setDrawBack(boolean draw) {
		drawBack = draw;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancelling here means no more ticks or finish callbacks arrive once the view is off
		// screen.
		onFinish2();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if(drawBack) {
			canvas.drawCircle(center.x, center.y, radius, circlePaint);
			float value = getAngle();
			canvas.drawArc(arcRect, -90, value, true, arcPaint);
		}
		super.onDraw(canvas);

		String text = getDrawText();
		textPaint.getTextBounds(text, 0, text.length(), textBounds);
		// Subtracting the bounds' left and top puts the glyph box's center on the view center:
		// with top=-30, height=30 and center.y=50, the baseline is 50+30-15=65.
		canvas.drawText(text, center.x - textBounds.left - textBounds.width() / 2.f,
				center.y - textBounds.top - textBounds.height() / 2.f, textPaint);
	}

	private void refresh(long millisUntilFinished) {
		invalidate();
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		int width = right - left;
		int height = bottom - top;

		// The circle uses the shorter side: for 200x100, radius is 50 and arcRect is the centered
		// square from (50,0) to (150,100).
		radius = Math.min(width, height)/2.f;
		center.x = width/2.f;
		center.y = height/2.f;
		arcRect.left = (width - radius*2)/2.f;
		arcRect.right = width - arcRect.left;
		arcRect.top = (height - radius*2)/2.f;
		arcRect.bottom = height - arcRect.top;
	}

	private void startTimer(long millisInFuture, long countDownInterval) {
		if(countDownTimer!=null) {
			countDownTimer.cancel();
		}
		countDownTimer = new TbCountDownTimer(millisInFuture, countDownInterval) {

			@Override
			public void onTick(long millisUntilFinished) {
				refresh(millisUntilFinished);
			}

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }

            }

        };
	}

	public void start() {
		// startTime is set even for a zero duration, and in that case the listener fires at once
		// and no timer is made.
		startTime = TimeHelper.currentTimeMillis();
		if(durationMillis<=0) {
			if(finishListener!=null) {
				finishListener.onFinish();
			}
		} else {
			startTimer(durationMillis, 50L);
			cancelTimer();
		}
	}

	/**
	 * 按已过时间返回扫过的角度，整个时长对应 360
	 */
	public float getAngle() {

		// Before start, or with no duration, the sector is empty.
		if(durationMillis==0 || startTime==0) return 0.f;
		// The long division runs before the float conversion, so 2500 ms of 10000 gives exactly
		// 90, fractions of a degree are dropped, and the value keeps growing past 360 once the
		// time is up.
		return (TimeHelper.currentTimeMillis() - startTime)*360/durationMillis;
	}

	/**
	 * 根据时间返回应该展示的剩余数字 四舍五入 单位为秒
	 */
	public String getDrawText() {
		long t = TimeHelper.currentTimeMillis();
		// Before start, the full duration is shown in whole seconds, cut down: 5999 ms shows 5.
		if(startTime==0) {
			return String.valueOf(durationMillis/1000);
		}
		if(durationMillis+startTime<=t)
			return String.valueOf(0);
		// Adding 500 rounds to the nearest second: 2400 ms left shows 2 and 2600 ms shows 3.
		long value = durationMillis - t+startTime + 500;
		value = value >=0 ? value : 0;
		return String.valueOf(value/1000);
	}

	public void setOnFinishlistener(onCountDownFinishListerner listerner) {
		finishListener = listerner;
	}

	/**
	 * This only cancels the timer and never calls the finish listener.
	 */
	public void onFinish2() {
		if(countDownTimer!=null) {
			countDownTimer.cancel();
		}
	}

	public void setTextSize(int size) {
		textPaint.setTextSize(size);
	}

}

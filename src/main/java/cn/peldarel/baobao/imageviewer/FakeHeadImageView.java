/*
 * Overlays a head picture that can be moved, scaled and rotated on a base image, and can export
 * the combined result. initView builds the paints and icons and adds one HeadState whose bitmap
 * depends on the stored profile's sex. onTouchEvent turns touches on the first head into
 * scale-rotate, drag, close or bounds-toggle actions. onDraw paints every head through its matrix
 * and, when both bound flags allow, its outline and corner icons. fitToCenter sizes and places the
 * head from the current image, and getResultDrawable captures the drawn view cropped to the image
 * area.
 */
package cn.peldarel.baobao.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.peldarel.adk.base.mananger.ProfileManager;
import cn.peldarel.adk.core.image.DisplayOptions;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.common.StateChangedListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.LinkedList;

import lib.gesture.android.multitouch.detector.GestureDetector;
import lib.gesture.android.multitouch.detector.GestureDetectorFactory;
import lib.gesture.android.multitouch.detector.GestureListener;

public class FakeHeadImageView extends ImageView {
	private Paint strokePaint = null;
	private StateChangedListener stateListener;
	Bitmap currentImage = null;
	private Paint bitmapPaint = null;
	private Bitmap closeIcon = null;
	private Bitmap scaleIcon = null;
	/**
	 * -1 means no gesture is in progress. ACTION_DOWN sets 1 (scale-rotate corner), 2 (inside the
	 * head), 3 (close corner) or 4 (outside the head), and ACTION_UP puts it back to -1.
	 */
	private int touchMode = -1;
	private PointF touchDown;
	private PointF touchMove;
	private boolean boundVisible = true;// 显示绘图区域
	private boolean fakeHeadVisible = true;// 显示头像信息
	private boolean touchable = true;// 是否可触摸
	private boolean boundsShown = true; // 显示调整框
	private GestureDetector gestureDetector = null;
	/**
	 * initView adds one HeadState. Touch handling, fitToCenter, setSex and getHeadState use only
	 * index 0, while onDraw paints every entry.
	 */
	LinkedList<HeadState> heads;

	public FakeHeadImageView(Context context) {
		super(context);
		initView();
	}

	public FakeHeadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FakeHeadImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public void initView() {
		touchDown = new PointF();
		touchMove = new PointF();
		heads = new LinkedList<HeadState>();

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(3);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setColor(getResources().getColor(R.color.white));

		gestureDetector = GestureDetectorFactory.create(getContext(), gestureListener);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);

		closeIcon = ImageLoader.getInstance()
				.loadImageSync("drawable://" + R.drawable.fake_head_close);
		scaleIcon = ImageLoader.getInstance()
				.loadImageSync("drawable://" + R.drawable.fake_head_scale);

		Bitmap bitmap;

		UserProfileData profile = ProfileManager.getInstance()
				.getUserProfile();
		// Sex 1 picks the male head and 2 the female head. No profile, or any other value, gives
		// the default head, each requested at 300x300.
		if (profile != null && profile.userBase.sex == 1) {
			bitmap = ImageLoader.getInstance()
					.loadImageSync("drawable://" + R.drawable.fake_head_male,
							new ImageSize(300, 300), DisplayOptions.DEFAULT_OPTIONS);
		} else if (profile != null && profile.userBase.sex == 2) {
			bitmap = ImageLoader.getInstance()
					.loadImageSync("drawable://" + R.drawable.fake_head_female,
							new ImageSize(300, 300), DisplayOptions.DEFAULT_OPTIONS);
		} else {
			bitmap = ImageLoader.getInstance()
					.loadImageSync("drawable://" + R.drawable.fake_head_default,
							new ImageSize(300, 300), DisplayOptions.DEFAULT_OPTIONS);
		}
		HeadState head = new HeadState(this);
		head.bitmap = bitmap;
		heads.add(head);

		// The view starts with no base image, so currentImage is null and fitToCenter uses the
		// layout based on view width.
		setImageBitmap(null);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		currentImage = bm;
		// A new LayoutListener is registered on every call, including the null image set during
		// initView.
		getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		boolean retValue = true;

		// When touches are off or the head is hidden, ImageView's default handling takes the event
		// and its result is returned.
		if (!touchable || !fakeHeadVisible) {
			retValue = super.onTouchEvent(event);
			return retValue;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDown.x = event.getX();
			touchDown.y = event.getY();
			PointF endHead;
			PointF startHead;
			// 只处理第一个头像
			HeadState head = heads.get(0);
			endHead = mapPoint(head.matrix, head.bitmap.getWidth(), head.bitmap.getHeight());
			startHead = mapPoint(head.matrix, 0, 0);
			// Hit zones are circles of radius 80 px around the head's mapped corners. The far
			// corner (bitmap width, height) is checked first, then the origin corner, then the
			// head body, and the corner zones count only while bounds are shown.
			if (boundsShown && distance(endHead, touchDown) < 80) {
				touchMode = 1; // 缩放旋转
			} else if (boundsShown && distance(startHead, touchDown) < 80) {
				touchMode = 3; // 关闭
			} else if (head.contains(touchDown.x, touchDown.y)) {
				touchMode = 2; // 拖动
			} else {
				touchMode = 4; // 点击头像以外区域
			}
			break;
		case MotionEvent.ACTION_MOVE:

			touchMove.set(event.getX(), event.getY());
			head = heads.get(0);
			switch (touchMode) {
			case 1:
				float dis = distance(head.center,
						touchDown);
				float dis2 = distance(head.center,
						touchMove);

				// Scale is the ratio of the current to the starting distance from the head centre.
				// For example, centre (100,100), down (200,100) and move (250,100) give 150/100 =
				// 1.5. The rotation is the change in angle in degrees, and both values are
				// measured from the touch-down point, not from the previous move.
				head.deltaScale = dis2 / dis;

				float sAngle = angle(head.center,
						touchDown.x, touchDown.y);

				float eAngle = angle(
						head.center, event.getX(),
						event.getY());

				head.deltaAngle = eAngle - sAngle;

				head.updateMatrix();
				break;
			case 2:
				// The drag offset is also measured from the touch-down point and is applied only
				// with a single pointer.
				if (event.getPointerCount() == 1) {
					head.translate(
							(touchMove.x - touchDown.x),
							(touchMove.y - touchDown.y));
				}
				break;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_OUTSIDE:
			touchMove.set(event.getX(), event.getY());
			// A Manhattan distance over 50 px makes the gesture a non-tap. For example, 30 px
			// across plus 25 px down is 55, so no bounds toggle or close follows.
			if (Math.abs(touchMove.x
					- touchDown.x)
					+ Math.abs(touchMove.y
							- touchDown.y) > 50)
				touchMode = -1;

			head = heads.get(0);
			// commitTransform runs on every release, whatever the mode.
			head.commitTransform();
			switch (touchMode) {
			case 1:
				break;
			// Mode 2 falls through to 4, so a tap inside or outside the head toggles the
			// adjustment bounds either way.
			case 2:

			case 4:
				boundsShown = !boundsShown;
				postInvalidate();
				break;
			case 3:
				setFakeHeadVisable(false);
				break;
			}
			touchMode = -1;
			break;
		}

		// Two-finger events reach the gesture detector only while dragging, and a pointer-up
		// action ends that mode.
		if (touchMode == 2 && event.getPointerCount() == 2) {
			gestureDetector.onTouchEvent(event);
			if (event.getAction() == MotionEvent.ACTION_POINTER_UP) {
				touchMode = -1;
			}
		}

		return retValue;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!fakeHeadVisible)
			return;
		for (int i = 0; i < heads.size(); i++) {
			Bitmap b = heads.get(i).bitmap;
			Matrix matrix = heads.get(i).matrix;

			canvas.drawBitmap(b, matrix, bitmapPaint);

			// The outline and icons need both boundVisible, which getResultDrawable clears during
			// capture, and boundsShown, which taps toggle.
			if (boundVisible && boundsShown) {
				canvas.drawLines(
						heads.get(i).getBoundLines(), strokePaint);
				// Each icon is centred on a mapped bitmap corner by subtracting half its width and
				// height.
				PointF p = mapPoint(matrix, 0, 0);
				canvas.drawBitmap(scaleIcon, p.x
						- scaleIcon.getWidth()
						/ 2, p.y
						- scaleIcon.getHeight()
						/ 2, bitmapPaint);
				PointF p2 = mapPoint(matrix,
						b.getWidth(), b.getHeight());
				canvas.drawBitmap(closeIcon, p2.x
						- closeIcon.getWidth()
						/ 2, p2.y
						- closeIcon.getHeight()
						/ 2, bitmapPaint);
			}
		}

	}

	public Bitmap getResultDrawable() {

		if (!fakeHeadVisible)
			return null;

		// The outline and icons are hidden only for the synchronous buildDrawingCache call, then
		// shown again.
		boundVisible = false;

		destroyDrawingCache();
		setDrawingCacheEnabled(true);
		buildDrawingCache();

		Bitmap b = getDrawingCache();

		boundVisible = true;

		// The capture is cropped to the image's on-screen rectangle taken from the image matrix.
		// For example, corners mapped to (0,120) and (720,1080) give a 720x960 bitmap starting at
		// (0,120). currentImage is expected to be non-null.
		PointF p = mapPoint(getImageMatrix(), 0, 0);
		PointF p2 = mapPoint(getImageMatrix(), currentImage.getWidth(),
				currentImage.getHeight());

		Bitmap retBitmap = Bitmap.createBitmap(b, (int) p.x, (int) p.y,
				(int) (p2.x - p.x), (int) (p2.y - p.y));

		return retBitmap;
	}

	public float[] getCornerPoints(Matrix m, int w, int h) {

		// These are four edge segments as start/end point pairs (top, right, bottom, left), the
		// layout Canvas.drawLines expects, and m maps them in place.
		float[] pts = new float[] { 0, 0,
				w, 0,
				w, 0,
				w, h,
				w, h,
				0, h,
				0, h,
				0, 0
		};

		m.mapPoints(pts);
		return pts;
	}

	public PointF mapPoint(Matrix m, float x, float y) {
		float[] mapedXY = new float[] { x, y };
		PointF p = new PointF();
		m.mapPoints(mapedXY);
		p.set(mapedXY[0], mapedXY[1]);
		return p;
	}

	public float distance(PointF p1, PointF p2) {
		return (float) Math
				.sqrt((p2.x - p1.x) * ((p2.x - p1.x)) + (p2.y - p1.y) * (p2.y - p1.y));
	}

	private float angle(PointF pt, float x, float y) {

		// Gives the direction from (x, y) towards pt in degrees, between -180 and 180.
		double dx = pt.x - x;
		double dy = pt.y - y;

		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}

	public void setFakeHeadVisable(boolean visible) {
		fakeHeadVisible = visible;
		invalidate();
		if (stateListener != null) {
			stateListener.onStateChanged(visible);
		}
	}

	public boolean isFakeHeadVisable() {
		return fakeHeadVisible;
	}

	public void setOnStateChangedListener(
			StateChangedListener listener) {
		this.stateListener = listener;
	}

	static float crossProduct(float ax, float ay, float bx,
			float by, float cx, float cy) {

		// Returns the z component of (b - a) x (c - a), whose sign tells which side of line ab
		// point c lies on. For example, a (0,0), b (1,0), c (0,1) gives 1.
		return (bx - ax) * (cy - ay) - (by - ay) * (cx - ax);
	}

	public void loadImage(Bitmap bitmap) {

		currentImage = bitmap;

		// With the head visible, LoadImageTask handles the load. Otherwise the bitmap is shown
		// directly and, if it is non-null, refreshTask runs on a new thread.
		if (fakeHeadVisible) {

			LoadImageTask task = new LoadImageTask(this);
			task.execute();

		} else {
			setVisibility(View.VISIBLE);
			setImageBitmap(bitmap);
			if (currentImage != null) {
				new Thread(refreshTask).start();
			}
		}
	}

	public HeadState getHeadState() {
		return heads.get(0);
	}

	public void setBoundVisable(boolean b) {
		boundVisible = b;
	}

	public void setTouchable(boolean b) {
		touchable = b;
	}

	private GestureListener gestureListener = new FakeHeadGestureListener(
			this);

	boolean dirty = false;

	public Runnable refreshTask = new RefreshRunnable(this);

	final void fitToCenter() {

		HeadState head = heads.get(0);

		if (currentImage == null) {
			// Without a base image the head spans half the view width, so a 1080 px view and a 300
			// px head give scale 1.8. The head is centred horizontally, half a head height plus
			// default_gap_50 below the top, and the identity matrix leaves the point unchanged.
			head.scale = head.scale = getWidth() / 2f / head.bitmap.getWidth();
			PointF p = mapPoint(new Matrix(), getWidth() / 2, head.bitmap.getHeight()
					/ 2 + getResources().getDimensionPixelSize(R.dimen.default_gap_50));
			head.center.set(p.x, p.y);
		} else {
			// With a base image the head spans half the displayed image width. A 2000x1500 image
			// in a 1000x1000 view has imageScale min(0.5, 0.667) = 0.5, and a 300 px head gets
			// 2000/2/300 × 0.5 ≈ 1.67, which is 500 px, centred on the mapped image centre.
			float imageScale = Math.min((float) getWidth()
					/ (float) currentImage.getWidth(), (float) getHeight()
					/ (float) currentImage.getHeight());
			float imageWidth = currentImage.getWidth();
			head.scale = imageWidth / 2 / head.bitmap.getWidth();
			head.scale *= imageScale;
			PointF p = mapPoint(getImageMatrix(), currentImage.getWidth() / 2,
					currentImage.getHeight() / 2);
			head.center.set(p.x, p.y);
		}
		head.updateMatrix();
		postInvalidate();
	}

	public void setSex(int sex) {
		HeadState head = heads.get(0);
		// Only sex 1 gives the male head and any other value gives the female one, requested at
		// 400x400 rather than initView's 300x300.
		if (sex == 1) {
			head.bitmap = ImageLoader.getInstance()
					.loadImageSync("drawable://" + R.drawable.fake_head_male,
							new ImageSize(400, 400), DisplayOptions.DEFAULT_OPTIONS);
		} else {
			head.bitmap = ImageLoader.getInstance()
					.loadImageSync("drawable://" + R.drawable.fake_head_female,
							new ImageSize(400, 400), DisplayOptions.DEFAULT_OPTIONS);
		}

	}
}

/*
 * Places several head stickers on one base image. Items are added with addItem and drawn in list
 * order, so later items appear on top, and they are edited by touch. On ACTION_DOWN, selectTopItem
 * hit-tests from top to bottom, sets touchMode from the hit and moves the hit item to the end of
 * the list. MOVE then scales, rotates or drags selectedItem, and UP commits its transform and
 * toggles its bounds or deletes it. getResultDrawable captures the view without bounds, cropped to
 * the base image.
 */
package cn.peldarel.baobao.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.peldarel.baobao.R;

import java.util.LinkedList;
import java.util.List;

import lib.gesture.android.multitouch.detector.GestureDetector;
import lib.gesture.android.multitouch.detector.GestureDetectorFactory;
import lib.gesture.android.multitouch.detector.GestureListener;

/**
 * 图片合成系统，多个贴头像
 */
public class MultiFakeHeadImageView extends ImageView {
	private Bitmap imageBitmap = null;

	/**
	 * -1 is idle and 0 means no action. Any other value is the nonzero result of hitTest: 1
	 * scale-rotate, 2 delete, 3 drag.
	 */
	private int touchMode = -1;

	private PointF downPoint;
	private PointF movePoint;

	private LinkedList<FakeHeadItem> heads;

	private Paint strokePaint = null;

	private boolean touchable = true;// 是否可触摸
	private boolean enabled = true;
	private GestureDetector gestureDetector = null;

	public MultiFakeHeadImageView(Context context) {
		super(context);
		initView();
	}

	public MultiFakeHeadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MultiFakeHeadImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public static float[] getCornerPoints(Matrix m, int w, int h) {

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

	public static PointF mapPoint(Matrix m, float x, float y) {
		float[] mapedXY = new float[] { x, y };
		PointF p = new PointF();
		m.mapPoints(mapedXY);
		p.set(mapedXY[0], mapedXY[1]);
		return p;
	}

	public static float distance(PointF p1, PointF p2) {
		return (float) Math
				.sqrt((p2.x - p1.x) * ((p2.x - p1.x)) + (p2.y - p1.y) * (p2.y - p1.y));
	}

	private static float angle(PointF pt, float x, float y) {

		double dx = pt.x - x;
		double dy = pt.y - y;

		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}

	private GestureListener gestureListener = new MultiFakeGestureListener(
			this);

	private boolean boundsVisible = true;

	private Bitmap defaultBitmap = null;

	FakeHeadItem selectedItem = null;

	private boolean dirty = false;

	public void initView() {
		strokePaint = new Paint();
		strokePaint.setFilterBitmap(true);
		downPoint = new PointF();
		movePoint = new PointF();
		heads = new LinkedList<FakeHeadItem>();
		defaultBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.img_baobao_sy);
		gestureDetector = GestureDetectorFactory.create(getContext(), gestureListener);
		setImageBitmap(null);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		imageBitmap = bm;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// super always sees the event first. The early returns pass on its result, while events
		// handled here return true.
		boolean retValue = super.onTouchEvent(event);
		if (!enabled || !touchable)
			return retValue;

		if (heads.size() == 0)
			return retValue;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downPoint.x = event.getX();
			downPoint.y = event.getY();
			selectTopItem();
			break;
		case MotionEvent.ACTION_MOVE:

			movePoint.set(event.getX(), event.getY());
			if (selectedItem == null)
				return retValue;

			switch (touchMode) {
			case 1: // 缩放旋转
				float dis = distance(selectedItem.center,
						downPoint);
				float dis2 = distance(selectedItem.center,
						movePoint);

				// Scale and rotation work as in the single-head view: the ratio of distances from
				// the item centre and the change in angle, both measured from the touch-down
				// point.
				selectedItem.deltaScale = dis2 / dis;

				float sAngle = angle(selectedItem.center,
						downPoint.x, downPoint.y);

				float eAngle = angle(
						selectedItem.center, event.getX(),
						event.getY());

				selectedItem.deltaAngle = eAngle - sAngle;

				selectedItem.updateMatrix();
				break;
			case 3: // 拖动
				if (event.getPointerCount() == 1) {
					selectedItem.translate(
							(movePoint.x - downPoint.x),
							(movePoint.y - downPoint.y));
				}

				break;

			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_OUTSIDE:
			movePoint.set(event.getX(), event.getY());
			// Moving more than 50 px (Manhattan distance) sets mode 0, so neither the bounds
			// toggle nor delete fires after a drag or resize.
			if (Math.abs(movePoint.x - downPoint.x)
					+ Math.abs(movePoint.y - downPoint.y) > 50)
				touchMode = 0;

			if (selectedItem == null)
				return retValue;

			selectedItem.commitTransform();

			switch (touchMode) {
			case 1:
				break;
			case 3:
				selectedItem.showBounds = !selectedItem.showBounds;
				postInvalidate();
				break;
			case 2: // 删除
				heads.remove(selectedItem);
				break;

			}
			touchMode = -1;
			postInvalidate();
			break;
		}

		if (touchMode == 3
				&& event.getPointerCount() == 2) {
			gestureDetector.onTouchEvent(event);
			// The action is masked, so a pointer-up from any pointer index ends the two-finger
			// gesture.
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
				touchMode = 0;
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (!touchable) {
			return;
		}

		for (int i = 0; i < heads.size(); i++) {
			// While boundsVisible is false, each item's showBounds is cleared before the item
			// draws itself.
			if (!boundsVisible) {
				heads.get(i).showBounds = false;
			}

			heads.get(i).draw(canvas);
		}
	}

	public Bitmap getResultDrawable() {

		if (!touchable || imageBitmap == null)
			return null;

		// boundsVisible is restored right after buildDrawingCache, which draws synchronously, so
		// the captured bitmap has no bounds.
		boundsVisible = false;

		destroyDrawingCache();
		setDrawingCacheEnabled(true);
		buildDrawingCache();

		boundsVisible = true;

		Bitmap b = getDrawingCache();

		PointF p = mapPoint(getImageMatrix(), 0, 0);
		PointF p2 = mapPoint(getImageMatrix(), imageBitmap.getWidth(),
				imageBitmap.getHeight());

		Bitmap retBitmap = Bitmap.createBitmap(b, (int) p.x, (int) p.y,
				(int) (p2.x - p.x), (int) (p2.y - p.y));

		return retBitmap;
	}

	public void selectTopItem() {
		int actionValue = 0;
		FakeHeadItem topHead = null;

		// The loop walks from the end of the list, the item drawn on top, so overlapping items
		// resolve to the visible one.
		for (int i = heads.size() - 1; i >= 0; i--) {

			FakeHeadItem head = heads.get(i);

			actionValue = head.hitTest(downPoint);

			if (actionValue != 0) {
				touchMode = actionValue;
				topHead = head;
				break;
			}
		}

		// A miss hides the old selection's bounds and sets mode 0 but keeps selectedItem. A new
		// hit hides the old item's bounds and moves the new item to the end of the list so it
		// draws on top.
		if (topHead == null) {
			if (selectedItem != null) {
				selectedItem.showBounds = false;
				postInvalidate();
			}
			touchMode = 0;
		} else if (selectedItem != topHead) {
			if (selectedItem != null) {
				selectedItem.showBounds = false;
			}
			selectedItem = topHead;
			heads.remove(selectedItem);
			heads.add(selectedItem);
		}
	}

	public void addItem(FakeHeadItem item) {
		heads.add(item);
	}

	public List<FakeHeadItem> getState() {
		// Returns the view's own list, so changes made by the caller affect what is drawn and
		// touched.
		return heads;
	}

	public void reset() {
		setImageBitmap(null);
		if (heads != null)
			heads.clear();
		postInvalidate();
	}

}

/*
 * Shows a background image with movable head stickers laid over it, and lets the user edit each
 * sticker by touch. A touch-down picks the topmost sticker under the finger, and the hit result
 * becomes touchMode. Move events then rotate and scale the sticker about its centre (mode 1) or
 * drag it (mode 3). Release deletes it (mode 2) or toggles its selection (mode 3). Two-finger
 * input in mode 3 goes to the gesture helper. getResultDrawable renders the view into its drawing
 * cache and crops that to the image bounds.
 */
package cn.peldarel.adk.imageviewer;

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

import java.util.LinkedList;
import java.util.List;

import lib.gesture.multitouch.detector.core.GestureFactory;
import lib.gesture.multitouch.detector.core.MultiTouchHelper;
import lib.gesture.multitouch.detector.core.TouchCallback;
import cn.peldarel.adk.R;

public class MultiFakeHeadImageView extends ImageView {

	/**
	 * Kept alongside the ImageView's drawable so that getResultDrawable can read the bitmap's
	 * pixel size.
	 */
	private Bitmap imageBitmap = null;
	/**
	 * Holds -1 when idle and 0 when no sticker action applies; otherwise it holds the value
	 * hitTest returned on touch-down.
	 */
	private int touchMode = -1;
	private PointF downPoint;
	private PointF currentPoint;
	private Paint paint = null;
	private boolean enabled = true;
	private boolean editable = true;
	
	// 保存当前图片上所有的元素，方便移动,缩放
	private LinkedList<HeadItem> items;
	// 触摸处理类，封装缩放、移动
	private MultiTouchHelper touchHelper = null;

	// 当前所操作元素
	HeadItem selectedItem = null;

	/**
	 * Field initializers run before the constructor body, so this callback already exists when
	 * init passes it to GestureFactory.
	 */
	private TouchCallback touchCallback = new HeadGestureListener(this);

	/**
	 * While false, onDraw clears every item's selected flag so the exported image carries no
	 * selection state.
	 */
	private boolean cacheOn = true;

	private Bitmap defaultBitmap = null;

	private boolean flagUnused = false;

	public MultiFakeHeadImageView(Context context) {
		super(context);
		init();
	}

	public MultiFakeHeadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MultiFakeHeadImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	// 获取一个矩形变化后的四个顶点
	public static float[] getCornerPoints(Matrix matrix, int w, int h) {
		// Returns 16 floats: four edges as start/end pairs, with each corner repeated so that
		// consecutive pairs share an end point.
		float f[] = new float[] { 0, 0,// a
				w, 0,// b
				w, 0,// c
				w, h,// d
				w, h,// e
				0, h,// f
				0, h,// g
				0, 0// h
		};
		matrix.mapPoints(f);
		return f;
	}

	public static PointF mapPoint(Matrix matrix, float x, float y) {
		float[] pts = new float[] { x, y };
		PointF face = new PointF();
		matrix.mapPoints(pts);
		face.set(pts[0], pts[1]);
		return face;
	}

	// 计算两个点之间的距离
	public static float distance(PointF r, PointF r2) {
		return (float) Math.sqrt((r.x - r2.x) * (r.x - r2.x)
				+ (r.y - r2.y) * (r.y - r2.y));
	}
	
	// 计算两个点之间的直线和水平方向的夹角
	private static float angle(PointF p, float x, float y) {
		double dx, dy;
		dx = p.x - x;
		dy = p.y - y;
		// atan2 gives the angle in degrees in (-180, 180], measured from the point (x, y) towards
		// p.
		return (float) Math.toDegrees(Math.atan2(dy, dx));
	}

	public void init() {
		paint = new Paint();
		paint.setFilterBitmap(true);
		downPoint = new PointF();
		currentPoint = new PointF();
		items = new LinkedList<HeadItem>();
		defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_baobao_sy);
		touchHelper = GestureFactory.create(getContext(), touchCallback);
		setImageBitmap(null);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		imageBitmap = bm;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The superclass still gets every event first, and its result is returned whenever editing
		// is off or there are no items.
		boolean skip = super.onTouchEvent(ev);
		if (!editable || enabled == false) {
			return skip;
		}
		if (items.size() == 0) {
			return skip;
		}
		boolean consumed = true;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downPoint.x = ev.getX();
			downPoint.y = ev.getY();
			pickItem();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_OUTSIDE: {
			currentPoint.set(ev.getX(), ev.getY());
			// A drag longer than 50 px (Manhattan distance, e.g. dx 30 + dy 25) resets the mode to
			// 0, so a swipe never deletes or toggles.
			if (Math.abs(currentPoint.x - downPoint.x)
					+ Math.abs(currentPoint.y - downPoint.y) > 50) {
				touchMode = 0;
			}
			if (selectedItem == null) {
				return skip;
			}
			selectedItem.endTouch();

			switch (touchMode) {
			case 2: {
				items.remove(selectedItem);
				break;
			}
			case 3: {
				selectedItem.selected = !selectedItem.selected;
				postInvalidate();
				break;
			}
			}
			// Resetting to -1 ends the gesture, so later events act only after a new touch-down.
			touchMode = -1;
			postInvalidate();
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			currentPoint.set(ev.getX(), ev.getY());

			if (selectedItem == null) {
				return skip;
			}
			switch (touchMode) {
			case 1: {
				// Scale and rotation are absolute values taken against the down point, not step by
				// step. For example, a finger that starts 50 px from the centre and is now 100 px
				// away gives scale 2.
				float lastl = distance(selectedItem.center, downPoint);
				float nowl = distance(selectedItem.center, currentPoint);
				float sx = nowl / lastl;
				selectedItem.scale = sx;
				float lastss = angle(selectedItem.center, downPoint.x,
						downPoint.y);
				float nowss = angle(selectedItem.center, ev.getX(), ev.getY());
				selectedItem.rotation = nowss - lastss;
				
				selectedItem.updateTransform();
				break;
			}
			case 3: {
				// Drags only with one finger; the two-finger case goes to the touch helper below.
				if (ev.getPointerCount() == 1) {
					selectedItem.moveBy(currentPoint.x - downPoint.x,
						currentPoint.y - downPoint.y);
				}

				break;
			}
			}
			invalidate();
			break;
		}
		}
		// 双指操作交给触摸处理类
		if (touchMode == 3 && ev.getPointerCount() == 2) {
			touchHelper.handleTouchEvent(ev);
			// Lifting one finger of a pinch sets the mode to 0, so the final ACTION_UP does not
			// toggle selection.
			if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
				touchMode = 0;
			}
		}
		return consumed;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (enabled == false) {
			return;
		}

		for (int i = 0; i < items.size(); i++) {
			if (cacheOn == false)
				items.get(i).selected = false;

			items.get(i).draw(canvas);
		}
	}

	// 获取结果
	public Bitmap getResultDrawable() {
		Bitmap b = null;
		// Exports only when enabled and an image is set; otherwise it returns null.
		if (enabled == true && imageBitmap != null) {
			// cacheOn is false only while the cache is built, so that onDraw renders items without
			// selection state.
			cacheOn = false;
			destroyDrawingCache();
			setDrawingCacheEnabled(true);
			buildDrawingCache();
			cacheOn = true;
			Bitmap bit = getDrawingCache();
			// 记得因为ImageView操作时候放大了,我们要获取原始的bitmap、
			PointF face = mapPoint(getImageMatrix(), 0, 0);
			PointF face1 = mapPoint(getImageMatrix(), imageBitmap.getWidth(),
					imageBitmap.getHeight());
			b = Bitmap.createBitmap(bit, (int) face.x, (int) face.y,
					(int) (face1.x - face.x), (int) (face1.y - face.y));
		}

		return b;
	}

	public void pickItem() {

		// 找到选中的元素
		HeadItem find = null;
		int m = 0;
		// Scans from the end so the topmost drawn item wins when items overlap.
		for (int i = items.size() - 1; i >= 0; i--) {
			HeadItem baby = items.get(i);
			m = baby.hitTest(downPoint);
			if (m != 0) {
				touchMode = m;
				find = baby;
				break;
			}
		}

		// 找不到元素则取消当前选中
		if (find == null) {
			if (selectedItem != null) {
				selectedItem.selected = false;
				postInvalidate();
			}
			touchMode = 0;
			return;
		}
		// Moving the hit item to the end of the list raises it above the others in drawing and in
		// later hit tests.
		if (selectedItem != find) {
			if (selectedItem != null) {
				selectedItem.selected = false;
			}

			// 把找到的元素放到列表最后并且选中
			selectedItem = find;
			items.remove(selectedItem);
			items.add(selectedItem);
		}
	}

	public void addItem(HeadItem item) {
		items.add(item);
	}

	/**
	 * Returns the live list, so changes made by the caller affect what is drawn and hit-tested.
	 */
	public List<HeadItem> getState() {
		return items;
	}

	public void clearAll() {
		setImageBitmap(null);
		if (items != null) {
			items.clear();
		}
		postInvalidate();
	}
}

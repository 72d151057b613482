/*
 * ImageView that draws a head graphic over a photo and lets the user drag, rotate, scale or remove
 * it. Each head's placement is held in a HeadState, whose matrix is rebuilt from committed center,
 * scale and angle plus in-progress gesture deltas. onDraw paints the head with a frame, a close
 * icon at its top-left corner and a turn icon at its bottom-right. Setting a photo runs face
 * detection in the background and sizes the head from the eye distance, or falls back to a default
 * position. getResultDrawable renders the view without the frame and crops the result to the
 * photo's on-screen bounds.
 */
package cn.peldarel.adk.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.media.FaceDetector.Face;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import cn.peldarel.adk.R;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.common.ICommonListener;
import cn.peldarel.baobao.personal.profile.UserHelper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.LinkedList;

import uk.co.senab.photoview.gestures.GestureDetector;
import uk.co.senab.photoview.gestures.OnGestureListener;
import uk.co.senab.photoview.gestures.VersionedGestureDetector;

public class FakeHeadImageView  extends ImageView {

	/**
	 * No gesture in progress; onTouchEvent also sets this to cancel tap actions.
	 */
	private final static int NONE = -1;

	/**
	 * 要加的头像信息。
	 */
    private LinkedList<HeadState> headStates;

    private Paint linePaint = null;
	private Paint bitmapPaint = null;

	private PointF downPoint;
	private PointF currentPoint;

	private Bitmap turnIcon = null;
	private Bitmap sourceBitmap = null;
	private Bitmap closeIcon = null;

	/**
	 * Cross product of the vectors p1→p2 and p1→p3; its sign tells which side of the line through
	 * p1 and p2 the point p3 lies on, and it is zero on the line.
	 */
	private static float crossProduct (float x1, float y1, float x2, float y2, float x3, float y3) {
		return (x2 - x1) * (y3 - y1) - (y2 - y1) * (x3 - x1);
	}

	/**
	 * 触摸模式：
	 * <ul>
	 * <li>-1——无状态</li>
	 * <li>  1——旋转</li>
	 * <li>  2——拖动</li>
	 * <li>  3——删除</li>
	 * <li>  4——点击头像外</li>
	 * </ul>
	 */
	private int touchMode = NONE;

	/**
	 * 边框是否显示
	 */
	private boolean boundVisible = true;
	/**
	 * 假头像是否可见，由setFakeHeadVisable接口控制。
	 */
	private boolean fakeHeadVisible = true;
	/**
	 * 是否可触摸。默认为true。由setTouchable方法控制。
	 */
	private boolean touchable = true;
	/**
	 * 是否显示控制按钮。默认为显示。
	 */
	private boolean buttonsVisible = true;

	private GestureDetector gestureDetector = null;

	public FakeHeadImageView(Context context) {
		super(context);
		initView();
	}

	/**
	 * Requires a laid-out view. With a photo, the head is made half the photo's displayed width
	 * and centered on it. Example: view 1080x1920, photo 2000x1000, head 300 px: the fit scale is
	 * min(0.54, 1.92) = 0.54, and head.scale = 2000/2/300*0.54 = 1.8, which makes the head 540 px
	 * wide. Without a photo, the head is half the view width, centered horizontally.
	 */
	private void resetHeadPosition () {
		HeadState head = headStates.get(0);
		if (sourceBitmap == null) {
			head.scale = getWidth() / 2f / head.bitmap.getWidth();
			PointF p = mapPoint(new Matrix(),
					getWidth() / 2, head.bitmap.getHeight()/2 + getResources().getDimensionPixelSize(R.dimen.default_gap_50));
			head.center.set(p.x, p.y);
		} else {
			float scale = Math.min(getWidth() / (float) sourceBitmap.getWidth(), getHeight() / (float) sourceBitmap.getHeight());

			head.scale = sourceBitmap.getWidth() / 2f / head.bitmap.getWidth() * scale;
			PointF p = mapPoint(getImageMatrix(), sourceBitmap.getWidth()/2, sourceBitmap.getHeight()/2);
			head.center.set(p.x, p.y);
		}

		head.updateMatrix();
		postInvalidate();
	}

	private boolean layoutDone = false;

	/**
	 * Detection runs off the UI thread and the result is applied in onPostExecute. Photos wider
	 * than 400 px are halved first, and scaleFactor 2 maps the detected points back to full size.
	 * Only one face is searched for.
	 */
	private class DetectTask extends BdAsyncTask<Boolean, Boolean, Face> {

		float scaleFactor = 1.f;

		@Override
		protected Face doInBackground(Boolean... params) {
			 Face[] faces = new Face[2];
			try {
				FaceDetector faceDetector;
				if (sourceBitmap.getWidth() > 400) {
					faceDetector = new FaceDetector(sourceBitmap.getWidth()/2, sourceBitmap.getHeight()/2, 1);
					Bitmap halfSizeBitmap = Bitmap.createScaledBitmap(sourceBitmap, sourceBitmap.getWidth()/2,
							sourceBitmap.getHeight()/2, true);
					faceDetector.findFaces(halfSizeBitmap, faces);
					halfSizeBitmap.recycle();
					scaleFactor = 2f;
				} else {
					faceDetector = new FaceDetector(sourceBitmap.getWidth(), sourceBitmap.getHeight(), 1);
					faceDetector.findFaces(sourceBitmap, faces);
				}

			} catch (IllegalArgumentException e) {
				// If the detector rejects the bitmap, faces[0] stays null and the default position
				// is used.
				e.printStackTrace();
			}

			return faces[0];
		}

		@Override
		protected void onPostExecute(Face faces) {
			// 绕过本类的setImageBitmap，只设置图片
			FakeHeadImageView.super.setImageBitmap(sourceBitmap);

			HeadState head = headStates.get(0);
			float scale = Math.min(getWidth() / (float) sourceBitmap.getWidth(),
					getHeight() / (float) sourceBitmap.getHeight());

			if (faces != null && faces.confidence() > 0.51f) {
				PointF centerPoint = new PointF();
				faces.getMidPoint(centerPoint);
				centerPoint.set(centerPoint.x * scaleFactor, centerPoint.y * scaleFactor);
				// The head's on-screen width becomes 2.3 times the on-screen eye distance.
				// Example: a 1600 px photo is halved, the detector finds eyes 50 px apart, ×2 =
				// 100 px; at a fit scale of 0.675 that is 67.5 px, so the head becomes about 155
				// px wide whatever its bitmap width.
				head.scale = faces.eyesDistance() * scaleFactor / head.bitmap.getWidth() * scale * 2.3f;
				PointF p = mapPoint(getImageMatrix(), centerPoint.x, centerPoint.y);
				// The midpoint between the eyes, in photo pixels, is mapped through the image
				// matrix into view coordinates and becomes the head center.
				head.center.set(p.x, p.y);
			} else {
				resetHeadPosition();
			}

			head.updateMatrix();

			setVisibility(View.VISIBLE);
			invalidate();
		}
	}

	/**
	 * Synchronous version of DetectTask's detection and placement, with a 0.5 confidence
	 * threshold; it redraws through postInvalidate and does not set the photo or the visibility.
	 */
	public Runnable detectRunnable = new Runnable() {
		@Override
		public void run() {
			Face[] faces = new Face[2];
			float scaleFactor = 1.f;
			try {
				FaceDetector faceDetector;
				if (sourceBitmap.getWidth() > 400) {
					faceDetector = new FaceDetector(sourceBitmap.getWidth()/2, sourceBitmap.getHeight()/2, 1);
					Bitmap halfSizeBitmap = Bitmap.createScaledBitmap(sourceBitmap, sourceBitmap.getWidth()/2,
							sourceBitmap.getHeight()/2, true);
					faceDetector.findFaces(halfSizeBitmap, faces);
					halfSizeBitmap.recycle();
					scaleFactor = 2f;
				} else {
					faceDetector = new FaceDetector(sourceBitmap.getWidth(), sourceBitmap.getHeight(), 1);
					faceDetector.findFaces(sourceBitmap, faces);
				}

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

			HeadState head = headStates.get(0);
			float scale = Math.min(getWidth() / (float) sourceBitmap.getWidth(), getHeight() / (float) sourceBitmap.getHeight());

			if (faces[0] != null && faces[0].confidence() > 0.5f) {
				PointF centerPoint = new PointF();
				faces[0].getMidPoint(centerPoint);
				centerPoint.set(centerPoint.x * scaleFactor, centerPoint.y * scaleFactor);
				head.scale = faces[0].eyesDistance() * scaleFactor / head.bitmap.getWidth() * scale * 2.3f;
				PointF p = mapPoint(getImageMatrix(), centerPoint.x, centerPoint.y);
				head.center.set(p.x, p.y);
			} else {
				resetHeadPosition();
			}

			head.updateMatrix();

			postInvalidate();
		}
	};

	public FakeHeadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FakeHeadImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public float distance (PointF p1, PointF p2) {
		return (float)Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
	}

	/**
	 * center, scale and baseAngle are committed values; dragOffset, rotateDelta and scaleDelta
	 * hold the gesture in progress until commit folds them in.
	 */
	public class HeadState {
		public float baseAngle;

		protected Bitmap bitmap;
		public PointF center = new PointF();
		public float scale = 1;
		protected PointF dragOffset = new PointF();
		protected float rotateDelta = 0;
		protected float scaleDelta = 1;
		protected Matrix matrix = new Matrix();

		/**
		 * Rotates about the bitmap's own center, scales, then translates so that center lands on
		 * center plus dragOffset. Example: a 300x300 bitmap at scale 2 with center (500,800) is
		 * translated by (200,500), taking its midpoint (150,150) to (300,300) and then to
		 * (500,800).
		 */
		protected Matrix updateMatrix() {
			float halfWidth = bitmap.getWidth() >> 1,
					halfHeight = bitmap.getHeight() >> 1;

			matrix.reset();
			matrix.setRotate(baseAngle + rotateDelta, halfWidth, halfHeight);
			matrix.postScale(scale * scaleDelta, scale * scaleDelta);
			matrix.postTranslate(center.x + dragOffset.x - bitmap.getWidth() * scale * scaleDelta / 2,
					center.y + dragOffset.y - bitmap.getHeight() * scale * scaleDelta / 2);

			return matrix;
		}

		/**
		 * Walks the four edges (start and end points at j and j+2 in the corners array). The point
		 * is inside when it is on the non-negative side of every edge; points on an edge count as
		 * inside.
		 */
		protected boolean containsPoint(float x, float y) {
			float[] corners = getCorners();
			for (int i = 0; i < 4; i++) {
				int j = i * 4;
				if (crossProduct(
						corners[(j + 0) % corners.length],
						corners[(j + 1) % corners.length],
						corners[(j + 2) % corners.length],
						corners[(j + 3) % corners.length], x, y) < 0) return false;
			}

			return true;
		}

		/**
		 * Runs on every touch up, so the next gesture starts from the current placement. The
		 * matrix is not rebuilt because it already shows these combined values.
		 */
		protected void commit () {
			baseAngle += rotateDelta;
			rotateDelta = 0;

			scale = scale * scaleDelta;
			scaleDelta = 1;

			center.offset(dragOffset.x, dragOffset.y);
			dragOffset.x = 0;
			dragOffset.y = 0;
		}

		/**
		 * dx and dy are the total offset since touch down, not per-event steps, so the offset is
		 * replaced rather than added to.
		 */
		protected void drag (float dx, float dy) {
			dragOffset.set(dx, dy);
			updateMatrix();
		}

		protected float[] getCorners() {
			return getMappedCorners(matrix, bitmap.getWidth(), bitmap.getHeight());
		}
	}

	/**
	 * Lists the four edges as start/end pairs, each corner appearing twice, in the layout
	 * Canvas.drawLines expects; order is top-left, top-right, bottom-right, bottom-left in bitmap
	 * space.
	 */
	public float[] getMappedCorners(Matrix matrix, int width, int height) {
		float[] corners = new float[] {
				0, 0,
				width, 0,
				width, 0,
				width, height,
				width, height,
				0, height,
				0, height,
				0, 0
		};
		matrix.mapPoints(corners);
		return corners;
	}

	public boolean isFakeHeadVisible() {
		return fakeHeadVisible;
	}

	/**
	 * Called from every constructor. Picks the head image by the logged-in user's sex, with a
	 * blank head when there is no user or neither sex matches. Ends with setImageBitmap(null),
	 * which clears the photo and registers the layout listener that positions the head once the
	 * view has a width.
	 */
	public void initView() {
		downPoint = new PointF();
		currentPoint = new PointF();
		headStates = new LinkedList<HeadState>();

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(3f);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setColor(getResources().getColor(R.color.white));

		gestureDetector = VersionedGestureDetector.newInstance(getContext(), gestureListener);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);

		turnIcon = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.but_chat_photo_turn);
		closeIcon = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.but_chat_photo_close);

		User user = BBAccount.instance.getUser();

		Bitmap headIcon;
		if (user != null && UserHelper.INSTANCE.isMale(user.userBase.getSex())) {
			headIcon = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.img_chat_photo_boy,
					new ImageSize(300, 300), ImageConfig.defaultOptions);
		} else if (user != null && UserHelper.INSTANCE.isFemale(user.userBase.getSex())){
			headIcon = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.img_chat_photo_girl,
					new ImageSize(300, 300), ImageConfig.defaultOptions);
		} else {
			headIcon = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.tx_my_blank,
					new ImageSize(300, 300), ImageConfig.defaultOptions);
		}

        HeadState head = new HeadState();
        head.bitmap = headIcon;
		headStates.add(head);

		setImageBitmap(null);
    }

	/**
	 * Pinch multiplies the committed scale directly and ignores the focus point; fling only logs,
	 * and one-finger drags are handled in onTouchEvent.
	 */
	private OnGestureListener gestureListener = new OnGestureListener() {
		@Override
		public void onScale (float scaleFactor, float focusX, float focusY) {
			HeadState head = headStates.get(0);
			head.scale *= scaleFactor;
			head.updateMatrix();
			invalidate();
			BBLog.errorLog("onScale====" + scaleFactor + "|" + focusX + "|" + focusY);
		}

		@Override
		public void onFling (float startX, float startY, float velocityX, float velocityY) {
			BBLog.errorLog("onFling====" + startX + "|" + startY);
		}

		@Override
		public void onDrag (float dx, float dy) {
		}
	};

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

		if (!fakeHeadVisible) return;

        for (int i = 0; i < headStates.size(); i++) {
			Bitmap drawBitmap = headStates.get(i).bitmap;
        	Matrix drawMatrix = headStates.get(i).matrix;
        	canvas.drawBitmap(drawBitmap, drawMatrix, bitmapPaint);
        	//绘制选框
        	if (boundVisible && buttonsVisible) {
				canvas.drawLines(headStates.get(i).getCorners(), linePaint);
				//绘制关闭按钮
        		PointF closeDst = mapPoint(drawMatrix, 0, 0);
				// Icons are centered on the mapped corners, so they follow rotation and scaling
				// without rotating themselves.
				canvas.drawBitmap(closeIcon, closeDst.x - closeIcon.getWidth()/2, closeDst.y - closeIcon.getHeight()/2, bitmapPaint);
				//绘制右下角控制按钮
        		PointF direction = mapPoint(drawMatrix, drawBitmap.getWidth(), drawBitmap.getHeight());
				canvas.drawBitmap(turnIcon, direction.x - turnIcon.getWidth()/2, direction.y - turnIcon.getHeight()/2, bitmapPaint);
			}
        }
    }
    
    public PointF mapPoint(Matrix matrix, float x, float y) {
		PointF p = new PointF();
		float[] dst = new float[]{x, y};
		matrix.mapPoints(dst);
		p.set(dst[0], dst[1]);
		return p;
	}

	/**
	 * Angle in degrees, from atan2, of the line from the point to origin; only differences of two
	 * such angles are used.
	 */
	private float calcAngle (PointF origin, float x, float y) {
		return (float) Math.toDegrees(Math.atan2(origin.y - y, origin.x - x));
	}

    /**
     * When not touchable or hidden, ImageView handles the event. Down picks a mode; move applies
     * the gesture as deltas from the down point; up commits and may treat the touch as a tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!touchable || !fakeHeadVisible) return super.onTouchEvent(event);
        
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
			downPoint.x = event.getX();
			downPoint.y = event.getY();

			HeadState head = headStates.get(0);

			PointF ctrl = mapPoint(head.matrix, head.bitmap.getWidth(), head.bitmap.getHeight());
			PointF close = mapPoint(head.matrix, 0, 0);
			// Within 80 px of the turn icon is checked first, then the close icon, then the head
			// area; on a small head the turn icon therefore wins.
			if (buttonsVisible && distance(ctrl, downPoint) < 80) {
				//tap on the control button.
				touchMode = 1;
			} else if (buttonsVisible && distance(close, downPoint) < 80) {
				//on the close button
				touchMode = 3;
			} else if (head.containsPoint(downPoint.x, downPoint.y)) {
				//tap in the fakehead area
				touchMode = 2;
			} else {
				touchMode = 4;
			}
			break;
        case MotionEvent.ACTION_MOVE:

			currentPoint.set(event.getX(), event.getY());
			HeadState head1 = headStates.get(0);
        	switch (touchMode) {
        	case 1:
            	//rotate and scale
        		//方法：当前手指位置与中心点的距离，除以按下手指位置与中心点距离，以得到放大比例
        		float originDownDistance = distance(head1.center, downPoint);
        		float currentDownDistance = distance(head1.center, currentPoint);
        		// Example: the down point is 100 px from the center at 0°, and the finger is now
        		// 150 px away at 90°, giving scaleDelta 1.5 and rotateDelta 90.
        		head1.scaleDelta = currentDownDistance / originDownDistance;
        		//角度计算 采用该点与中心点之间之线段与X正方向的夹角作为该点的角度。
        		float baseAngle = calcAngle(head1.center, downPoint.x, downPoint.y);
        		head1.rotateDelta = calcAngle(head1.center, event.getX(), event.getY()) - baseAngle ;
        		head1.updateMatrix();
        		break;
        	case 2:
        		// Multi-finger moves do not drag; a pinch goes to the gesture detector below.
        		if (event.getPointerCount() == 1) {
					head1.drag(currentPoint.x - downPoint.x, currentPoint.y - downPoint.y);
        		}
        		break;
        	case 3:
				break;
			default:
        	}
        	
        	invalidate();
            break;
        case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_OUTSIDE:
			currentPoint.set(event.getX(), event.getY());

			// Moving more than 50 px in x plus y cancels tap actions: 30 right and 30 down gives
			// 60, so there is no toggle or close, but the drag or rotation is still committed.
			if (Math.abs(currentPoint.x - downPoint.x) + Math.abs(currentPoint.y - downPoint.y) > 50) {
				touchMode = NONE;
			}

			HeadState head2 = headStates.get(0);
			head2.commit();

        	switch (touchMode) {
        	case 3:
        		setFakeHeadVisable(false);
        		break;
        	case 2:
        		// Taps inside or outside the head toggle the frame and the buttons.
        		buttonsVisible = !buttonsVisible;
        		postInvalidate();
        		break;
			case 4:
				buttonsVisible = !buttonsVisible;
				postInvalidate();
				break;
        	}
        	touchMode = NONE;
            break;
        }

		// Two-finger events reach the detector only during a drag that started inside the head;
		// lifting one finger ends that mode, so moves do nothing until the next down.
		if (touchMode == 2 && event.getPointerCount() == 2) {
			gestureDetector.onTouchEvent(event);
			if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
				touchMode = NONE;
			}
		}

		// Events are consumed so that later move and up events keep arriving.
		return true;
    }
    
    private ICommonListener stateListener;

	/**
	 * Hiding also stops touch handling and export; the listener is told on every call, even when
	 * the state is unchanged.
	 */
	public void setFakeHeadVisable(boolean b) {
        fakeHeadVisible = b;

        invalidate();
        if (stateListener != null) {
        	stateListener.onStateChanged(b);
        }
    }

	/**
	 * When hidden, the photo is shown at once and detection runs only for a non-null photo; when
	 * visible, DetectTask shows the photo after detecting.
	 */
	public void setHeadBitmap(Bitmap bitmap) {
		sourceBitmap = bitmap;

		if (fakeHeadVisible) {
			new DetectTask().execute();
		} else {
			setVisibility(View.VISIBLE);
			setImageBitmap(bitmap);
			if (sourceBitmap != null) {
				new DetectTask().execute();
			}
		}
    }

	/**
	 * Each call adds a listener that repositions the head on each layout until a non-zero width is
	 * seen. It then removes itself on the next layout. Because layoutDone is never reset,
	 * listeners added by later calls remove themselves without repositioning.
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		sourceBitmap = bm;

		ViewTreeObserver vto = getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				if (layoutDone) {
					getViewTreeObserver().removeGlobalOnLayoutListener(this);
					return;
				}

				if (getWidth() > 0) {
					layoutDone = true;
				}

				resetHeadPosition();
			}
		});

	}

	public HeadState getHeadState() {
		return headStates.get(0);
	}

	/**
	 * Sex 1 gets the boy image and anything else the girl image; the scale is adjusted so the
	 * on-screen width is kept. Example: old width 300 at scale 1.8 and new width 400 gives scale
	 * 1.35, still 540 px.
	 */
	public void setSex(int sex) {
		HeadState head = headStates.get(0);
		int oldWidth = head.bitmap.getWidth();
		if (sex == Integer.valueOf("1").intValue()) {
			head.bitmap = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.img_chat_photo_boy,
					new ImageSize(400, 400), ImageConfig.defaultOptions);
		} else {
			head.bitmap = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.img_chat_photo_girl,
					new ImageSize(400, 400), ImageConfig.defaultOptions);
		}
		head.scale = head.scale * oldWidth / head.bitmap.getWidth();
		head.updateMatrix();
		invalidate();
	}

	/**
	 * Takes effect on the next redraw; no redraw is requested here.
	 */
	public void setBoundVisable(boolean b) {
        boundVisible = b;
    }
	
	public void setOnStateChangedListener(ICommonListener listener) {
		stateListener = listener;
	}
	
	public void setTouchable(boolean b) {
		touchable = b;
	}
	/**
	 * Returns null when the head is hidden or there is no photo. Renders the view without the
	 * frame into the drawing cache, then crops it to where the image matrix puts the photo's
	 * corners, so the result has the photo's displayed size, not its full resolution.
	 */
	public Bitmap getResultDrawable() {
        if (!fakeHeadVisible || sourceBitmap == null) return null;

        boundVisible = false;
        this.destroyDrawingCache();
        this.setDrawingCacheEnabled(true);
        this.buildDrawingCache();
        Bitmap headBitmap = this.getDrawingCache();

		boundVisible = true;

        PointF lt = mapPoint(getImageMatrix(), 0, 0);
        PointF rb = mapPoint(getImageMatrix(), sourceBitmap.getWidth(), sourceBitmap.getHeight());

        headBitmap = Bitmap.createBitmap(headBitmap, (int)lt.x, (int)lt.y, (int)(rb.x - lt.x), (int)(rb.y - lt.y));
        
        return headBitmap;
    }
}

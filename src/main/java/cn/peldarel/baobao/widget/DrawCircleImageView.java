/*
 * An ImageView that draws white stroked rings around its centre and then its own image on top, and
 * can pulse by scaling. Each constructor calls initView, which reads the ring radii and band width
 * from dimension resources. setMode picks the inner or outer ring set, and onDraw recomputes the
 * centre from the current width before drawing.
 */
package cn.peldarel.baobao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import cn.peldarel.baobao.R;

public class DrawCircleImageView extends ImageView {
    //尺寸及显示
    private Context context;
    /**
     * Shared by both draw methods. Colour and stroke width are reset before every circle, so no
     * paint state carries over between rings.
     */
    private Paint paint;

    private int mInnerCircleSize;
    private int mOuterCircleSize;
    private int mCircleSideSize;
    /**
     * Taken from the width and used as both x and y of the ring centre.
     */
    private int mCenter;
    /**
     * 两种模式，0 画内环，其他值画外环
     */
    private int mMode;
    //动画
    private Animation scaleAnimation;

    public DrawCircleImageView(Context context) {
        super(context);
        initView(context);
    }

    public DrawCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DrawCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public void initView(Context context) {
        this.context = context;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.mInnerCircleSize = context.getResources().getDimensionPixelSize(R.dimen.default_gap_45);
        this.mOuterCircleSize = context.getResources().getDimensionPixelSize(R.dimen.default_gap_75);
        this.mCircleSideSize = context.getResources().getDimensionPixelSize(R.dimen.default_gap_6);
        // getWidth() is still 0 before layout, so this gives 0; onDraw sets the real value.
        this.mCenter = getWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.mCenter = getWidth() / 2;
        // mMode defaults to 0, so the inner rings are drawn unless setMode is called.
        if (mMode == 0) {
            drawInnerCircle(paint, canvas);
        } else {
            drawOuterCircle(paint, canvas);
        }
        // Called after the rings so the image is painted over them.
        super.onDraw(canvas);
    }


    /**
     * drawCircle内环  分三部分
     */
    public void drawInnerCircle(Paint paint, Canvas canvas) {
        //1
        this.paint.setARGB(255, 255, 255, 255); //设置为白色
        this.paint.setStrokeWidth(2);
        canvas.drawCircle(mCenter, mCenter, mInnerCircleSize, this.paint);

        //2.3
        this.paint.setARGB(255, 255, 255, 255); //设置为白色
        this.paint.setStrokeWidth(mCircleSideSize);
        // A stroke straddles its radius. With inner radius 45 and band width 6, this band centres
        // at 49 and covers 46 to 52; the next circle at 51 covers 50 to 52.
        canvas.drawCircle(mCenter, mCenter, mInnerCircleSize + 1 + mCircleSideSize / 2, this.paint);
        this.paint.setARGB(255, 255, 255, 255); //设置为白色
        this.paint.setStrokeWidth(2);
        canvas.drawCircle(mCenter, mCenter, mInnerCircleSize + mCircleSideSize, this.paint);
    }


    /**
     * drawCircle外环 ，分三部分
     */
    public void drawOuterCircle(Paint paint, Canvas canvas) {
        //1
        this.paint.setARGB(255, 255, 255, 255); //设置为白色
        this.paint.setStrokeWidth(2);
        canvas.drawCircle(mCenter, mCenter, mOuterCircleSize, this.paint);
        //2
        this.paint.setARGB(255, 255, 255, 255); //设置为白色
        this.paint.setStrokeWidth(mCircleSideSize / 2);
        // Integer division: with band width 6 the stroke is 3, the radius is 75+1+1=77, and the
        // band covers 75.5 to 78.5.
        canvas.drawCircle(mCenter, mCenter, mOuterCircleSize + 1 + mCircleSideSize / 4, this.paint);
        //3
        this.paint.setARGB(255, 255, 255, 255); //设置为白色
        this.paint.setStrokeWidth(2);
        canvas.drawCircle(mCenter, mCenter, mOuterCircleSize + mCircleSideSize / 2, this.paint);
    }


    /**
     * 开始动画
     */
    public void StartAnimation() {

        // 设置一个缩放动画1到0.8
        scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // 设置时长和重复次数
        scaleAnimation.setDuration(500);
        // REVERSE makes the 51 runs of 500 ms alternate between shrinking and growing.
        scaleAnimation.setRepeatCount(50);
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        // 启动动画
        startAnimation(scaleAnimation);
    }

    /**
     * 停止动画
     */
    public void StopAnimation() {
        // Cancels the pulse and restores the normal scale.
        clearAnimation();
    }
}

/*
 * Draws a pulsing ring around a central circle of coreRadius. While running, each onDraw moves
 * progress one step toward half the free space between the core and the view edge, then steps it
 * back to zero and stops. Every drawn frame schedules another invalidate 50 ms later, and the
 * invalidate override lets that happen only while the window has focus; when focus returns,
 * drawing resumes. Attributes from XML or the setters override the default fields.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.peldarel.baobao.live.R;

import java.util.ArrayList;
import java.util.List;

public class DiffuseView extends View {
    private Bitmap coreImage;   // 内核图片
    /**
     * Field initializers run after the View constructor, so getResources is usable here; the
     * constructor body later replaces these defaults with any XML attribute values.
     */
    private int diffuseColor = getResources().getColor(R.color.white);  //　扩散颜色
    private int coreColor = getResources().getColor(R.color.black);  // 内核颜色
    private int coreRadius = 150;   // 内核半径
    private int diffuseWidth = 3;   // 扩散环宽度
    private Integer maxWidth = 255; // 扩散最大宽度
    private int diffuseSpeed = 5;  // 扩散速度
    private Paint paint;

    public DiffuseView(Context context) {
        // All constructors chain to the three-argument one, with -1 as defStyleAttr when none is
        // given.
        this(context, null);
    }

    /**
     * Called from the constructor body, after every field initializer has run, so alphas and
     * offsets are already non-null lists even though they are declared below.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        alphas.add(255);
        offsets.add(0);
    }

    // 更新视图
    @Override
    public void invalidate() {
        // Skipping invalidate without window focus halts the 50 ms redraw chain;
        // onWindowFocusChanged restarts it.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    //　画笔透明度集合
    private List<Integer> alphas = new ArrayList<>();
    //　扩散层偏移集合
    private List<Integer> offsets = new ArrayList<>();

    private boolean running = false;
    private int progress = 0;
    private boolean shrinking = false;

    @Override
    public void onDraw(Canvas canvas) {

        // When not running nothing is drawn and no further redraw is scheduled.
        if (!running) {
            return;
        }

        paint.setColor(diffuseColor);


        // The free space between core and edge; for example, width 400 and coreRadius 150 give 50,
        // so progress climbs to 25 and then falls back to 0.
        int stroke = getWidth() / 2 - coreRadius;
        if (!shrinking) {
            if (progress < stroke / 2) {
                progress++;
            } else {
                shrinking = true;
                progress--;
            }
        } else {
            if (progress > 0) {
                progress--;
            } else {
                shrinking = false;
                progress = 0;
                // Resets the cycle and stops, so the following frames return early.
                running = false;
            }
        }

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the arc's path of radius coreRadius+progress, so the ring
        // covers coreRadius to coreRadius+2*progress; at progress 25 in the example above it
        // reaches radius 200, the view's edge.
        paint.setStrokeWidth(progress * 2);
        canvas.drawArc(new RectF(getWidth() / 2 - coreRadius - progress, getHeight() / 2 - coreRadius - progress, getWidth() / 2 + coreRadius + progress, getHeight() / 2 + coreRadius + progress), 0, 360, false, paint);
        // Re-draws about 20 times a second; the call goes through the focus-checking invalidate
        // above.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        }, 50);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
        // Each attribute falls back to the field's current value when absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyleAttr, 0);
        diffuseColor = a.getColor(R.styleable.DiffuseView_diffuse_color, diffuseColor);
        coreColor = a.getColor(R.styleable.DiffuseView_diffuse_coreColor, coreColor);
        // When the attribute is missing this falls back to the 150 default.
        coreRadius = a.getDimensionPixelSize(R.styleable.DiffuseView_diffuse_coreRadius, coreRadius);
        diffuseWidth = a.getInt(R.styleable.DiffuseView_diffuse_width, diffuseWidth);
        maxWidth = a.getInt(R.styleable.DiffuseView_diffuse_maxWidth, maxWidth);
        diffuseSpeed = a.getInt(R.styleable.DiffuseView_diffuse_speed, diffuseSpeed);
        // -1 marks a missing image attribute, in which case coreImage stays null.
        int coreImageId = a.getResourceId(R.styleable.DiffuseView_diffuse_coreImage, -1);
        if (coreImageId != -1) {
            coreImage = BitmapFactory.decodeResource(getResources(), coreImageId);
        }
        a.recycle();
    }

    /**
     * Takes a color resource id and resolves it, whereas setDiffuse_color takes a color value
     * directly.
     */
    public void setCoreColor(int coreColor) {
        this.coreColor = getResources().getColor(coreColor);
    }

    /**
     * The bitmap is decoded right away on the calling thread.
     */
    public void setCoreImage(int drawableId) {
        coreImage = BitmapFactory.decodeResource(getResources(), drawableId);
    }

    public void setCoreRadius(int coreRadius) {
        this.coreRadius = coreRadius;
    }

    public void setDiffuseSpeed(int diffuseSpeed) {
        this.diffuseSpeed = diffuseSpeed;
    }

    public void setDiffuseWidth(int diffuseWidth) {
        this.diffuseWidth = diffuseWidth;
    }

    public void setDiffuse_color(int diffuse_color) {
        this.diffuseColor = diffuse_color;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

}

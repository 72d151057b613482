package cn.peldarel.baobao.live.hipraiseanimationlib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.peldarel.baobao.live.hipraiseanimationlib.base.IDrawTask;
import cn.peldarel.baobao.live.hipraiseanimationlib.base.IDrawable;
import cn.peldarel.baobao.live.hipraiseanimationlib.base.IPraise;

/**
 * Draws the added praises frame by frame until each has finished. pause/resume hold and continue
 * the frames (with the host's lifecycle); stop also drops the praises still running.
 */
public class HiPraiseAnimationView extends View implements IDrawTask, Choreographer.FrameCallback {

    private final List<IDrawable> drawables = new ArrayList<>();
    private boolean running;
    private long frameTimeNanos;

    public HiPraiseAnimationView(Context context) {
        this(context, null);
    }

    public HiPraiseAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPraise(IPraise praise) {
        if (praise != null) {
            addDrawable(praise.getDrawable());
        }
    }

    @Override
    public void addDrawable(IDrawable drawer) {
        if (drawer == null) {
            return;
        }
        synchronized (drawables) {
            drawables.add(drawer);
        }
        start();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        synchronized (drawables) {
            Iterator<IDrawable> it = drawables.iterator();
            while (it.hasNext()) {
                IDrawable drawable = it.next();
                drawable.drawFrame(canvas, frameTimeNanos);
                if (drawable.isFinished()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public void clear() {
        synchronized (drawables) {
            drawables.clear();
        }
        invalidate();
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void stop() {
        pause();
        clear();
    }

    public void pause() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    public void resume() {
        start();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        this.frameTimeNanos = frameTimeNanos;
        invalidate();
        boolean more;
        synchronized (drawables) {
            more = !drawables.isEmpty();
        }
        if (more) {
            Choreographer.getInstance().postFrameCallback(this);
        } else {
            running = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}

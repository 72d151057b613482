/*
 * An element that draws one frame per call and reports when it's finished.
 */
package cn.peldarel.baobao.live.hipraiseanimationlib.base;

import android.graphics.Canvas;

/**
 * 绘制元素
 */
public interface IDrawable {

    boolean isFinished();

    void drawFrame(Canvas canvas, long frameTimeNanos);

}

/*
 * Contract for a task that collects drawables and renders them together onto one canvas.
 */
package cn.peldarel.baobao.live.hipraiseanimationlib.base;

import android.graphics.Canvas;

/**
 * 绘制任务(管理多个绘制)
 */
public interface IDrawTask {

    /**
     * 添加绘制
     */
    void addDrawable(IDrawable drawer);

    void draw(Canvas canvas);

    void clear();

    void start();

    void stop();

}

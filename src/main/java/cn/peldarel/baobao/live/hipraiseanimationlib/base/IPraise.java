/*
 * Exposes the root drawable of a praise animation.
 */
package cn.peldarel.baobao.live.hipraiseanimationlib.base;

public interface IPraise {

    // 获取根元素
    IDrawable getDrawable();

}

package cn.peldarel.baobao.live.meet;

/**
 * 球的入场动画监听
 */
public interface IFlipCallbak {
    /**
     * 入场动画开始
     */
    void onFlipStart();

    /**
     * 入场动画结束
     */
    void onFlipEnd();
}

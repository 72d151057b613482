package cn.peldarel.baobao.live.rocket;

/**
 * 礼物动画开始和结束监听
 */
public interface IRiseListener {
    /**
     * 动画开始监听
     */
    void onRiseStart();

    /**
     * 动画结束监听
     */
    void onRiseEnd();
}

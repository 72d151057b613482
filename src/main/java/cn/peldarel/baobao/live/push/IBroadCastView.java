package cn.peldarel.baobao.live.push;

import cn.peldarel.adk.data.TcRTCParam;

public interface IBroadCastView {
    /**
     * Starts pushing the stream with the given RTC parameters.
     */
    void startPublish(String streamName, TcRTCParam param);
}

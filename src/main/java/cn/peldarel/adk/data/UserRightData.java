/*
 * Serializable set of int switches for chat, nearby greetings, member center entries, dress-up,
 * filters and yellow bars.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserRightData implements Serializable {
    // 是否可以聊天
    public int canChat;
    
    /**
     * An int switch like the others, with no meaning defined in this class.
     */
    public int showChatExchangePage;

    public int showNearbyHello;

    // 是否展示购买页
    public int showMemberCenter;

    // 展示入口状态
    public int showMemberCenterType;

    // 展示第二入口状态
    public int showMemberCenterSecondDegree;

    // 是否展示装扮
    public int showDressUp;
    // 我的tab页展示VIP开通黄条
    public int showMyTabYellowBar;
    // 附近筛选接口
    /**
     * 是否可以在附近金label页进行“在线筛选” 0 为不可以，1为可以 当值为0时，该筛选项为灰色不可点击，且提示“开通VIP后可用” 值为1时，该筛选项正常点击
     */
    public int canNearbyFilterOnline;
    
    // 附近tab黄条开关
    public int showNearbyYellowBar;
}

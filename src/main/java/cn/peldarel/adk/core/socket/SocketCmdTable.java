package cn.peldarel.adk.core.socket;

/**
 * Group commands use 1100 to 1119, PH entries 1700 to 1704, and ANTI entries 1800 and 1801.
 */
public class SocketCmdTable {

	/**
	 * Every constant from here to U_POS is 0, so they can't be told apart by value. Two of them as
	 * case labels in one switch will not compile.
	 */
	public static final int U_TEL_GEN_V_CODE = 0; // 获取手机验证码
	public static final int U_TEL_BIND_CHECK = 0; // 检查绑定验证码
	public static final int U_TEL_BIND = 0; // 绑定手机
	public static final int U_TEL_DIS_BIND = 0; // 解除绑定
	public static final int U_PORTRAIT = 0; // 头像
	public static final int S_DEL = 0; // 连帖删除
	public static final int S_REPORT = 0; // 举报
	public static final int S_SETTING = 0; // 设置
	public static final int S_WHISPER = 0; // 用户悄悄话
	public static final int STAG_SYNC = 0; // 同步收藏标签
	public static final int U_SYNC = 0; // 同步用户信息
	public static final int SYS_RESET = 0; // 重置系统信息
	public static final int SYS_SYNC = 0; // 同步系统信息
	public static final int S_PASSWORD = 0; // 修改密码
	public static final int S_REPLY = 0; // 回复帖子
	public static final int S_BAOBAO = 0; // 宝宝专栏
	public static final int S_NICKNAME = 0; // 用户名更新
	public static final int S_DEL_POST = 0; // 删除回复
	public static final int S_DEL_BAO = 0; // 删除宝宝专栏
	
	public static final int GROUP_SETTING = 0; // 群设置
	
	public static final int FR_ADD = 0; // 添加好友请求
	public static final int FR_ADD_REMARK = 0; // 添加好友备注名
	public static final int FR_DEL = 0; // 删除好友请求
	public static final int FR_REFUSE = 0; // 拒绝好友请求
	public static final int U_POS = 0; // 附近的人
	/**
	 * Group numbers skip 1112, 1115 and 1116.
	 */
	public static final int GROUP_CREATE = 1100; // 创建群
	public static final int GROUP_DEL = 1101; // 解散群
	public static final int GROUP_APPLAY = 1102; // 申请群
	public static final int GROUP_ADD = 1103;// 批准群成员加入
	public static final int GROUP_DEL_MEMBER = 1104;// 删除群成员
	public static final int GROUP_NICKNAME = 1105;// 群名片
	public static final int GROUP_UPDATE = 1106;// 更新群
	public static final int GROUP_SEND = 1107; // 群发送1107
	public static final int GROUP_VOTE_DEL = 1108; // 删除群投票1108
	public static final int GROUP_CHECK_APPLY = 1109; // 群审批1109
	public static final int GROUP_CITY = 1110; // 城市群
	public static final int GROUP_NEARBY = 1111; // 附近群
	public static final int GROUP_INFO = 1113; // 群信息1113
	public static final int GROUP_USER_LIST = 1114; // 群成员列表1114
	public static final int GROUP_SHARE = 1117; // 群分享1117
	public static final int GROUP_RSP_CALL = 1118; // 群通知1118
	public static final int GROUP_NAME_REC = 1119; // 群名推荐

	public static final int ANTI_CHECK_VCODE = 1800; // 检测验证码
	public static final int ANTI_GET_VCODE = 1801; // 申请验证码

	public static final int PH_ADD = 1700;		// 添加备忘录信息
	public static final int PH_DEL = 1701;		// 删除备忘信息
	public static final int PH_LIST = 1702;		// 备忘信息列表
	public static final int PH_REPLY = 1703;	// 回复备忘信息
	
	/**
	 * Continues the PH range right after PH_REPLY.
	 */
	public static final int PH_TEMP_LIST = 1704;

}

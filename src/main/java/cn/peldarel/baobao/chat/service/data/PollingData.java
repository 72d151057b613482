/*
 * Bundles one polling response: last-message id cursors and counts, numeric permission and
 * requirement flags, a server time, logging settings, a user score, and the chat and group lists.
 * Every numeric field reads 0 unless it is set, since lastMId's explicit zero matches the implicit
 * default of the others.
 */
package cn.peldarel.baobao.chat.service.data;

import cn.peldarel.baobao.chat.chat.data.ChatList;
import cn.peldarel.baobao.group.data.GroupList;

import java.io.Serializable;

public class PollingData implements Serializable {

	private static final long serialVersionUID = -6315881463300906309L;

	public long lastMId= 0;
	public int msgNum; // 历史消息数量

	public long lastUMId;

	public int remindNum; // 申请提示数量

	public int canAddChat; // 是否可以加队友接口 1为可以发送，2为由于字数设置导致无法发送

	public int invalid; // 该状态后续禁用

	public int canAddHelloBeforePay; // 是否可以先聊后付费

	public int canAddChatTruth;

	public int canAddRandomDare;

	public int canAddRandomTel;

	public int randMatchState;

	public int serverTime;

	public ChatList chatList;

	public GroupList groupList;

	public int canCreateGroup;

	public int needAddPhoto;

	public int needTelBind;

	public int needVcode;

	public int canAddExchange;

	public int frWhisperNum;

	public int truthLiveNum;

	public int logUpload;

	public int logLevel;

	public long userScore;
}

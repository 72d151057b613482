package cn.peldarel.baobao.group.chat;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.data.GroupMsgData;
import cn.peldarel.adk.data.MsgLiveBtnData;
import cn.peldarel.adk.data.RedContent;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.chat.base.widget.DareResultItemView;
import cn.peldarel.devlib.json.BBJsonUtil;

/**
 * Turns a group message into a one-line preview, choosing the source by mType. Some types map to
 * fixed bracketed labels. Others take text from the question or evaluate data, or from JSON parsed
 * out of content. Types not listed use the raw content. A null message returns null. Otherwise the
 * result is never null, because any missing text ends as an empty string.
 */
public class GroupMessageAbsHelper {

	public static String getMsgSummary(GroupMsgData mMsgDatas) {
		String content = null;
		if (mMsgDatas == null) {
			return null;
		}

		switch (mMsgDatas.mType) {
			case 102:
			case 103:
				content = "[图片]";
				break;
			case 104:
				content = "[语音]";
				break;
			case 105:
				content = "[表情]";
				break;
			case 111:
			case 114:
			case 115:
				// Shared by three type codes. The summary stays null, and so becomes empty, when
				// no question is attached.
				if (mMsgDatas.getQuestion() != null) {
					content = mMsgDatas.mQuestion.content;
				}
				break;
			case 131:
				content = mMsgDatas.content;
				// A message of this type with no content falls back to the dare_start resource
				// string.
				if (content == null) {
					content = TbadkApplication.getInstance()
							.getString(R.string.dare_start);
				}
				break;
			case 132:
				content = "[骰子]";
				break;
			case 136:
				if (mMsgDatas.getEvaluateData() != null) {
					content = mMsgDatas.getEvaluateData().title;
				}

				break;
			case 133:
				// Any parse exception is swallowed. The content stays null and the result becomes
				// an empty string.
				try {
					DareResultItemView.ResultData resultData = BBJsonUtil.fromJson(mMsgDatas.content,
							DareResultItemView.ResultData.class);
					if (resultData != null) {
						content = resultData.content;
					}
				} catch (Exception e) {
				}
				break;
			case 118:
				content = "[视频]";
				break;
			case 138:
				// As in case 139, the parsed result is checked for null here.
				RedContent redContent = BBJsonUtil.fromJson(mMsgDatas.content, RedContent.class);
				if (redContent != null) {
					content = redContent.content;
				}
				break;
			case 137:
				// Empty content yields only the red_outter_abs prefix. Otherwise the prefix is
				// joined to the parsed content: a parsed content of "x" gives prefix + "x".
				if (!StringHelper.isNotEmpty(mMsgDatas.content)) {
					content = TbadkApplication.getInstance().getString(R.string.red_outter_abs);
				} else {
					content = BBJsonUtil.fromJson(mMsgDatas.content, RedContent.class).content;
					content = TbadkApplication.getInstance().getString(R.string.red_outter_abs) + content;
				}

				break;
			case 139:
				MsgLiveBtnData btnData = BBJsonUtil.fromJson(mMsgDatas.content,
						MsgLiveBtnData.class);
				if (btnData != null) {
					content = btnData.text;
				}
				break;
			default:
				// Unlisted codes show content as is, which may be null before the final check.
				content = mMsgDatas.content;
				break;
		}

		// Turns every null path into "" for callers that set it straight into text views.
		if (content == null) {
			content = "";
		}
		return content;
	}
}

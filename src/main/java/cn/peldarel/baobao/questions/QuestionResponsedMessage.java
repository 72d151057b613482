/*
 * Decodes the question-list reply in the background and parses it into QuestionTopData. Each
 * question's content is rewritten according to its qType, and a JSON copy of each question is
 * kept. The list and its version are then saved through QuestionDao, and error -100 is flagged
 * when the save result is negative.
 */
package cn.peldarel.baobao.questions;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.QuestionData;
import cn.peldarel.adk.data.QuestionTopData;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.questions.db.QuestionDao;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class QuestionResponsedMessage extends JsonHttpResponsedMessage {

    private QuestionTopData mData = null;

    public QuestionResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int logicId, JSONObject jsonObject) throws Exception {
        mData = BBJsonUtil.fromJson(jsonObject.toString(), QuestionTopData.class);
        // A reply with no list keeps mData but saves nothing and sets no error, so versionListener
        // still records its version.
        if (mData.questionList == null || mData.questionList.question == null) {
            return;
        }
        for (QuestionData qd : mData.questionList.question) {
            String format = null;
            // 根据问题类型格式化部分问题
            switch (qd.qType) {
                // 经典问题
                case 1: {
                    format = TbadkApplication.getAppContext().getResources().getString(R.string.chat_show_zxh_classic);
                    break;
                }
                // 18禁问题
                case 2: {
                    format = TbadkApplication.getAppContext().getResources().getString(R.string.chat_show_zxh_18);
                    break;
                }
                case 3: {
                    format = TbadkApplication.getAppContext().getResources().getString(R.string.chat_show_zxh_group);
                    break;
                }
                case 0:
                default:
                    break;
            }
            // Types 1 to 3 substitute the content into their string resource. Type 0 or any other
            // value appends a full-width question mark, so "X" becomes "X？".
            if (format != null) {
                qd.content = String.format(format, qd.content);
            } else {
                qd.content = qd.content + "？";
            }
            // 统一制作服务器返回的json字符串
            qd.mJsonData = BBJsonUtil.toJson(qd);
        }

        // Version and list are saved together; the converted contents and their JSON copies are
        // what get stored.
        long res = QuestionDao.saveQuestions(mData.questionVersion, mData.questionList);
        if (res < 0) {
            setError(-100);
        }
    }

    @Override
    public QuestionTopData getData() {
        return mData;
    }

}

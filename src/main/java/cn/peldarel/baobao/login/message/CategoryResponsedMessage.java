/*
 * Response message for the user-tag request: decoding reads only the channeList member of the
 * reply as a string and maps it onto a CategoryTagList, which getData returns. Any other fields in
 * the reply are ignored.
 */
package cn.peldarel.baobao.login.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adp.lib.util.JsonHelper;
import cn.peldarel.baobao.login.data.CategoryTagList;

import org.json.JSONObject;

public class CategoryResponsedMessage extends JsonHttpResponsedMessage {

    private CategoryTagList mCategoryTagList;

    public CategoryResponsedMessage(int cmd) {
        super(cmd);
    }

    @Override
    public void decodeLogicInBackGround(int cmd, JSONObject jsonData) throws Exception {

        mCategoryTagList = JsonHelper.fromJson(jsonData.optString("channeList"),
                CategoryTagList.class);
    }

    public CategoryTagList getData() {
        return mCategoryTagList;
    }

}

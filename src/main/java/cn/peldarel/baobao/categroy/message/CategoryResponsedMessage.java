/*
 * Decodes the category response in the background into a CategoryTagList that callers read through
 * getData.
 */
package cn.peldarel.baobao.categroy.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.baobao.categroy.data.CategoryTagList;

import com.google.gson.Gson;

import org.json.JSONObject;

public class CategoryResponsedMessage extends JsonHttpResponsedMessage {

	public CategoryResponsedMessage(int cmd) {
		super(cmd);
	}

    private CategoryTagList mCategoryTagList;

	@Override
	public void decodeLogicInBackGround(int cmd, JSONObject retJson) throws Exception {
        Gson parser=new Gson();
        // optString turns the "channeList" value into JSON text, which Gson then parses into the
        // list.
        mCategoryTagList=parser.fromJson(retJson.optString("channeList").toString(),CategoryTagList.class);
    }

    public CategoryTagList  getData(){
        return mCategoryTagList;
    }

}

/*
 * Keeps one shared instance that maps Chinese category labels to the tag values sent in requests,
 * and holds the current category tag list. The list is loaded from the key-value cache when the
 * instance is created. setCategorList replaces it, saves it and tells the UI, so screens reload it
 * through getCategoryList.
 */
package cn.peldarel.baobao.categroy.data;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.baobao.categroy.message.CategoryCustomMessage;

import com.google.gson.Gson;

import java.util.HashMap;

public class CategoryContentMap {

    private static CategoryContentMap mMananger = null;
    /**
     * Label-to-tag table, for example "小萝莉" maps to "loli"; CategoryRequestMessage looks labels up
     * here.
     */
    private static HashMap<String, String> mHashContentData = null;
    private static CategoryTagList mCategoryTagList;
    private static final String KEY = "CATEGORY_KEY";
    public static CategoryContentMap sharedInstance(){
        if(mMananger == null){
            mMananger = new CategoryContentMap();
        }

        return  mMananger;
    }

    private CategoryContentMap(){
        mHashContentData = new HashMap<String, String>();

        mHashContentData.put("是","school");
        mHashContentData.put("不是","society");
        mHashContentData.put("其它","common");
        mHashContentData.put("小正太","shota");
        mHashContentData.put("个性少年","boy");
        mHashContentData.put("魅力男生","schoolboy");
        mHashContentData.put("大叔","man");
        mHashContentData.put("小萝莉","loli");
        mHashContentData.put("花样少女","girl");
        mHashContentData.put("魅力女生","schoolgirl");
        mHashContentData.put("知性女人","woman");

        // Reads the JSON that setCategorList saved under the same key, so the list outlives a
        // restart.
        String json=(String) DBKVCacheManager.getInstance().getCommonsCache().get(KEY);
        try {
            mCategoryTagList=new Gson().fromJson(json,CategoryTagList.class);
        } catch (Exception e) {
        }
    }

    public HashMap<String, String> getContentMap(){
        return mHashContentData;
    }

    public void setCategorList(CategoryTagList data){
        if(data!=null){
            mCategoryTagList=data;
            String json=new Gson().toJson(data);
            // The write is asynchronous, but the field above is already set, so a read right after
            // this sees the new list.
            DBKVCacheManager.getInstance().getCommonsCache().asyncSetForever(KEY,json);
            MessageManager.getInstance().dispatchResponsedMessageToUI(new CategoryCustomMessage());
        }
    }

    public CategoryTagList getCategoryList(){
        return mCategoryTagList;
    }
}

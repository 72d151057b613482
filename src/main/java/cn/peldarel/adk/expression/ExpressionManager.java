/*
 * Holds one shared copy of the expression pack list, stored as JSON in the common key-value cache
 * under a single key. Construction starts an asynchronous cache read. getExpressionList reads the
 * cache synchronously if the field is still null, and saveExpressionList updates the field and the
 * cache together. After an asynchronous load or a save, updateDownloadStatus marks each pack by
 * whether it is present locally.
 */
package cn.peldarel.adk.expression;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.data.ExpressData;
import cn.peldarel.adk.data.ExpressionAbsData;
import cn.peldarel.adk.data.ExpressionListData;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.adp.lib.cache.BdKVCache;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.io.File;

public class ExpressionManager {

    public static ExpressionManager instance;

    public static ExpressionManager getInstance() {
        if (instance == null) {
            instance = new ExpressionManager();
        }
        return instance;
    }

    public ExpressionListData expressionList = null;

    private ExpressionManager() {
        loadFromCache();
    }

    public ExpressionListData getExpressionList() {
        // Used while the constructor's asynchronous read has not yet filled the field; this path
        // does not refresh the download flags.
        if(expressionList == null){
            expressionList = BBJsonUtil.fromJson(DBKVCacheManager.getInstance().getCommonsCache().get("expresson_list"), ExpressionListData.class);
        }
        return expressionList;
    }

    public void updateDownloadStatus() {
        if(expressionList==null || expressionList.getExprList()==null)
            return;
        for (ExpressionAbsData item: this.expressionList.getExprList()) {
            if(item==null)
                continue;
            File file = BdFileHelper.getFile("/.expression/" + item.getExpression());
            // A pack counts as downloaded only if its folder under "/.expression/" exists and its
            // loaded data has at least one item; otherwise the flag is set back to false.
            boolean hasDownLoad = false;
            if (file != null && file.exists()) {
                ExpressData expressData = ExpressHelper.loadExpressData(item);
                if (expressData != null && expressData.mItems != null && expressData.mItems.size() > 0) {
                    hasDownLoad = true;
                }
            }
            item.setHasDownLoad(hasDownLoad);
        }
    }

    public void saveExpressionList(ExpressionListData list) {
        expressionList = list;
        DBKVCacheManager.getInstance().getCommonsCache().set("expresson_list", BBJsonUtil.toJson(list));
        updateDownloadStatus();
    }

    private void loadFromCache() {
        DBKVCacheManager.getInstance().getCommonsCache().asyncGet("expresson_list", new BdKVCache.BdCacheGetCallback<String>() {
            @Override
            public void onItemGet(String key, String model) {
                // Keeps any list already set by a save or by a synchronous read that finished
                // first.
                if (model != null && expressionList == null) {
                    expressionList = BBJsonUtil.fromJson(model, ExpressionListData.class);
                    updateDownloadStatus();
                }
            }
        });
    }



    /** Creates the manager, which starts loading the cached pack list. */
    public static void init() {
        getInstance();
    }
}

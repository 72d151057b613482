/*
 * Holds the current expression list. It is filled from a local key-value cache at startup and
 * replaced by each error-free server reply to the registered HTTP listener. Every list taken from
 * a server reply is written back to the cache as JSON. refresh marks an entry as downloaded when
 * its local folder exists and ExpressHelper finds at least one item in it. The download manager
 * calls refresh after a package task finishes, so these flags follow what is on disk.
 */
package cn.peldarel.baobao.expression;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.cache.BdKVCache;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.baobao.expression.data.ExpressionAbsData;
import cn.peldarel.baobao.expression.data.ExpressionListData;
import cn.peldarel.baobao.expression.message.ExpressionListResponsedMessage;
import cn.peldarel.baobao.post.data.ExpressData;
import cn.peldarel.baobao.post.data.ExpressHelper;

import com.google.gson.Gson;

import java.io.File;

public class ExpressionManager {

    /**
     * Created lazily by sharedInstance. Creating it also registers the listener and starts the
     * cache read.
     */
    public static ExpressionManager mInstance = null;

    public ExpressionListData mList = null;

    /**
     * Listens for responses with a fixed message id. Replies with errors are ignored, and the
     * previous list stays.
     */
    private HttpMessageListener mHttpListener = new HttpMessageListener(1025000) {

        @Override
        public void onMessage(HttpResponsedMessage responsedMessage) {
            if (!responsedMessage.hasError()) {
                ExpressionListResponsedMessage rsp = (ExpressionListResponsedMessage) responsedMessage;
                mList = rsp.getData();
                setExpressionList(mList);
                refresh();
            }
        }

    };

    private static final String DB_KEY = "expresson_list";

    private ExpressionManager() {
        MessageManager.getInstance().registerListener(mHttpListener);
        loadData();
    }

    /**
     * Asynchronous; mList stays null until the cache answers, and a server reply that arrives first
     * is kept over the older cached value.
     */
    private void loadData() {
        DBKVCacheManager.getInstance().getCommonsCache().asyncGet(DB_KEY, new BdKVCache.BdCacheGetCallback<String>() {
            @Override
            public void onItemGet(String key, String value) {
                if (value != null && mList == null) {
                    mList = new Gson().fromJson(value, ExpressionListData.class);
                    refresh();
                }
            }
        });
    }

    public static ExpressionManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new ExpressionManager();
        }
        return mInstance;
    }

    public ExpressionListData getExpressionList() {
        return mList;
    }

    private void setExpressionList(ExpressionListData list) {
        mList = list;
        // Stored without expiry and read back by loadData on the next startup.
        DBKVCacheManager.getInstance().getCommonsCache().asyncSetForever(DB_KEY, new Gson().toJson(mList));
        refresh();
    }

    public void refresh() {
        // With no list or no entries, nothing changes.
        if (mList != null && mList.exprList != null) {
            for (ExpressionAbsData data : mList.exprList) {
                String path = ExpressionConfig.LOCAL_PATH + data.expression;
                File file = BdFileHelper.getFile(path);
                if(file!=null&&file.exists()){
                    ExpressData items=ExpressHelper.getFileExpression(data);
                    if(items!=null&&items.mItems!=null&&items.mItems.size()>0){
                        data.hasDownLoad=true;
                        continue;    
                    }
                }
                // Reached when the folder is missing or holds no items, so a deleted or empty
                // package reads as not downloaded.
                data.hasDownLoad=false;
            }
        }
    }

}

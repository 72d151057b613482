/*
 * Holds a single disk cache for expression images. The cache is created once, when the lazily
 * built singleton is first requested. It lives in an image/big folder under the app's own cache
 * directory, names files with BBFileNameGenerator and keeps the total size within 4 MB.
 */
package cn.peldarel.baobao.expression.loader;

import android.view.View;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adk.core.imageloader.BBFileNameGenerator;
import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;

import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ExpressionLoader {
    private static ExpressionLoader mInstance = null;

    /**
     * Creates the instance on the first call, then returns that same instance on every later call.
     */
    public static ExpressionLoader sharedInstance() {
        if (mInstance == null) {
            mInstance = new ExpressionLoader();
        }
        return mInstance;
    }

    private TotalSizeLimitedDiscCache mExpressCache= null;
    private ExpressionLoader() {
        // The folder path is the configured temp directory name plus /image/big, and StorageUtils
        // resolves it inside the app's own cache storage.
        File reserveCacheDir = StorageUtils.getOwnCacheDirectory(TbadkApplication.getInst().getApplicationContext(), Config.getTempDirName()+"/image/big");
        // The limit is 4*1024*1024 = 4,194,304 bytes of total file size for the whole cache, not a
        // limit per file.
        mExpressCache = new TotalSizeLimitedDiscCache(reserveCacheDir,new BBFileNameGenerator(),4*1024*1024);
    }

    private interface LoadExpressListener{
        public void onLoad(String uri);
    }



    public void loadExpress(String uri,View v){

    }

    private class LoadExpressTask extends BdAsyncTask<String, String, Boolean>{

        @Override
        protected Boolean doInBackground(String... params) {
            
            return null;
        }
    }

}

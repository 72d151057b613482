/*
 * Opens a single-image picker and later routes its result back to the callback that asked for it.
 * selectImage makes a request code, keeps the callback under that code and starts ImgSelActivity;
 * the hosting Activity must then pass the returned code, result code and paths into deliverResult,
 * which looks the callback up by code. The callback cache and the counter are static, so every
 * caller in the process shares them.
 */
package cn.peldarel.devlib.others;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.LruCache;
import android.widget.ImageView;

import cn.peldarel.devlib.callback.IFileSelectCallback;

import com.bumptech.glide.Glide;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.util.List;

public class ImageSelectHelper {

    /**
     * Holds at most 2 callbacks keyed by request code; a third put evicts the least recently used
     * one, and a later result for that evicted code finds no callback.
     */
    private static LruCache<Integer, IFileSelectCallback> pendingCallbacks = new LruCache<>(2);   // 保存2个

    private static int requestCounter = 0;

    //设置图片加载器
    private static ImageLoader imageLoader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    /**
     *  选择图片
     */
    public static void selectImage(Activity activity,IFileSelectCallback callback) {

        /*
            目前只保存两个最近的callback
         */
        requestCounter++;
        // Codes run 3001 up to 5999 and then wrap to 3000: at counter 2999 the increment gives
        // 3000, the modulo makes it 0, and the code becomes 3000.
        requestCounter %= 3000;
        int requestCode = 3000 + requestCounter;
        pendingCallbacks.put(requestCode, callback);

        //第一步：启动进入Activity
        ImgSelConfig config = new ImgSelConfig.Builder(activity, imageLoader)
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .title("选择图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                .needCamera(false)
                .maxNum(1)
                .build();
        ImgSelActivity.startActivity(activity, config, requestCode);
    }

    public static void deliverResult(int requestCode,int resultCode, List<String> result) {
        // Removing on lookup lets each callback fire at most once; a result that is not RESULT_OK
        // still discards the callback without calling it.
        IFileSelectCallback callback = pendingCallbacks.remove(requestCode);
        if(callback!=null) {
            if(resultCode==Activity.RESULT_OK) {
                callback.onFileSelected(result);
            }
        }
    }
}

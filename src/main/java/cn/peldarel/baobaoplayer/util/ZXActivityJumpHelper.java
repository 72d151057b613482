/*
 * Starts a BaseActivity subclass for a result. The caller can pass an IntentData, which goes both
 * into the "data" extra and into the intent's data URI; jumpForResult passes null to
 * jumpForResultWithData.
 */
package cn.peldarel.baobaoplayer.util;

import android.app.Activity;
import android.content.Intent;

import cn.peldarel.baobaoplayer.BaseActivity;
import cn.peldarel.devlib.data.IntentData;

public class ZXActivityJumpHelper {

    public static void jumpForResult(Activity activity,int requestCode,Class<? extends BaseActivity>pagerClass){
        jumpForResultWithData(activity,requestCode,pagerClass,null);
    }

    public static void jumpForResultWithData(Activity activity, int requestCode,
            Class<? extends BaseActivity>pagerClass, IntentData intentData) {

        Intent intent=new Intent(activity,pagerClass);
        // With no data, the intent carries only the target class, so the opened page gets neither
        // the extra nor a URI.
        if (intentData != null) {
            intent.putExtra("data", intentData);
            intent.setData(intentData.uri);
        }
        activity.startActivityForResult(intent,requestCode);
    }

}

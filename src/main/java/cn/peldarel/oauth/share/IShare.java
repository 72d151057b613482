/*
 * Base for one share target: it sends a ShareItem, checks the app is installed, and receives
 * activity results.
 */
package cn.peldarel.oauth.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.peldarel.oauth.bean.ShareItem;

public abstract class IShare {

    /**
     * callbackCode is the caller's request code for the later result.
     */
    public abstract void share(Activity activity, ShareItem shareItem, int callbackCode);

    public abstract boolean isInstall(Context context);

    public abstract void handleResult(int requestCode, int resultCode, Intent data);
}

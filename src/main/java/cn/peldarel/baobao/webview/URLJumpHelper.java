/*
 * Static entry that BBWebViewClient calls with each intercepted URL and its WebView's context.
 */
package cn.peldarel.baobao.webview;

import android.content.Context;

public class URLJumpHelper {

    public static void dealURL(Context context, String url) {
    }
}

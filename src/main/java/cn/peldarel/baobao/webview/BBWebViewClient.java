/*
 * Hands each URL the WebView would navigate to URLJumpHelper.dealURL and returns true, so the
 * WebView never loads it itself.
 */
package cn.peldarel.baobao.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BBWebViewClient extends WebViewClient {


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        URLJumpHelper.dealURL(view.getContext(), url);
        return true;
    }

}

/*
 * Returning true from shouldOverrideUrlLoading stops the WebView from loading navigated URLs, so
 * link taps go nowhere.
 */
package cn.peldarel.baobao.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BBCommonWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }


}

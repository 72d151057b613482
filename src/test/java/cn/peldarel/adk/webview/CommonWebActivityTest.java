package cn.peldarel.adk.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import java.net.URLEncoder;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.personal.WalletTests;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.stubserver.StubSeed;
import cn.peldarel.stubserver.StubServer;

/**
 * A web page opened through the router (BaseRouter.openWebPage, /base/webpage) loads its
 * URL as a full-screen page under its title, and the page's own "goBack" jump link closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommonWebActivityTest {
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void theRoutedPageLoadsItsUrlAndClosesOnGoBack() throws Exception {
        String url = StubServer.baseUrl() + "wap/help";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, next).setup().get();

        WebView web = page.mBinding.webView;
        assertFalse(page.isFinishing());
        assertEquals(url + "?bolFullScreen=true", Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("Help", String.valueOf(page.mBinding.titleBar.getText()));

        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "baobao://jump#" + java.net.URLEncoder.encode("{\"type\":\"goBack\"}", "utf-8"));
        assertTrue(page.isFinishing());
    }

    /** A page URL that ends with its '?' but carries no parameter yet gets the full-screen flag as its first one. */
    @Test public void aUrlEndingInItsQuestionMarkGetsTheFlagAsItsFirstParameter() throws Exception {
        String url = StubServer.baseUrl() + "wap/help?";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, next).setup().get();

        assertEquals(url + "bolFullScreen=true", Shadows.shadowOf(page.mBinding.webView).getLastLoadedUrl());
    }

    /**
     * Push links through a page (SchemaUtil, PushHelper, CommonPushDataUtil.dispatchPush): a jump link
     * of a push type the app knows opens what it names (a "url" push for in the app opens that
     * web page); a push type the app does not know opens nothing and is not loaded as a page.
     */
    @Test public void aJumpLinkOpensWhatItsPushNamesAndAnUnknownOneNothing() throws Exception {
        String url = StubServer.baseUrl() + "wap/help";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.mBinding.webView;

        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "baobao://jump#" + URLEncoder.encode("{\"type\":\"nosuchpush\"}", "utf-8"));
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertEquals(url + "?bolFullScreen=true", Shadows.shadowOf(web).getLastLoadedUrl());

        String rules = StubServer.baseUrl() + "wap/rules";
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "baobao://jump#" + URLEncoder.encode(
                "{\"type\":\"url\",\"openInApp\":true,\"url\":\"" + rules + "\"}", "utf-8"));
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(rules, ((WebViewData) opened.getSerializableExtra("data")).url);
    }

    /**
     * A page's share link (SchemaUtil, platform 7: the share sheet) whose title holds a percent sign
     * opens the sheet.
     */
    @Test public void aShareLinkWithAPercentInItsTitleOpensTheSheet() throws Exception {
        String url = StubServer.baseUrl() + "wap/help";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.mBinding.webView;

        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "baobao://share#" + URLEncoder.encode(
                "{\"platform\":7,\"title\":\"50% off\",\"h5Url\":\"" + url + "\"}", "utf-8"));
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(sheet.findViewById(R.id.share_qq_friend_view) != null);
    }

    /**
     * The page's own title shows only where the opener gave none: a page opened as "Help" keeps
     * that title when its document's title arrives, while one opened without a title shows the
     * document's.
     */
    @Test public void theDocumentTitleShowsOnlyWhereNoneWasGiven() throws Exception {
        String url = StubServer.baseUrl() + "wap/help";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        CommonWebActivity titled = Robolectric.buildActivity(CommonWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = titled.mBinding.webView;
        Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, "wap help page");
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("Help", String.valueOf(titled.mBinding.titleBar.getText()));

        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, null, null, null));
        CommonWebActivity untitled = Robolectric.buildActivity(CommonWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web2 = untitled.mBinding.webView;
        Shadows.shadowOf(web2).getWebChromeClient().onReceivedTitle(web2, "wap help page");
        assertEquals("wap help page", String.valueOf(untitled.mBinding.titleBar.getText()));
    }

    /**
     * A page's pay link (type "pay", the pay method dialog, /pay/new) orders once: a page the user
     * opened and closed before orders nothing.
     */
    @Test public void aPayLinkOrdersOnceAfterAnEarlierPageWasClosed() throws Exception {
        String uId = WalletTests.loginByPhone("13800000176");
        String url = StubServer.baseUrl() + "wap/help";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        ActivityController<CommonWebActivity> closed = Robolectric.buildActivity(CommonWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        closed.pause().stop().destroy();

        BaseRouter.INSTANCE.openWebPage(host, new WebViewData(url, "Help", null, null));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = page.mBinding.webView;
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "baobao://jump#" + URLEncoder.encode(
                "{\"type\":\"pay\",\"item\":{\"itemId\":101}}", "utf-8"));
        Dialog payMethod = ShadowDialog.getLatestDialog();
        payMethod.findViewById(R.id.ok_button).performClick();
        AccountTests.waitFor(() -> StubSeed.orders(uId, false) > 0);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, StubSeed.orders(uId, false));
    }
}

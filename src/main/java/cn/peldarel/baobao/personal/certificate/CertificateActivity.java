/*
 * Runs a step-by-step certification flow as pages in a ViewPager that only code can turn. On
 * create it registers three HTTP listeners and asks for the certificate info. That response fills
 * certData, which updateViews folds into certState and turns into a list of ViewItem pages: a
 * guide or status page first, then Alipay, identity and phone pages for each channel whose status
 * is 100 or 2. Page views report back through onClick. Photos picked on the identity page return
 * through onActivityResult, are uploaded, and their URLs reach the identity view through
 * aliListener. Submit responses trigger a recheck and move on a page, and the page count is shared
 * through Config.CertConfig.pageNum.
 */
package cn.peldarel.baobao.personal.certificate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.SysextConfigData;
import cn.peldarel.adk.pay.alipay.AuthResult;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.chat.message.UploadPicResMessage;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.sync.message.UCertInfoResponseMessage;
import cn.peldarel.devlib.callback.BBResult;

import com.alipay.sdk.app.AuthTask;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the page views it builds and tells their clicks apart by view id
 * in onClick.
 */
public class CertificateActivity extends BaseActivity implements
        View.OnClickListener {
    private TitleBar titleBar;
    private ViewPager viewPager;
    private CertificatePageAdapter pageAdapter;
    private CertficateAliView aliView;
    private ViewItem statusItem;
    private ViewItem guideItem;
    private ViewItem phoneItem;
    private ViewItem identityItem;
    private ViewItem aliItem;
    /**
     * Null until the 1003003 response arrives; updateCertState, updateViews and startAliAuth
     * return early while it is null.
     */
    private CertData certData;
    private CertificateIdentityView identityView;
    /**
     * Overall state from updateCertState, 0 to 3; 0 selects the guide page, and any other value
     * selects the status page, which is given the value.
     */
    private int certState;
    /**
     * Pages in display order; the adapter, the title bar and the page-change listener all index
     * this list by ViewPager position.
     */
    private List<ViewItem> viewItems = new ArrayList<>();

    /**
     * Stays true unless an identity or phone page is added, and while true the Alipay page's
     * notice is hidden.
     */
    private boolean noPersonalItems = true;  //没有个人认证

    private final int fromDefault = 1;
    /**
     * Value of the "from" extra, -1 when absent, passed on to the Alipay page.
     */
    private int fromSource = -1;


    /**
     * Only a BaseActivity caller gets startActivityForResult, so only it can receive the RESULT_OK
     * set after a successful Alipay authorisation; for any other context requestCode is ignored.
     */
    public static void start(Context context, int from, int requestCode) {
        Intent i = new Intent(context, CertificateActivity.class);
        i.putExtra("from", from);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(i, requestCode);
        } else {
            context.startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragments_layout);

        // Listeners are registered before initData sends the first request, so they are in place
        // when its response comes back.
        registerListeners();
        initViews();
        initData();
    }

    private void registerListeners() {
        registerListener(certSubmitListener);
        registerListener(certInfoListener);
        registerListener(aliListener);
    }

    private void initViews() {
        titleBar = findViewById(R.id.title_bar);
        pageAdapter = new CertificatePageAdapter();
        viewPager = findViewById(R.id.view_pager);

        //禁止手动滑动翻页
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Back steps one page to the left, and closes the activity only from the first page.
        titleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pageNumber = viewPager.getCurrentItem();
                if (pageNumber > 0) {
                    viewPager.setCurrentItem(pageNumber - 1);
                } else {
                    finish();
                }
            }
        });
    }

    private void initData() {
        fromSource = getIntent().getIntExtra("from", -1);
        requestCertInfo();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Every page view must implement PageSelected or the cast throws; the selected page
            // gets onPageSelected with its position, and every other page gets
            // setPageActive(false), which on the identity page hides the keyboard.
            titleBar.setText(viewItems.get(i).title);
            for (int j = 0; j < viewItems.size(); j++) {
                PageSelected pageSelected = (PageSelected) (viewItems.get(j).view);
                if (j == i) {
                    pageSelected.onPageSelected(i);
                } else {
                    pageSelected.setPageActive(false);
                }

            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Folds the three channel statuses into one overall state: any channel at 2 gives 3; all
     * channels in 0..1 with at least one at 0 gives 2; all three at 1 gives 1; anything else, e.g.
     * a status of 100, gives 0.
     */
    private void updateCertState() {
        if (certData == null) {
            return;
        }
        // For example Tel 1, Ali 0, Baobao 1 has no 2, all values in 0..1 and Ali at 0, so
        // certState becomes 2; Tel 1, Ali 100, Baobao 1 fails every test and gives 0.
        if (certData.certInfoTel.certStatus == 2 ||
                certData.certInfoAli.certStatus == 2 ||
                certData.certInfoBaobao.certStatus == 2) {
            certState = 3;
        } else if ((certData.certInfoAli.certStatus >= 0 &&
                certData.certInfoAli.certStatus <= 1 &&
                certData.certInfoTel.certStatus >= 0 &&
                certData.certInfoTel.certStatus <= 1 &&
                certData.certInfoBaobao.certStatus >= 0 &&
                certData.certInfoBaobao.certStatus <= 1) &&
                (certData.certInfoAli.certStatus == 0 ||
                        certData.certInfoTel.certStatus == 0 ||
                        certData.certInfoBaobao.certStatus == 0)) {
            certState = 2;
        } else if (certData.certInfoTel.certStatus == 1 && certData.certInfoAli.certStatus == 1 &&
                certData.certInfoBaobao.certStatus == 1) {
            certState = 1;
        } else {
            certState = 0;
        }
    }

    private void updateViews() {
        if (certData == null) {
            return;
        }
        // A channel switched off in the system config (flag 0) is marked 1 before the state is
        // computed, so it neither produces a 2 for certState nor gets a page of its own.
        SysextConfigData sysextConfigData = StategyManager.getInstance().getSysextConfigData();
        if (sysextConfigData != null) {
            if (sysextConfigData.bolCertificateAli == 0)
                certData.certInfoAli.certStatus = 1;
            if (sysextConfigData.bolCertificateBaobao == 0)
                certData.certInfoBaobao.certStatus = 1;
            if (sysextConfigData.bolCertificateTel == 0)
                certData.certInfoTel.certStatus = 1;
        }

        updateCertState();

        // Page 0 is either the guide page or the status page; the other pages follow in the order
        // Alipay, identity, phone.
        if (certState == 0) {
            CertificateGuideView guideView = new CertificateGuideView(this);
            guideView.setOnClickListener(this);
            guideItem = new ViewItem(guideView, "实名认证");
            viewItems.add(guideItem);
        } else {
            CertficateStatusView statusView = new CertficateStatusView(this, certState);
            statusView.setOnClickListener(this);
            statusItem = new ViewItem(statusView, "认证信息");
            viewItems.add(statusItem);
        }

        // A page is added only for status 100 or 2, the same values that send certState to 0 or 3.
        if (certData.certInfoAli.certStatus == 100 || certData.certInfoAli.certStatus == 2) {
            aliView = new CertficateAliView(this, fromSource);
            aliView.setOnClickListener(this);
            aliItem = new ViewItem(aliView, "支付宝认证");
            viewItems.add(aliItem);
        }

        if (certData.certInfoBaobao.certStatus == 100 || certData.certInfoBaobao.certStatus == 2) {
            // getUniqueId() becomes the tag on the identity view's uploads, which aliListener
            // checks against this activity's id.
            identityView = new CertificateIdentityView(this, getUniqueId());
            identityItem = new ViewItem(identityView, "身份信息");
            viewItems.add(identityItem);
            noPersonalItems = false;
        }

        if (certData.certInfoTel.certStatus == 100 || certData.certInfoTel.certStatus == 2) {
            CertificatePhoneView phoneView = new CertificatePhoneView(this);
            phoneItem = new ViewItem(phoneView, "手机验证");
            viewItems.add(phoneItem);
            noPersonalItems = false;
        }

        if (noPersonalItems) {
            if (aliView != null) {
                aliView.hideNotice();
            }
        }
        // With POSITION_NONE in the adapter, notifyDataSetChanged rebuilds every page; the count
        // is then published to Config.CertConfig.pageNum, which nextPage and the identity page's
        // button label read.
        pageAdapter.notifyDataSetChanged();
        Config.CertConfig.pageNum = pageAdapter.getCount();
    }

    /**
     * Handles 1007004 responses, which are the photo uploads sent by
     * CertificateIdentityView.setImage.
     */
    private HttpMessageListener aliListener = new HttpMessageListener(1007004) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleResponse((HttpResponsedMessage) message);
        }

        public void handleResponse(HttpResponsedMessage msg) {

            // Closes the dialog opened in loadIdImage on error as well as on success.
            CertificateActivity.this.closeLoadingDialog();
            if (msg.hasError()) {
                BdUtilHelper.showToast(CertificateActivity.this, msg.getErrorString());
                return;
            }
            // Responses whose original tag is not this activity's unique id are ignored.
            if (msg.getOrginalMessage().getTag() != CertificateActivity.this.getUniqueId()) {
                return;
            }
            UploadPicResMessage resMessage = (UploadPicResMessage) msg;

            if (resMessage.getOrginalMessage().getTag() != CertificateActivity.this.getUniqueId()) {
                return;
            }

            // The extra is the slot index (0 front, 1 back, 2 hand-held) set by the identity view,
            // so the URL lands in the uploaded slot even if another slot has been picked since.
            int key = (int) resMessage.getOrginalMessage().getExtra();
            identityView.putImageUrl(key, resMessage.getData());
        }
    };

    private HttpMessageListener certInfoListener = new HttpMessageListener(1003003) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleResponse((HttpResponsedMessage) message);
        }

        public void handleResponse(HttpResponsedMessage msg) {
            // Drops responses tagged for another activity or of another type, then shows errors in
            // a toast; only a good response sets certData and builds the pages.
            if (msg.getOrginalMessage().getTag() != CertificateActivity.this.getUniqueId()) {
                return;
            }
            if (!(msg instanceof UCertInfoResponseMessage)) {
                return;
            }
            if (msg.hasError()) {
                BdUtilHelper.showToast(CertificateActivity.this, msg.getErrorString());
                return;
            }
            certData = ((UCertInfoResponseMessage) msg).getData();
            updateViews();
        }
    };

    private HttpMessageListener certSubmitListener = new HttpMessageListener(1003022) {
        @Override
        public void onMessage(ResponsedMessage message) {
            handleResponse((HttpResponsedMessage) message);
        }

        public void handleResponse(HttpResponsedMessage msg) {
            // Answers 1003022 submits from both the identity page and the Alipay flow, with no tag
            // check; on success it asks for a recheck and moves to the next page, which finishes
            // the activity on the last page.
            if (msg.hasError()) {
                BdUtilHelper.showToast(CertificateActivity.this, msg.getErrorString());
                return;
            }
            requestCertRecheck();
            nextPage();
        }
    };


    private void requestCertInfo() {
        sendMessage(new BBBaseHttpMessage(1003003));
    }

    private void requestCertRecheck() {
        sendMessage(new BBBaseHttpMessage(1003010));
    }


    @Override
    public void onClick(View v) {
        // start_cert_btn comes from the guide page; click_url on the last page reports a result of
        // -1 instead of advancing.
        if (v.getId() == R.id.start_cert_btn) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (v.getId() == R.id.ali_cert) {
            startAliAuth();
        } else if (v.getId() == R.id.reCertBtn) {
            jumpToReCert();
        } else if (v.getId() == R.id.click_url) {
            if (viewPager.getCurrentItem() + 1 >= pageAdapter.getCount()) {
                sendResult(new BBResult<Object>(-1, null));
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }

    private void jumpToReCert() {
        // Position 1 is the first page after the guide or status page, whichever channel it
        // belongs to.
        viewPager.setCurrentItem(1);
    }

    private void startAliAuth() {
        if (certData == null) {
            return;
        }
        // authV2 blocks, so it runs in AsyncHelper's background step, and its result map reaches
        // onPostExecute inside a Message with what = 1.
        AsyncHelper.execute(new AsyncHelper.BDTask() {
            @Override
            public Object doInBackground() {
                AuthTask authTask = new AuthTask(CertificateActivity.this);
                final Map<String, String> result = authTask.authV2(certData.certInfoAli.aliInfoStr, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;

                BdLog.d("ali cert=" + result);
                return msg;
            }

            @Override
            public void onPostExecute(Object o) {
                Message msg = (Message) o;
                if (msg == null) {
                    return;
                }
                switch (msg.what) {
                    case 1: {
                        BdLog.log("ali pay result===" + msg.obj);
                        AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                        String resultStatus = authResult.getResultStatus();
                        String resultCode = authResult.getResultCode();
                        // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                            BdUtilHelper.showToast(TbadkApplication.getInstance(), "授权成功");
                            String authCode = authResult.getAuthCode();

                            // On success the auth code is submitted as a 1003022 message of type
                            // 1, and the activity closes with RESULT_OK for a start() caller.
                            BBBaseHttpMessage aliMsg = new BBBaseHttpMessage(1003022);
                            aliMsg.addParam("code", authCode);
                            aliMsg.addParam("type", 1);
                            BBMessageCenterManager.getInstance().sendMessage(aliMsg);

                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // 其他状态值则为授权失败
                            BdUtilHelper.showToast(TbadkApplication.getInstance(), "未安装支付宝");
                            // Any other outcome closes the activity without setting a result.
                            finish();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    public void nextPage() {
        int index = viewPager.getCurrentItem();
        // For example, with pageNum 3 and index 2 this calls finish(); setCurrentItem(3) still
        // runs, and ViewPager keeps the position within range.
        if (index == Config.CertConfig.pageNum - 1) {
            finish();
        }
        viewPager.setCurrentItem(index + 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 12 is the code CertificateIdentityView.pickImage starts the picker with;
        // the picked URI is decoded and handed to the identity page.
        if (requestCode == 12) {
            loadIdImage(data.getData().toString());
        }
    }

    private void loadIdImage(String imgUri) {
        ImageLoader.getInstance().loadImage(imgUri, ImageConfig.defaultImageSize, ImageConfig.defaultOptions, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                BdUtilHelper.showToast(CertificateActivity.this, "图片载入失败");
            }

            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                // The load finishes asynchronously, so a closed activity or a missing identity
                // page skips the hand-off.
                if (isFinishing() || isDestroyed()) return;
                if (identityItem == null) return;
                ((CertificateIdentityView) identityItem.view).setImage(loadedImage);
                // setImage has just sent the upload, and the dialog stays open until aliListener
                // receives its response.
                showLoadingDialog();
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every close, including one after a successful Alipay authorisation, asks for a recheck.
        requestCertRecheck();
    }

    /**
     * Serves the views in viewItems directly; the page object is the view itself, which is why
     * isViewFromObject compares by identity.
     */
    public class CertificatePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewItems == null ? 0 : viewItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            viewGroup.addView(viewItems.get(position).view);
            return viewItems.get(position).view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewItems.get(position).view);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager drop and re-create every page on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
    }


    /**
     * Pairs a page view with the title shown in the title bar when that page is selected.
     */
    private class ViewItem {
        public View view;
        public String title;

        public ViewItem(View view, String title) {
            this.view = view;
            this.title = title;
        }
    }
}

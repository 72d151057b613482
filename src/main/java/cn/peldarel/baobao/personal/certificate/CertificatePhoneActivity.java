/*
 * Shows the phone-certification screen as a single-step flow and closes it once the certification
 * reply arrives. initView registers certMessageListener for message 1003022, which is sent by
 * whatever view in the layout submits the phone data. It then sets the shared page count to 1 and
 * relabels the submit button. On an error reply the error text is shown and the screen stays open.
 * On success it sends message 1003003, returns RESULT_OK and finishes.
 */
package cn.peldarel.baobao.personal.certificate;

import android.os.Bundle;
import android.widget.Button;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.profile.R;

public class CertificatePhoneActivity extends BaseActivity {
    private Button phoneCertButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificate_phone_layout1);

        initView();
    }

    private void initView() {
        registerListener(certMessageListener);
        // CertificatePhoneView labels its button submit_done when pageIndex == pageNum - 1, so
        // with 1 the only page (index 0) is treated as the last.
        Config.CertConfig.pageNum = 1;
        phoneCertButton = (Button) findViewById(R.id.cert_view).findViewById(R.id.phone_cert);
        phoneCertButton.setText(R.string.submit_done);
    }

    private HttpMessageListener certMessageListener = new HttpMessageListener(1003022) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            HttpResponsedMessage message = (HttpResponsedMessage) responsedMessage;
            handleResponse(message);
        }

        public void handleResponse(HttpResponsedMessage message) {
            if (message.hasError()) {
                BdUtilHelper.showToast(CertificatePhoneActivity.this, message.getErrorString());
                return;
            }

            // Message 1003003 is sent without waiting, since finish() follows immediately and this
            // activity handles no reply to it.
            submitCertificate();

            setResult(RESULT_OK);
            finish();
        }
    };

    private void submitCertificate() {
        BBBaseHttpMessage getMsg = new BBBaseHttpMessage(1003003);
        sendMessage(getMsg);
    }
}

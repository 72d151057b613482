/*
 * Compound view for phone certification: the user picks a country (default name "中国", code "+86"),
 * types a number, requests a code via message 1003004, then submits country code, number and code
 * as message 1003022 with type 2. One shared TextWatcher keeps the submit button enabled only
 * while both number and code are non-empty. It keeps the code button enabled only for a valid
 * number with no countdown running. vcodeListener handles the code-request reply and is registered
 * only while the view is attached. The reply to 1003022 is left to other listeners such as
 * CertificatePhoneActivity. A pager calls onPageSelected to set the button label and show the
 * keyboard.
 */
package cn.peldarel.baobao.personal.certificate;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.data.Config;
import cn.peldarel.adk.data.CountryData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.personal.phonelogin.CuntdownButton;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.devlib.callback.BBResult;

import io.reactivex.functions.Consumer;

/**
 * Page for entering country, phone number and verification code. Each instance registers
 * vcodeListener on the shared MessageManager while it is attached to a window.
 */
public class CertificatePhoneView extends LinearLayout implements PageSelected {
    /**
     * Kept for resources, toasts and the keyboard helpers.
     */
    private Context context;
    private TextView countryText;
    private EditText phoneInput;
    private CuntdownButton vcodeButton;
    private EditText vcodeInput;
    private Button certSubmitButton;
    /**
     * Supplies areaCode for both requests; setCountry replaces it only with a non-null value.
     */
    private CountryData country;
    /**
     * Last position from onPageSelected; it stays 0 until the pager reports one.
     */
    private int pageIndex;

    public CertificatePhoneView(Context context) {
        super(context);
        this.context = context;
        initData();
        initViews();
    }

    public CertificatePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
        initViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unRegisterListener in onDetachedFromWindow, so 1003004 replies reach this
        // view only while it is on screen.
        MessageManager.getInstance().registerListener(vcodeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        MessageManager.getInstance().unRegisterListener(vcodeListener);
        super.onDetachedFromWindow();
    }

    private void initData() {
        country = new CountryData();
        country.setName("中国");
        country.setCode("+86");
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as root, the layout's children are attached directly to it
        // and the returned view is this.
        View certificate_phone_view = inflater.inflate(R.layout.certificate_phone_layout, this);

        countryText = certificate_phone_view.findViewById(R.id.country);
        phoneInput = certificate_phone_view.findViewById(R.id.input_phone);
        vcodeButton = certificate_phone_view.findViewById(R.id.get_vcode);
        vcodeInput = certificate_phone_view.findViewById(R.id.input_vcode);
        certSubmitButton = certificate_phone_view.findViewById(R.id.phone_cert);

        phoneInput.addTextChangedListener(inputWatcher);
        vcodeInput.addTextChangedListener(inputWatcher);
        // Fires whenever the shown country name changes, including the default set by setCountry
        // at the end of initViews, so the code field is cleared then too.
        countryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //change country should clear our input
                vcodeInput.setText("");
            }
        });

        countryText.setOnClickListener(clickListener);
        vcodeButton.setOnClickListener(clickListener);
        certSubmitButton.setOnClickListener(clickListener);

        // Runs after the watchers are attached, so showing the default name passes through them
        // and submit starts disabled.
        setCountry(country);
    }

    private void updateSubmitText(){
        // With pageNum 1 and pageIndex 0 the label is submit_done; with pageNum 3 and pageIndex 1
        // it is submit_next.
        if(pageIndex == Config.CertConfig.pageNum - 1){
            certSubmitButton.setText(context.getResources().getString(R.string.submit_done));
        }else{
            certSubmitButton.setText(context.getResources().getString(R.string.submit_next));
        }
    }

    private boolean isPhoneValid(){
        String phone = phoneInput.getText().toString();
        // isDigitsOnly rejects "+", spaces and dashes, so numbers must be typed as bare digits.
        boolean valid = StringHelper.isNotEmpty(phone) && TextUtils.isDigitsOnly(phone);

        //only check phone number is valid for China
        if (valid && countryText != null && "+86".equals(country.getCode())) {
            valid = phone.length() == 11;
        }

        return valid;
    }

    /**
     * Fields are checked in order: country, phone, code. The first empty one shows its toast and
     * returns false, so one message at most. Number format is not checked here.
     */
    public boolean checkInputs() {
        if (!StringHelper.isNotEmpty(countryText.getText().toString())) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_country);
            return false;
        }

        if (!StringHelper.isNotEmpty(phoneInput.getText().toString())) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_num);
            return false;
        }

        if (!StringHelper.isNotEmpty(vcodeInput.getText().toString())) {
            BdUtilHelper.showToastFromResource(context, R.string.tel_no_vcode);
            return false;
        }

        return true;
    }

    public void submitCertificate() {

        if(!checkInputs()){
            return;
        }

        // The reply is not handled in this view; listeners on 1003022 decide what follows.
        BBBaseHttpMessage phoneMsg = new BBBaseHttpMessage(1003022);
        phoneMsg.addParam("type", 2);
        phoneMsg.addParam("areaCode", country.getCode());
        phoneMsg.addParam("telNum", phoneInput.getText().toString());
        phoneMsg.addParam("verifyCode", vcodeInput.getText().toString());

        MessageManager.getInstance().sendMessage(phoneMsg);

        // Both keyboards are hidden right after sending, before any reply.
        BdUtilHelper.hideSoftKeyPad(context, (View) phoneInput);
        BdUtilHelper.hideSoftKeyPad(context, (View) vcodeInput);
    }

    public void requestVcode() {
        // An empty number returns silently; the watcher keeps the button disabled in that case
        // anyway.
        if (!StringHelper.isNotEmpty(phoneInput.getText().toString()))
            return;

        String phoneNum = phoneInput.getText().toString();

        if (!isPhoneValid()) {
            BdUtilHelper.showToast(context, "手机号错误");
            return;
        }

        BBBaseHttpMessage reqMsg = new BBBaseHttpMessage(1003004);
        reqMsg.addParam("areaCode", country.getCode());
        reqMsg.addParam("telNum", phoneNum);

        // The countdown is not started here; vcodeListener starts it only on a successful reply.
        MessageManager.getInstance().sendMessage(reqMsg);
    }

    private void selectCountry() {
        // The result is cast to BBResult<CountryData>, and a null payload is ignored by
        // setCountry, keeping the current country.
        ProfileRouter.INSTANCE.selectCountry(context).subscribe(new Consumer() {
            @Override
            public void accept(Object object) throws Exception {
                BBResult<CountryData> result = (BBResult<CountryData>) object;
                setCountry(result.getData());
            }
        });
    }

    public void setCountry(CountryData country) {
        if (country == null)
            return;

        this.country = country;
        // Changing the text triggers the country watcher, which clears the entered code.
        countryText.setText(country.getName());
    }

    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves three views and dispatches by identity.
            if (view == countryText) {
               selectCountry();
            } else if (view == vcodeButton) {
                requestVcode();
            } else if (view == certSubmitButton) {
                submitCertificate();
            }
        }
    };

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both fields are read instead of the editable, since this watcher serves both inputs.
            String phoneNum = phoneInput.getText().toString();
            String vcodeinputs = vcodeInput.getText().toString();

            if (StringHelper.isNotEmpty(phoneNum) && StringHelper.isNotEmpty(vcodeinputs)){
                certSubmitButton.setEnabled(true);
            } else {
                certSubmitButton.setEnabled(false);
            }

            // An invalid number always disables the code button. A valid one re-enables it only
            // when no countdown runs, so typing cannot cut a countdown short.
            if(!isPhoneValid()){
                vcodeButton.setEnabled(false);
            } else if(!vcodeButton.isCounting()){
                vcodeButton.setEnabled(true);
            }
        }
    };

    public HttpMessageListener vcodeListener = new HttpMessageListener(1003004) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            HttpResponsedMessage message = (HttpResponsedMessage) responsedMessage;
            handleResponse(message);
        }

        public void handleResponse(HttpResponsedMessage message) {
            if (message.hasError()) {
                BdUtilHelper.showToast(context, message.getErrorString());
                return;
            }

            BdUtilHelper.showToast(context, "验证码已发送");
            // The countdown and keyboard focus on the code field happen only after a successful
            // reply.
            vcodeButton.startCountdown();
            BdUtilHelper.showSoftKeyPad(context, vcodeInput);
        }
    };

    /**
     * pager的selectpage事件
     */
    @Override
    public void onPageSelected(int position) {
        pageIndex = position;
        // The label depends on the new pageIndex, so it must be set first.
        updateSubmitText();
        setKeyboardVisible(true);
    }

    /**
     * 显示和隐藏输入法
     */
    @Override
    public void setKeyboardVisible(boolean visible) {
        // Showing targets only the phone field, while hiding covers both because either may have
        // focus.
        if(visible){
            BdUtilHelper.showSoftKeyPad(context, phoneInput);
        }else{
            BdUtilHelper.hideSoftKeyPad(context, (View) phoneInput);
            BdUtilHelper.hideSoftKeyPad(context, (View) vcodeInput);
        }
    }
}

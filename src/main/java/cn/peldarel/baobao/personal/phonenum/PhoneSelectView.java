/*
 * Phone-number entry screen: a number field, an editable country-code field, a label with the
 * matching country name and a clickable service-agreement link. A code-to-name map is built from
 * four fixed entries and a string-array resource. A watcher on the code field keeps a leading '+'
 * and looks the name up after every edit, so both setCountry and the initial "+86" fill the label
 * through it.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.CountryData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.baobao.setting.ClickSpan;

import java.util.HashMap;

public class PhoneSelectView extends BaseView {
    private EditText phoneInput = null;
    private TextView countryText = null;
    private EditText codeInput = null;
    private String[] countryCodes = null;
    private TextView protocolRemindText = null;
    private TextView selectRemindText = null;
    private HashMap<String, String> countryMap = null;

    public PhoneSelectView(Context context) {
        super(context, R.layout.phone_num_select_layout);
        countryCodes = context.getResources().getStringArray(R.array.country_code);
        phoneInput = rootView.findViewById(R.id.phone_input);
        countryText = rootView.findViewById(R.id.country);
        codeInput = rootView.findViewById(R.id.code);
        selectRemindText = rootView.findViewById(R.id.select_remind);
        protocolRemindText = rootView.findViewById(R.id.protocol_remind);
        // Attached before initViews so the default code set there also fills the country label
        // through the watcher.
        codeInput.addTextChangedListener(phoneTextWatcher);
        phoneInput.requestFocus();
        initViews();
    }

    private void initViews() {
        // Without LinkMovementMethod the ClickSpan appended below would not receive taps.
        protocolRemindText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolRemindText.append(context.getString(R.string.phone_protocol_prefix));
        SpannableString s1=new SpannableString(context.getString(R.string.baobao_service));
        s1.setSpan(new ClickSpan(context) {
            @Override
            public void onClick(View widget) {
                // Opens the service page only when a configuration is loaded; otherwise the tap
                // does nothing.
                if(StategyManager.sharedInstance2().getConf()!=null){
                    BaseRouter.instance.openWebPage(PhoneSelectView.this.context,new WebViewData(StategyManager.sharedInstance2().getConf().baobaoServiceUrl, null, null, null));
                }
            }
        },0,s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolRemindText.append(s1);
        // Must be filled before codeInput.setText below, because that call runs the watcher, which
        // reads countryMap.
        countryMap = new HashMap<>(10);
        countryMap.put("+86", "中国大陆");
        countryMap.put("+852", "中国香港");
        countryMap.put("+853", "中国澳门");
        countryMap.put("+886", "中国台湾");
        for(String country:countryCodes){
            // Each array item is name!code, so data[0] is the name and data[1] the code; an item
            // without '!' throws, and an item reusing one of the four codes above overwrites that
            // name.
            String[] data = country.split("!");
            countryMap.put(data[1],data[0]);
        }
        countryText.setText("中国大陆");
        codeInput.setText("+86");
        selectRemindText.setText(context.getResources().getString(R.string.personal_profile_phone_remind));

    }

    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String code = s.toString();
            // An empty or '+'-less entry is rewritten with a '+' prefix and the cursor moved to
            // the end, which runs this watcher again on the new text; typing 852 becomes +852.
            if (s.length() < 1 || s.charAt(0) != '+') {
                codeInput.setText("+"+s.toString());
                Editable edit = codeInput.getText();
                int pos = edit.length();
                codeInput.setSelection(pos);
            }
            if(!code.startsWith("+")){
                code="+"+code;
            }
            // A code missing from the map yields null, leaving the label empty; an emptied field
            // becomes "+" and clears it.
            String country = countryMap.get(code);
            countryText.setText(country);
        }
    };

    public void setCountry(CountryData data) {
        countryText.setText(data.getName());
        // Setting the code runs the watcher, which sets countryText again from the map entry for
        // that code.
        codeInput.setText(data.getCode());
    }

    public void clearPhoneInput(){
        phoneInput.setText("");
    }

    public String getCountryCode() {
        return codeInput.getText().toString();
    }

    public TextView getCountryText() {
        return countryText;
    }

    public String getPhoneInputText() {
        return phoneInput.getText().toString();
    }

    public EditText getPhoneInputView() {
        return phoneInput;
    }

    public void addPhoneTextWatcher(TextWatcher watcher) {
        phoneInput.addTextChangedListener(watcher);
    }
}

/*
 * Builds the phone-binding screen from a ViewPager with three pages, a title bar and two lazily
 * created dialogs. Clicks on the title's right button, the send dialog and the bound page go to
 * the hosting activity. The right button's state is driven by two things: which page is selected,
 * and whether the phone input holds text.
 */
package cn.peldarel.baobao.personal.phonenum;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.phonenum.data.CountryData;

public class PhoneNumView extends BaseView {

    private BaseActivity mActivity;

    private ViewPager mViewPager = null;
    private PhoneNumViewAdapter mAdapter;
    public PhoneSelectView mSelectView;
    public PhoneVcodeView mVcodeView;
    public PhoneBindedView mBindedView;
    public TitleBar mTitleBar = null;
    public PhoneNumSendDialogView mSendDialogView = null;
    public Dialog mSendDialog = null;
    private View mErrorLayout = null;
    private Dialog mErrorDialog = null;

    public PhoneNumView(Context context) {
        super(context, R.layout.phone_num_activity);
        // The context must be a BaseActivity, because it also serves as the click listener below;
        // any other context throws ClassCastException here.
        mActivity = (BaseActivity) context;
        mViewPager = mRootView.findViewById(R.id.viewpager);
        mTitleBar = mRootView.findViewById(R.id.title_bar);

        mAdapter = new PhoneNumViewAdapter();
        mSelectView = new PhoneSelectView(context);
        mVcodeView = new PhoneVcodeView(context);
        mBindedView = new PhoneBindedView(context);
        mSendDialogView = new PhoneNumSendDialogView(context);

        // The add order fixes each page's position, which must stay in step with the
        // PhoneNumConfig page constants used in onPageSelected.
        mAdapter.addView(mSelectView.getRootView());
        mAdapter.addView(mVcodeView.getRootView());
        mAdapter.addView(mBindedView.getRootView());
        mViewPager.setAdapter(mAdapter);

        // The right button starts disabled and is enabled only once the phone watcher sees text.
        mTitleBar.setRightTextEnable(false);
        mTitleBar.setRightClickListener(mActivity);

        mSendDialogView.setOnClickListener(mActivity);
        mBindedView.setOnClickListener(mActivity);

        mViewPager.setOnPageChangeListener(mOnPageChangeListener);
        mSelectView.addPhoneTextWatcher(mTextWatcher);
    }

    public int getCurrentPage() {
        return mViewPager.getCurrentItem();
    }

    public View getTitleRightView() {
        return mTitleBar.getRightView();
    }

    /**
     * This returns the same title-bar right view as getTitleRightView.
     */
    public View getSendView() {
        return mTitleBar.getRightView();
    }

    public void setTab(int tab, boolean isSmooth) {
        mViewPager.setCurrentItem(tab, isSmooth);

    }

    public void setTitle(int tab) {
        mTitleBar.setText(tab);
    }

    /**
     * The dialog content is updated before showing. The dialog itself is created by DialogHelper
     * on the first call and re-shown on later calls.
     */
    public void showSendDialog(int state, String phone) {
        mSendDialogView.setPhoneNum(state, phone);
        if (mSendDialog == null) {
            mSendDialog = DialogHelper.showDialogView(mActivity, mSendDialogView.getRootView());
        } else {
            mSendDialog.show();
        }
    }

    public void hideDialog() {
        if (mSendDialog != null && mSendDialog.isShowing()) {
            mSendDialog.dismiss();
        }
    }

    public void showErrorDialog(String text) {
        // Text that StringHelper.checkString rejects shows nothing. Otherwise the dialog is built
        // once with an OK button that dismisses it, and the message is set on every call.
        if (StringHelper.checkString(text)) {
            if (mErrorDialog == null) {
                mErrorLayout = LayoutInflater.from(mContext).inflate(R.layout.phone_num_error_dialog, null);
                mErrorDialog = DialogHelper.showDialogView(mContext, mErrorLayout.getRootView());
                mErrorLayout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mErrorDialog.dismiss();
                    }
                });
            } else {
                mErrorDialog.show();
            }
            ((TextView) mErrorLayout.findViewById(R.id.text)).setText(text);
        }
    }

    public void clearTelNum() {
        mSelectView.clearPhoneInput();
    }

    public void hideSoftKeyboard() {
        mVcodeView.hideSoftKeyboard();
    }

    public void setCountryCode(CountryData code) {
        mSelectView.setCountry(code);
    }

    public void refresh() {

    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case PhoneNumConfig.PHONE_SELECT:
                    // The select page keeps the current title text and disables the right button,
                    // even if the phone field already holds text; the next edit enables it again.
                    mTitleBar.setRightText(R.string.submit_next);
                    mTitleBar.setRightTextEnable(false);
                    break;
                case PhoneNumConfig.PHONE_VCODE:
                    mTitleBar.setText(R.string.personal_profile_phone_input_vcode);
                    // The verification-code page shows no right action, so the button is blanked
                    // and disabled.
                    mTitleBar.setRightText("");
                    mTitleBar.setRightTextEnable(false);
                    break;
                case PhoneNumConfig.PHONE_BINDED:
                    mTitleBar.setText(R.string.personal_profile_phone_num);
                    // Only the bound page enables the right button on selection, since it offers
                    // an operation rather than a next step.
                    mTitleBar.setRightText(R.string.personal_profile_phone_num_op);
                    mTitleBar.setRightTextEnable(true);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This toggles the right button after every edit, so clearing the phone field disables
            // it again.
            if (StringHelper.checkString(s.toString())) {
                mTitleBar.setRightTextEnable(true);
            } else {
                mTitleBar.setRightTextEnable(false);
            }
        }
    };
}

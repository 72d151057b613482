/*
 * Drives a four-digit PIN entry screen. Digit keys append to mPass up to four characters, and each
 * change redraws four dot boxes through showPasswordNum. shakeAndClear starts a shake animation
 * and a vibration. The typed digits are wiped only when that animation ends, and digit and delete
 * presses are ignored while it runs. Callers pick the prompt text with setViewState. The
 * text-changed listener fires only when a digit is added.
 */
package cn.peldarel.baobao.password;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.password.widget.PasswordDial;

public class PasswordView extends BaseView {
    /**
     * Mode codes taken by setViewState, each mapping to one prompt string; a value outside 0 to 5
     * leaves the current prompt unchanged.
     */
    public static final int MODE_INPUT_OLD = 0;

    public static final int MODE_INPUT_REMIND = 1;

    public static final int MODE_INPUT_FIRST = 2;

    public static final int MODE_INPUT_CONFIRM = 3;

    public static final int MODE_INPUT_CONFIRM_FAIL = 4;

    public static final int MODE_INPUT_VERIFY_ERROR = 5;

    /**
     * Typed digits, kept between 0 and 4 characters by the click handler; reset to empty by
     * clearAndRetype or when the shake animation ends.
     */
    private String mPass = "";
    private TextView mStateTextView = null;
    private PasswordDial mDial = null;
    private LinearLayout mShowLayout = null;
    private OnTextChangedListener mOnTextChangedListener = null;
    private TextView mForgetPassword = null;

    /**
     * Box i shows a dot exactly when i is below the number of typed digits.
     */
    private ImageView[] mShowBoxs = null;

    private Animation mShakeAnim = null;
    private android.os.Vibrator vibrator;

    private Animation.AnimationListener mShakeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        // Clearing here instead of in shakeAndClear keeps the wrong digits visible while the
        // layout shakes.
        @Override
        public void onAnimationEnd(Animation animation) {
            mPass = "";
            showPasswordNum(null);

        }
    };

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The forget link is wired to the outer listener in setOnClickListener, so its clicks
            // are not handled as keys here.
            if (v == mForgetPassword) {
                return;
            }

            int id = v.getId();
            switch (id) {
                case R.id.button1:
                case R.id.button2:
                case R.id.button3:
                case R.id.button4:
                case R.id.button5:
                case R.id.button6:
                case R.id.button7:
                case R.id.button8:
                case R.id.button9:
                case R.id.button0:
                    // Input during a running shake is dropped, otherwise digits typed now would be
                    // wiped when the animation ends.
                    if (mShakeAnim.hasStarted() && !mShakeAnim.hasEnded()) {
                        return;
                    }
                    // A fifth press is ignored without redrawing or notifying, so the listener
                    // never sees more than four characters.
                    if (mPass.length() >= 4) {
                        return;
                    }
                    // The key's label text is appended, so each digit button's label must be
                    // exactly its digit.
                    mPass += ((Button) v).getText();
                    showPasswordNum(mPass);
                    if (mOnTextChangedListener != null) {
                        // Fires only on additions, never on delete; after keys 1, 2, 3, 4 the
                        // listener receives "1234" and can act on length 4.
                        mOnTextChangedListener.onTextChanged(mPass);
                    }

                    break;
                case R.id.button_delete:
                    if (mShakeAnim.hasStarted() && !mShakeAnim.hasEnded()) {
                        return;
                    }
                    // Delete on an empty entry keeps it empty but still redraws.
                    if (mPass.length() > 0) {
                        mPass = mPass.substring(0, mPass.length() - 1);
                    }
                    showPasswordNum(mPass);
                    break;
                case R.id.button_cancel:
                    // Closes the screen only when hosted by SetPasswordActivity and after
                    // showCancel has made the button visible.
                    if (v.getContext() instanceof SetPasswordActivity && v.getVisibility() == View.VISIBLE) {
                        ((Activity) v.getContext()).finish();
                    }

                    break;
                default:
                    break;
            }

        }
    };

    public PasswordView(Context context) {
        super(context, R.layout.password_layout);
        vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        mStateTextView = mRootView.findViewById(R.id.password_state);
        mDial = mRootView.findViewById(R.id.password_dial);
        mForgetPassword = mRootView.findViewById(R.id.forget_password);
        ImageView box0 = mRootView.findViewById(R.id.box0);
        ImageView box1 = mRootView.findViewById(R.id.box1);
        ImageView box2 = mRootView.findViewById(R.id.box2);
        ImageView box3 = mRootView.findViewById(R.id.box3);
        mShowLayout = mRootView.findViewById(R.id.password_show);

        mShowBoxs = new ImageView[4];
        mShowBoxs[0] = box0;
        mShowBoxs[1] = box1;
        mShowBoxs[2] = box2;
        mShowBoxs[3] = box3;

        mShakeAnim = AnimationUtils.loadAnimation(context, R.anim.password_shake);
        mShakeAnim.setAnimationListener(mShakeListener);

        // The handler tells keys apart by view id and reads the label from v, so it expects the
        // pressed key view as its argument.
        mDial.setOnClickListener(mOnClickListener);

        mForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        mForgetPassword.setOnClickListener(mOutterOnClickListener);
    }

    public View getForgetView() {
        return mForgetPassword;
    }

    /**
     * Vibrates for 300 ms; the digits are cleared later by mShakeListener, not here.
     */
    public void shakeAndClear() {
        mShowLayout.startAnimation(mShakeAnim);
        vibrator.vibrate(300);
    }

    public void showForgetView() {
        mForgetPassword.setVisibility(View.VISIBLE);
    }

    public void hideForgetView() {
        mForgetPassword.setVisibility(View.GONE);
    }

    /**
     * Clears at once with no animation, unlike shakeAndClear.
     */
    public void clearAndRetype() {
        mPass = "";
        showPasswordNum(mPass);
    }

    public void setViewState(int mode) {
        switch (mode) {
            case MODE_INPUT_OLD:
                mStateTextView.setText(R.string.password_input_old);
                break;
            case MODE_INPUT_REMIND:
                mStateTextView.setText(R.string.password_hint_input);
                break;
            case MODE_INPUT_FIRST:
                mStateTextView.setText(R.string.password_set);
                break;
            case MODE_INPUT_CONFIRM:
                mStateTextView.setText(R.string.password_input_confirm);
                break;
            case MODE_INPUT_CONFIRM_FAIL:
                mStateTextView.setText(R.string.password_input_confirm_error);
                break;
            case MODE_INPUT_VERIFY_ERROR:
                mStateTextView.setText(R.string.password_verification_error);
                break;
            default:
                break;

        }
    }

    public void showCancel() {
        // Makes the cancel key visible, clickable and labelled; the click handler requires it to
        // be visible before finishing.
        mRootView.findViewById(R.id.button_cancel).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.button_cancel).setClickable(true);
        ((TextView)mRootView.findViewById(R.id.button_cancel)).setText(R.string.cancel);
    }

    /**
     * Null counts as length 0. A length over 4 is logged, and still only the four boxes are drawn.
     * For "12", boxes 0 and 1 show the spot and boxes 2 and 3 are cleared with resource 0.
     */
    private void showPasswordNum(String pass) {
        BdLog.d("PASS length=" + (pass == null ? 0 : pass.length()));
        int len = 0;
        if (pass == null) {
            len = 0;
        } else {
            len = pass.length();
        }
        if (len > 4) {
            BdLog.e("PASS ERROR length=" + len);
        }
        for (int i = 0; i < 4; i++) {
            if (i < len) {
                mShowBoxs[i].setImageResource(R.drawable.icon_password_spot);
            } else {
                mShowBoxs[i].setImageResource(0);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnTextChanagedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    public interface OnTextChangedListener {
        public void onTextChanged(String pass);
    }

}

/*
 * Builds the login start page. It inflates the layout and picks a greeting based on whether the
 * account manager holds a user id. It then builds a protocol line with two tappable spans that
 * open protocol pages 0 and 2 through MainRouter, and starts two linear background animations. The
 * four login buttons get handlers only in setMonitor, each passing a fixed index to the
 * LoginMonitor: weibo 1, wx 2, qq 3, phone 4.
 */
package cn.peldarel.baobao.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.router.MainRouter;
import cn.peldarel.baobao.setting.ClickSpan;

public class CategoryStartView extends RelativeLayout {

    /**
     * Receives the chosen login method as a fixed index from one of the four buttons.
     */
    public interface LoginMonitor {
        void onLoginSelected(int index);
    }

    private View weiboButton;
    private View qqButton;
    private View wxButton;
    private View phoneButton;

    private TextView protocolRemind;
    private TextView loginTip;

    /**
     * Kept so the span click handlers can open the protocol pages with this view's context.
     */
    private Context context;
    private LoginMonitor loginMonitor = null;

    public CategoryStartView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setBackgroundColor(0x00000000);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.category_start_layout, this);

        qqButton = findViewById(R.id.qq);
        weiboButton = findViewById(R.id.weibo);
        wxButton = findViewById(R.id.wx);
        loginTip = findViewById(R.id.login_tip);
        phoneButton = findViewById(R.id.phone);

        // A non-empty uid selects the login_old text; an empty or null uid selects login_new.
        String userId = BBAccountMananger.getInstance().getUid();
        if (StringHelper.isNotEmpty(userId)) {
            loginTip.setText(getResources().getString(R.string.login_old));
        } else {
            loginTip.setText(getResources().getString(R.string.login_new));
        }

        protocolRemind = findViewById(R.id.protocol_remind);
        // LinkMovementMethod is what lets a ClickSpan's onClick run on tap; without it the spans
        // are drawn but ignore touches.
        protocolRemind.setMovementMethod(LinkMovementMethod.getInstance());
        // The line is built by appending, in order: login_tips, the tappable service span, 和, and
        // the tappable privacy span.
        protocolRemind.append(getResources().getString(R.string.login_tips));
        SpannableString span = new SpannableString(getResources().getString(R.string.baobao_service));
        span.setSpan(new ClickSpan(this.context, span.toString()) {
            @Override
            public void onClick(View widget) {
                MainRouter.INSTANCE.openProtocol(CategoryStartView.this.context, 0);
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolRemind.append(span);
        protocolRemind.append("和");
        SpannableString privacySpan = new SpannableString(getResources().getString(R.string.baobao_privacy));
        privacySpan.setSpan(new ClickSpan(this.context, span.toString()) {
            @Override
            public void onClick(View widget) {
                MainRouter.INSTANCE.openProtocol(CategoryStartView.this.context, 2);
            }
        }, 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolRemind.append(privacySpan);

        Animation loginAnimTop = AnimationUtils.loadAnimation(this.context, R.anim.login_bg_top);
        // A linear interpolator replaces the default easing, so the background moves at a constant
        // speed.
        LinearInterpolator lin1 = new LinearInterpolator();
        loginAnimTop.setInterpolator(lin1);
        ImageView bgTop = findViewById(R.id.bg_top);
        bgTop.startAnimation(loginAnimTop);

        Animation loginAnimBottom = AnimationUtils.loadAnimation(this.context, R.anim.login_bg_bottom);
        LinearInterpolator lin2 = new LinearInterpolator();
        loginAnimBottom.setInterpolator(lin2);
        ImageView bgBottom = findViewById(R.id.bg_bottom);
        bgBottom.startAnimation(loginAnimBottom);
    }

    /**
     * The monitor must be non-null. The button handlers call it without a check, so a null monitor
     * makes any later tap throw NullPointerException.
     */
    public void setMonitor(LoginMonitor monitor) {
        loginMonitor = monitor;
        qqButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loginMonitor.onLoginSelected(3);
            }
        });

        weiboButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loginMonitor.onLoginSelected(1);
            }
        });

        wxButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loginMonitor.onLoginSelected(2);
            }
        });

        phoneButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                loginMonitor.onLoginSelected(4);
            }
        });
    }

}

/*
 * Receives a Weibo authorization result for a TestActivity. On completion it parses the Bundle
 * into the activity's accessToken, then reports success with the formatted expiry, or failure with
 * any returned code; cancel and exceptions each just show a message.
 */
package cn.peldarel.baobao;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.peldarel.adp.lib.util.BdLog;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

import java.text.SimpleDateFormat;
import java.util.Date;

// 微博授权结果回调
public class TestActivity$AuthListener implements WeiboAuthListener
{
    /**
     * Owning activity, whose accessToken field is written here and whose showMessage gives
     * feedback.
     */
    final TestActivity activity;

    public TestActivity$AuthListener(TestActivity activity)
    {
        this.activity = activity;
    }

            @Override
            public void onComplete(Bundle values) {
                // 从 Bundle 中解析 Token
                activity.accessToken = Oauth2AccessToken.parseAccessToken(values);
                // The parsed token is stored on the activity even when invalid; only a valid
                // session counts as success.
                if (activity.accessToken.isSessionValid()) {
                    // The expiry is passed to Date, so it is treated as epoch milliseconds; the
                    // log masks the token as ***.
                    String date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(activity.accessToken.getExpiresTime()));
                    BdLog.log("dev ...weibo accessToken="
                            + String.format("Token：%1$s \\n有效期：%2$s", "***", date));
                    activity.showMessage("授权成功");
                } else {
                    String code = values.getString("code");
                    String message = "授权失败";
                    // A non-empty code is appended so the failure Toast shows it.
                    if (!TextUtils.isEmpty(code)) {
                        message = message + "\nObtained the code: " + code;
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {
                activity.showMessage("取消授权");
            }

            @Override
            public void onWeiboException(WeiboException e) {
                activity.showMessage("异常");
            }
}

package cn.peldarel.baobao.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.stubserver.StubServer;

/** What the whisper job tests share beside AccountTests: a person signed in with a phone and a profile, and the whisper tab. */
public final class WhisperTests {
    private WhisperTests() {
    }

    /**
     * Signs in with the SMS code the server sent (sys/vcode, sys/login type 4: a bound phone, which posting
     * asks for), gives the account a name, a sex and a portrait (u/update, as the profile form does) and syncs it.
     */
    public static String person(String tel, String name, String sex) throws Exception {
        AccountTests.await(AccountTests.service(CommonService.class).sysVcode("86", tel).test());
        Map<String, String> login = new HashMap<>();
        login.put("type", "4");
        login.put("areaCode", "86");
        login.put("telNum", tel);
        login.put("verifyCode", StubServer.sentVerifyCode(tel));
        String uId = AccountTests.await(AccountTests.service(UserService.class).sysLogin(login).test()).getUId();
        BBAccount.INSTANCE.setNewUid(uId);
        UpPicData portrait = AccountTests.await(
                UploadUtil.INSTANCE.uploadBitmap(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 0).test());
        Map<String, String> profile = new HashMap<>();
        profile.put("nickName", name);
        profile.put("sex", sex);
        profile.put("portraitKey", portrait.getPicKey());
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(profile).test());
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUser() != null
                && uId.equals(BBAccount.INSTANCE.getUser().userBase.getUId()) && name.equals(BBAccount.INSTANCE.getUser().userBase.getNickName()));
        return uId;
    }

    /** The main page on its whisper tab, as the launcher opens it for a signed-in user. */
    public static MainTabActivity mainPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("maintab", 1);
        return Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
    }

    /**
     * The card (a row of a whisper list shown now under v) of the whisper with this text, or null: a card
     * shows the text of a whisper without a picture, and its reply count holds the whisper.
     */
    public static View card(View v, String text) {
        if (v instanceof RecyclerView && v.isShown()) {
            RecyclerView list = (RecyclerView) v;
            tall(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text) || holds(list.getChildAt(i), text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = card(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out the lists shown under v tall enough for a page of cards (a card is as tall as the screen is wide). */
    public static void tall(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(v.getWidth() * 10, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getTop() + v.getWidth() * 10);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tall(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static boolean holds(View v, String text) {
        Object tag = v.getTag(cn.peldarel.baobao.R.id.tag_data);
        if (tag instanceof WhisperData && text.equals(((WhisperData) tag).content)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holds(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper a second, for answers and the frames after them. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }
}

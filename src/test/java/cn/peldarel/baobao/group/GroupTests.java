package cn.peldarel.baobao.group;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

import org.robolectric.Robolectric;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.BaseMsgData;
import cn.peldarel.adk.data.SendData;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.chat.ChatTests;
import cn.peldarel.baobao.chat.R;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.launcher.MainTabActivity;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.router.MainRouter;

/** What the family and group flows share: users on their main page, the screens they open, their chats. */
public final class GroupTests {
    private GroupTests() {
    }

    /**
     * Signs the user in with a name, a portrait and a sex, as the login and profile pages leave
     * the account (the login syncs it, BBAccount.doSync), then opens the main page on the tab.
     */
    public static MainTabActivity mainPage(String token, int tab) throws Exception {
        String uId = ChatTests.login(token);
        HashMap<String, String> sex = new HashMap<>();
        sex.put("sex", "2");
        AccountTests.await(AccountTests.service(UserService.class).userUpdate(sex).test());
        BBAccount.INSTANCE.doSync();
        AccountTests.waitFor(() -> BBAccount.INSTANCE.getUserProfile() != null
                && uId.equals(BBAccount.INSTANCE.getUserProfile().userBase.getUId()));
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MainRouter.INSTANCE.openMainPage(host, tab, false);
        MainTabActivity main = opened(host, MainTabActivity.class);
        AccountTests.waitFor(() -> main.binding.bottomTabBinding.tabLayout.getChildCount() > 0);
        // what the main page opened on its own start (prompts) is not the flow's
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** Taps the main page's bottom tab that reads the string label. */
    public static void tapTab(MainTabActivity main, int label) {
        ViewGroup tabs = main.binding.bottomTabBinding.tabLayout;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i) instanceof TextView && main.getString(label).contentEquals(((TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    /** The screen of the given class that the page started last, opened as the system opens it. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) throws InterruptedException {
        AccountTests.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName())));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Types the text into a chat's input bar and taps send. */
    public static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.post_input_edt)).setText(text);
        chat.findViewById(R.id.post_send_btn).performClick();
    }

    /** The list laid out on a phone-sized screen; its row (a child) whose data (tag_data) is of the type. */
    public static View row(ListView list, Class<?> type) {
        int exactly = View.MeasureSpec.EXACTLY;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (type.isInstance(list.getChildAt(i).getTag(R.id.tag_data))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps a row as a person does (the list's item click). */
    public static void tap(ListView list, View row) {
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /** Whether a chat's list (family or group chat) draws a row with this text. */
    public static boolean shows(ListView chat, String text) {
        for (int i = 0; i < chat.getAdapter().getCount(); i++) {
            if (text.equals(message(chat, i)) && hasText(chat.getAdapter().getView(i, null, chat), text)) {
                return true;
            }
        }
        return false;
    }

    /** Types the text into the chat and sends it; returns once the server took it. */
    public static void sent(Activity chat, ListView rows, String text) throws InterruptedException {
        send(chat, text);
        AccountTests.waitFor(() -> {
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                if (text.equals(message(rows, i))) {
                    return !SendQueueManager.getInstance().contains(SendData.genKey((BaseMsgData) rows.getAdapter().getItem(i)));
                }
            }
            return false;
        });
    }

    private static String message(ListView chat, int position) {
        Object item = chat.getAdapter().getItem(position);
        return item instanceof BaseMsgData ? ((BaseMsgData) item).content : null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}

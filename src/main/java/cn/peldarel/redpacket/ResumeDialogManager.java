/*
 * Queues prompt dialogs from DialogueList batches and shows them one by one, admitting a dialogue
 * type only while it is absent from dialogueCache. showNextDialogue pops the head and opens an
 * invite, phone-binding or two-button dialog by type; trackDialog records the invite and phone
 * dialogs in currentDialog and clears it on dismiss, and isDialogShowing reads that field. Types
 * are never removed from the cache, so a type seen once is not queued again until it is evicted.
 */
package cn.peldarel.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.util.LruCache;
import android.view.View;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.webview.WebviewHandler;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.common.data.Dialogue;
import cn.peldarel.common.data.DialogueList;
import cn.peldarel.redpacket.dialog.BindPhoneDialog;
import cn.peldarel.redpacket.dialog.InviteFriendDialog;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

public class ResumeDialogManager {
    private static ResumeDialogManager instance = null;

    public ResumeDialogManager() {

    }

    public static ResumeDialogManager getInstance() {
        if (instance == null) {
            instance = new ResumeDialogManager();
        }
        return instance;
    }

    /**
     * Up to 1000 types are remembered before the least recently used one is evicted and can be
     * queued again.
     */
    private final int maxCacheSize = 1000;
    // 缓存最近出现过的弹窗类型
    private LruCache<Integer, Object> dialogueCache = new LruCache<>(maxCacheSize);

    private Object lock = new Object();

    /**
     * 待显示的弹窗队列
     */
    private LinkedList<Dialogue> pendingDialogues = new LinkedList<>();

    //管理
    public void addDialogues(DialogueList dialogues) {
        if (dialogues == null || dialogues.dialogueNum == 0) {
            return;
        }

        // A reverse walk with tail appends means the last dialogue in the batch is shown first,
        // and of repeated types in one batch only the last-listed entry is kept.
        for (int i = dialogues.dialogueNum - 1; i >= 0; i--) {
            Dialogue dialogue = dialogues.dialogue.get(i);

            // 同一类型只入队一次
            if (dialogueCache.get(dialogue.type) == null) {
                dialogueCache.put(dialogue.type, lock);
                pendingDialogues.add(dialogue);
            }
        }
    }


    /**
     *             type==1   邀请好友弹窗
     *             type==2   绑定手机弹窗
     *
     *             type==3   抓娃娃弹窗
     */
    private Dialog currentDialog = null;

    /**
     * 显示队列中下一个元素
     */
    public boolean showNextDialogue(Context context) {
        if(pendingDialogues.size() <= 0) {
            return false;
        }
        Dialogue dialogue = pendingDialogues.pop();
        if (dialogue == null) {
            return false;
        }

        // Types other than 1, 2 and 3 are popped and dropped, yet the method still returns true.
        if (dialogue.type == 1) {
            final InviteFriendDialog inviteDialog = new InviteFriendDialog(context);
            trackDialog(inviteDialog);
            inviteDialog.show();
            inviteDialog.setData(dialogue, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                    MobclickAgent.onEvent(context, "redpacket_invite_friend_dialog");
                    SyncextData data = StategyManager.getInstance().getSyncextData();
                    // Without sync data or its app config, the click only closes the dialog and
                    // logs the event.
                    if (data != null && data.wfAppConfig != null) {
                        WebviewHandler.openUrl(context, data.wfAppConfig.inviteH5Url);
                    }
                }
            });
        } else if (dialogue.type == 2) {
            BindPhoneDialog dialog = new BindPhoneDialog(context);
            trackDialog(dialog);
            dialog.show();
        } else if (dialogue.type == 3) {
            // This dialog is not passed to trackDialog, so isDialogShowing does not see it.
            DialogHelper.showTwoButtonDialog(context, null, dialogue.content, new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(context, "guide_zhuawawa_ok");
                    WebviewHandler.openUrl(context, dialogue.clickUrl);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(context, "guide_zhuawawa_cancel");
                }
            }, "确定", "取消", true);
        }
        return true;
    }

    /**
     * 当前弹窗是否正在显示
     */
    public boolean isDialogShowing() {
        // Drops a reference to a dialog that is no longer showing, so the answer follows isShowing
        // even if the dismiss listener has not run.
        if (currentDialog != null && !currentDialog.isShowing()) {
            currentDialog = null;
        }
        return currentDialog != null;
    }

    /**
     * Replaces any dismiss listener already set on the dialog with the one below.
     */
    private void trackDialog(final Dialog dialog) {
        currentDialog = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check keeps a newer tracked dialog in place when an older one is
                // dismissed after it.
                if (currentDialog == dialog) {
                    currentDialog = null;
                }
            }
        });
    }
}

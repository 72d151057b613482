/*
 * Queues red packets from RedList batches and shows them one at a time in a dialog picked by
 * packet type and sender. addReds skips packets whose redId is in redCache or is being picked;
 * showNextRed pops one and opens its dialog; the dialog's button or dismissal calls pickRed, which
 * sends the pick request and on success removes the packet from the queue and posts event 54001.
 * Dismissing a dialog removes its id from redCache so a later batch can queue the same packet
 * again. The queue, cache and picking id are plain fields on the instance getInstance returns.
 */
package cn.peldarel.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.util.LruCache;
import android.view.View;

import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.eventbus.EventBusMessage;
import cn.peldarel.adk.eventbus.EventBusStation;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.common.data.Red;
import cn.peldarel.common.data.RedList;
import cn.peldarel.common.data.RedPickData;
import cn.peldarel.devlib.network.ZXHttpCallback;
import cn.peldarel.devlib.network.ZXHttpResponse;
import cn.peldarel.redpacket.dialog.FriendRedPacketDialog;
import cn.peldarel.redpacket.dialog.SelfRedPacketDialog;
import cn.peldarel.redpacket.dialog.WereWolfRedPacketDialog;
import cn.peldarel.werewolf.network.CommonHttpRequest;
import cn.peldarel.werewolf.network.RequestFactory;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedList;

/**
 *        管理红包弹窗
 */

public class RedPacketManager {

    private static RedPacketManager instance = null;

    public RedPacketManager() {

    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static RedPacketManager getInstance() {
        if (instance == null) {
            instance = new RedPacketManager();
        }
        return instance;
    }

    /**
     * Up to 1000 red ids are remembered; once full, the least recently used id is evicted and its
     * packet can be queued again.
     */
    private final int maxCacheSize = 1000;
    // 缓存最近的红包id
    private LruCache<Integer, Object> redCache = new LruCache<>(maxCacheSize);

    private Object lock = new Object();

    /**
     * 待显示的红包队列
     */
    private LinkedList<Red> pendingReds = new LinkedList<>();

    /**
     * Id of the packet whose pick request is out, -1 when none; pickRed sets it and only a
     * successful response resets it, so after a failed pick addReds keeps skipping that id.
     */
    int pickingRedId = -1;
    //管理
    public void addReds(Context context, RedList reds) {
        if (reds == null || reds.redNum == 0) {
            return;
        }
        // Walks the batch from last to first while appending to the tail, so the last red in the
        // list is popped and shown first; red must hold at least redNum entries.
        for (int i = reds.redNum - 1; i >= 0; i--) {
            Red red = reds.red.get(i);
            // lock 只作占位值，跳过已缓存或正在领取的红包
            if (redCache.get(red.redId) == null && red.redId != pickingRedId) {
                redCache.put(red.redId, lock);
                pendingReds.add(red);
            }
        }
    }

    /**
     * 显示队列中下一个红包
     */
    public boolean showNextRed(Context context) {
        // False means no dialog was opened; true means one was popped and shown.
        if (pendingReds.size() <= 0) {
            return false;
        }
        Red red = pendingReds.pop();
        if (red == null) {
            return false;
        }
        // Type 1 goes to showRedDialog; type 2 and every other type use the self red dialog.
        switch (red.type) {
            case 1:
                showRedDialog(context, red);
                break;
            case 2:
                showSelfRedDialog(context, red);
                break;
            default:
                showSelfRedDialog(context, red);
                break;
        }
        return true;
    }

    private Dialog currentDialog = null;

    public void showRedDialog(Context context, Red red) {
        if (red == null) {
            return;
        }
        SyncextData data = StategyManager.getInstance().getSyncextData();
        // A sender uId equal to the configured bbChatYUId selects the WereWolf dialog; without
        // sync data every packet here uses the friend dialog, and with it red.user and its
        // userBase must be non-null.
        if (data != null && red.user.userBase.uId.equals(data.conf.bbChatYUId)) {
            final WereWolfRedPacketDialog werewolfDialog = new WereWolfRedPacketDialog(context);
            werewolfDialog.setData(red, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "redpacket_login_cs");
                    werewolfDialog.dismiss();
                }
            });
            werewolfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // In this branch the pick is sent on dismiss, so closing the dialog by any
                    // route, the button included, picks the packet with fromWerewolf true.
                    pickRed(context, red, true);
                    redCache.remove(red.redId); // 点击关闭也能立即移除出去
                }
            });
            currentDialog = werewolfDialog;
            werewolfDialog.show();
        } else {
            final FriendRedPacketDialog friendDialog = new FriendRedPacketDialog(context);
            friendDialog.setData(red, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "redpacket_login_friend");
                    // The friend dialog picks only from its button; closing it any other way just
                    // frees the id in redCache.
                    pickRed(context, red, false);
                    friendDialog.dismiss();
                }
            });
            friendDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Freeing the id lets a later addReds queue this packet again if that batch
                    // still contains it.
                    redCache.remove(red.redId);
                }
            });
            currentDialog = friendDialog;
            friendDialog.show();
        }

    }

    public void showSelfRedDialog(Context context, Red red) {
        if (red == null) {
            return;
        }
        final SelfRedPacketDialog selfDialog = new SelfRedPacketDialog(context);
        selfDialog.setData(red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 5 logs an extra analytics event before the pick; type 5 reaches this dialog
                // through the default branch of showNextRed.
                if (red.type == 5) {
                    MobclickAgent.onEvent(context, "redpacket_invite_friend");
                }

                pickRed(context, red, false);
                selfDialog.dismiss();
            }
        });
        selfDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                redCache.remove(red.redId);
            }
        });
        currentDialog = selfDialog;

        selfDialog.show();
    }

    public void pickRed(Context context, Red red, final boolean fromWerewolf) {
        // Set before sending so addReds skips this id while the request is outstanding.
        pickingRedId = red.redId;
        CommonHttpRequest request = RequestFactory.createRequest(context, RedPickData.class);
        request.setPath("wfred/pick");

        request.addParam("redId", Integer.valueOf(red.redId));
        request.addParam("from", Integer.valueOf(0));


        request.send(new ZXHttpCallback<RedPickData>() {
            @Override
            public void onResponse(ZXHttpResponse<RedPickData> response) {
                // On success the red leaves the queue and event 54001 carries it, with arg 10 when
                // it came from the WereWolf dialog; on failure the server's user message is shown
                // as a toast.
                if (response.isSuccess()) {
                    /**
                     *  领取单个红包
                     */
                    removeRed(red);

                    pickingRedId = -1;

                    EventBusMessage message = new EventBusMessage(54001);
                    message.data = red;
                    if (fromWerewolf) {
                        message.arg = 10;
                    }
                    EventBusStation.eventBus.post(message);
                } else {
                    BdUtilHelper.showToast(context, response.error.usermsg);
                }
            }
        });
    }

    /**
     * 当前弹窗是否正在显示
     */
    public boolean isDialogShowing() {
        // Checks only the most recently shown dialog; currentDialog is not cleared on dismiss, so
        // the answer rests on isShowing.
        return currentDialog != null && currentDialog.isShowing();
    }


    private void removeRed(Red red) {
        // 删除后立即 break，不会继续迭代
        for (Red pending : pendingReds) {
            if (pending.redId == red.redId) {
                pendingReds.remove(pending);
                break;
            }
        }
    }
}

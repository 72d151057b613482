package cn.peldarel.baobao.family.chat;

import androidx.collection.LongSparseArray;
import androidx.collection.LruCache;

import cn.peldarel.adk.core.util.AsyncHelper;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.FamilyMsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.data.ChatComparator;
import cn.peldarel.baobao.family.db.FamilyDao;
import cn.peldarel.baobao.family.db.FamilyMessageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 家族会话管理类，在内存中保存所有家族会话，并同步到数据库。
 *
 *         使用方式： 调用 getInstance()方法获得实例，调用 load 加载数据。
 *
 */

public class FamilyMessageManager {
    /**
     * Singleton that keeps chats in memory, keyed by fId.
     */
    private static FamilyMessageManager sInstance;

    private volatile boolean loaded = false;

    private int flagCount = 0;

    private LongSparseArray<FamilyChatData> chatMap = null;

    private LruCache<Long, Object> msgCache = null;

    private final Object lock = new Object();

    private FamilyMessageManager() {
        super();
        // Holds up to 1000 entries; clearCache empties it.
        msgCache = new LruCache<Long, Object>(1000);

        chatMap = new LongSparseArray<FamilyChatData>();

    }

    public synchronized static FamilyMessageManager getInstance() {
        if (sInstance == null) {
            sInstance = new FamilyMessageManager();
        }

        return sInstance;
    }

    public boolean markAllRead() {
        if (chatMap == null) {
            return false;
        }

        for (int i = 0; i < chatMap.size(); ++i) {
            chatMap.valueAt(i).unReadNum = 0;
        }

        // The unread counts are reset in memory at once; saving to the database happens on a
        // background task.
        AsyncHelper.BDTask task = new AsyncHelper.BDTask() {

            @Override
            public Object compute() {

                for (int i = 0; i < chatMap.size(); ++i) {
                    FamilyDao.save(chatMap.valueAt(i), false);
                }
                return null;
            }

            @Override
            public void onResult(Object result) {

            }

        };

        AsyncHelper.executeTask(task);

        return true;
    }

    /**
     * 将某个聊天设置为已读
     *
     * @param chatId
     * @return 是否保存成功
     */
    public boolean markRead(long chatId) {

        FamilyChatData chat = chatMap.get(chatId);

        if (chat == null) {
            return false;
        }

        chat.unReadNum = 0;
        // Bit 1 of mMsgStatus marks an unread @ mention for this user; clearing it leaves the
        // other bits alone.
        chat.mMsgStatus = chat.mMsgStatus & ~1;
        FamilyDao.save(chat, false);
        return true;
    }

    /**
     * Stops at the first database error (1) and returns the state of the last chat added.
     */
    public int addChats(ArrayList<FamilyChatData> chats) {
        if (chats == null)
            return 0;

        int state = 0;
        for (FamilyChatData chatTmp : chats) {
            state = addChat(chatTmp);

            // 1 表示数据库出错
            if (state == 1) {
                break;
            }

        }
        return state;

    }

    public List<FamilyChatData> getChatList() {

        LinkedList<FamilyChatData> list = new LinkedList<FamilyChatData>();
        for (int i = 0; i < chatMap.size(); ++i) {
            list.add(chatMap.valueAt(i));
        }

        Collections.sort(list, new ChatComparator());
        return list;
    }

    public int getUnreadCount() {
        User u = BBAccount.instance.getUser();
        if (u == null || u.userFamily == null || chatMap == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < chatMap.size(); ++i) {
            // Only the chat of the user's own family counts towards the total.
            if (u.userFamily.getFId() == chatMap.valueAt(i).fId) {
                count += chatMap.valueAt(i).unReadNum;
            }

        }
        return count;
    }

    public synchronized void load() {

        // A load is only marked done after a non-null query; if the query returns null, the next
        // call tries again.
        if (loaded) {
            return;
        }

        LinkedList<FamilyChatData> chatList = FamilyDao.queryAll();

        if (chatList == null) {
            return;
        }
        chatMap.clear();
        for (FamilyChatData chat : chatList) {
            chatMap.put(chat.fId, chat);
        }

        loaded = true;
    }

    /**
     * Merges an incoming chat update into the stored chat and saves it. Returns 1 if creating the
     * message table failed.
     */
    public int addChat(FamilyChatData chat) {
        if (chat == null) {
            return 0;
        }

        int state = 0;

        synchronized (chatMap) {
            FamilyChatData oldChat = chatMap.get(chat.fId);

            boolean isNew = false;

            if (oldChat == null) {
                isNew = true;
                oldChat = chat;
                // A new family needs its own message table before its messages can be saved.
                state = FamilyMessageDao.createTable(chat.fId);

                if (state == 1) {
                    return state;
                }
            }

            FamilyMessageDao.saveMessages(chat);
            if (chat.msg != null) {
                for (FamilyMsgData mess : chat.msg) {
                    if (mess.user == null) {
                        mess.user = new User();
                    }
                    if (mess.user.isSelf == 0) {
                        // An @ message sets the mention bit only when the user's own FUId is among
                        // the comma-separated rId, and only when that family's chat is not open.
                        if (mess.mType == 107) {
                            //@广播消息
                            try {
                                String rIds = mess.rId;
                                String[] rIdList = rIds.split(",");
                                if (StringUtils.isNotBlank(chat.getUser().userFamily.getFUId())) {
                                    for (String rId : rIdList) {
                                        if (chat.getUser().userFamily.getFUId().equals(rId)) {
                                            if (FamilyMessageActivity.activeFamilyId != chat.fId) {
                                                chat.mMsgStatus |= 1;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }catch (Exception e){

                            }
                        }
                        // Any incoming message from someone else resets these counters.
                        oldChat.mZXHNum = 0;
                        oldChat.mTXHostNum = 0;
                        oldChat.mTXNewMemNum = 0;
                        oldChat.mState = 0;
                    }
                }
            }
            oldChat.mergePollData(chat);
            chatMap.put(oldChat.fId, oldChat);

            // Messages are already saved in the message table, so they are dropped from the stored
            // chat.
            oldChat.msg = null;
            // The open chat has no unread messages.
            if (FamilyMessageActivity.activeFamilyId == oldChat.fId) {
                oldChat.unReadNum = 0;
            } else {
                oldChat.mMatchDare = null;
            }
            FamilyDao.save(oldChat, isNew);
        }

        return state;
    }

    public void clearCache() {
        msgCache.evictAll();
    }

    public void deleteChatMessages(long chatId){
        FamilyMessageDao.clearMessages(chatId);
    }

    public FamilyChatData getChat(long id) {
        return chatMap.get(id);
    }

    public FamilyMsgData getMessage(long messId) {
        return FamilyMessageDao.getLastMessage(messId);
    }

    public LinkedList<FamilyMsgData> loadMessages(long chatId, int loadMode, long msgId, int lastId) {
        return FamilyMessageDao.queryMessages(chatId, msgId, loadMode, lastId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Keeps the chat in memory (merged into the one held, or with its message table created when
     * new) and saves it, as GroupMessageManager.updateChat does for a group.
     */
    public boolean updateChat(FamilyChatData chat) {
        if (chat == null) {
            return false;
        }
        synchronized (chatMap) {
            FamilyChatData chatData = chatMap.get(chat.fId);
            if (chatData == null) {
                FamilyMessageDao.createTable(chat.fId);
            } else {
                chatData.mergeDBData(chat);
                chat = chatData;
            }
            chatMap.put(chat.fId, chat);
            FamilyDao.save(chat, false);
        }
        return true;
    }
}

/*
 * Holds one lazily opened, writable SQLiteDatabase per file (chat.db, family_chat.db and
 * group_chat.db), each opened through its own helper class. Each getter is synchronized on the
 * class and opens a new handle when the held one is missing or closed. The DAOs shown call these
 * getters on every operation instead of keeping the handle.
 */
package cn.peldarel.baobao.db;

import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.CloseUtil;

/**
 *
 * 消息列表管理
 */
public class ChatDatabaseManager {
    private static volatile SQLiteDatabase chatDatabase;
    private static volatile SQLiteDatabase familyChatDatabase;

    public synchronized static SQLiteDatabase getChatDatabase() {
        try {
            // A closed handle is passed to CloseUtil and replaced by a new one.
            // getWritableDatabase also runs the helper's onCreate or onUpgrade when the file needs
            // it.
            if (chatDatabase == null || !chatDatabase.isOpen()) {
                if (chatDatabase != null) {
                    CloseUtil.closeDatabase(chatDatabase);
                    BBLog.warnLog("re open database");
                }
                chatDatabase = new ChatDatabaseHelper(TbadkApplication.getAppContext(), "chat.db").getWritableDatabase();
            }
        } catch (Exception e) {
            // On failure the error is logged and the field keeps what it held before, so a failed
            // first open returns null; the DAOs check for null.
            BBLog.errorAt("ChatDatabaseHelper", "ChatDatabaseHelper", "error = "+e.getMessage());
        }
        return chatDatabase;
    }

    public synchronized static SQLiteDatabase getFamilyChatDatabase() {
        try {
            // Uses the same reopen rule as getChatDatabase, applied to family_chat.db.
            if (familyChatDatabase == null || !familyChatDatabase.isOpen()) {
                if (familyChatDatabase != null) {
                    CloseUtil.closeDatabase(familyChatDatabase);
                    BBLog.warnLog("re open database");
                }
                familyChatDatabase = new FamilyChatDatabaseHelper(TbadkApplication.getAppContext(), "family_chat.db").getWritableDatabase();
            }
        } catch (Exception e) {
            BBLog.errorAt("ChatDatabaseHelper", "ChatDatabaseHelper", "error = "+e.getMessage());
        }
        return familyChatDatabase;
    }

    private static volatile SQLiteDatabase groupChatDatabase;

    /** The group chats' own database (g_group_chat), as the family chats have theirs. */
    public synchronized static SQLiteDatabase getGroupChatDatabase() {
        try {
            if (groupChatDatabase == null || !groupChatDatabase.isOpen()) {
                if (groupChatDatabase != null) {
                    CloseUtil.closeDatabase(groupChatDatabase);
                    BBLog.warnLog("re open database");
                }
                groupChatDatabase = new GroupChatDatabaseHelper(TbadkApplication.getAppContext(), "group_chat.db").getWritableDatabase();
            }
        } catch (Exception e) {
            BBLog.errorAt("ChatDatabaseHelper", "ChatDatabaseHelper", "error = "+e.getMessage());
        }
        return groupChatDatabase;
    }
}

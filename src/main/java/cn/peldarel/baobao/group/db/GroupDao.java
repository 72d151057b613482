/*
 * Stores the group chat list in the g_group_chat table of the group chat database. Each row keeps
 * the whole GroupChatData as JSON in g_group_data_json, next to separate columns for id, type,
 * name, state, last message, live flags and unread count. readFromCursor rebuilds objects from the
 * JSON alone; of the separate columns, loadAll uses g_lastMsgTime to list groups newest first, and
 * updates and deletes match on g_gId. saveGroup writes every field through fillValues, inserting
 * or updating as the caller says.
 */
package cn.peldarel.baobao.group.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.data.GroupChatData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.baobao.db.ChatDatabaseManager;
import cn.peldarel.baobao.db.DBStatusManager;

import java.util.LinkedList;

public class GroupDao {

    /**
     * Returns null when the database is unavailable or no cursor comes back. After an exception
     * that is handed to DBStatusManager, it returns the rows read so far.
     */
    public static LinkedList<GroupChatData> loadAll() {
        LinkedList<GroupChatData> datas = new LinkedList<>();
        SQLiteDatabase db = ChatDatabaseManager.getGroupChatDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(
                    "select * from g_group_chat ORDER BY g_lastMsgTime DESC", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    GroupChatData data = readFromCursor(cursor);
                    // Rows without JSON come back null from readFromCursor and are skipped.
                    if (data != null) {
                        datas.add(data);
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        } finally {
            CloseUtil.close(cursor);
        }
        return datas;
    }

    public static void fillValues(ContentValues values, GroupChatData data) {
        values.put("g_gId", data.gId);
        values.put("g_gType", data.gType);
        values.put("g_gPicUrl", data.picUrl);
        values.put("g_iState", data.mState);
        values.put("g_bgPicUrl", data.bgPicUrl);
        values.put("g_gPosition", data.position);
        values.put("g_groupName", data.gName);
        values.put("g_lastMsgTime", data.getLastMsgTime());
        values.put("g_lastMsg", data.lastMsg);
        values.put("g_isLive", data.isLive);
        values.put("g_live_TIME", data.liveTime);
        values.put("g_unReadNum", data.unReadNum);
        values.put("g_message_status", data.mMsgStatus);
        values.put("g_group_data_json", data.toJson());

        // User columns are only written when a user with group membership is attached; on an
        // update the stored values then stay as they were.
        if (data.getUser() != null && data.getUser().userGroup != null) {
            // Mark 1 is stored as g_iMaster 1; every other mark as 0.
            values.put("g_iMaster", (data.getUser().userGroup.getMark() == 1) ? 1 : 0);
            values.put("g_gUId", data.getUser().userGroup.getGUId());
            values.put("g_gStag", data.getUser().userBase.getStag());
        }
    }

    /**
     * Deletes every row; false only means the database was unavailable.
     */
    public static boolean clearAll() {
        SQLiteDatabase db = ChatDatabaseManager.getGroupChatDatabase();
        if (db != null) {
            db.delete("g_group_chat", null, null);
            return true;
        } else {
            return false;
        }

    }

    public static GroupChatData readFromCursor(Cursor cursor) {
        GroupChatData data = null;
        String json = cursor.getString(cursor.getColumnIndex("g_group_data_json"));
        if (json != null) {
            data = GroupChatData.parserFromJson(json);
            // A group stored without a user gets a placeholder marked as self, and a missing
            // masterUser gets an empty profile, so readers get non-null values for both.
            if (data.getUser() == null) {
                data.setUser(new User());
                data.getUser().isSelf = 1;
            }
            if (data.masterUser == null) {
                data.masterUser = new UserProfileData();
            }
        }
        return data;
    }


    /**
     * Any exception, including one from a null database, gives false; true does not mean a row
     * matched.
     */
    public static boolean deleteByGroupId(long gId) {
        SQLiteDatabase db = ChatDatabaseManager.getGroupChatDatabase();
        try {
            db.delete("g_group_chat", "g_gId=?", new String[]{String.valueOf(gId)});
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Synchronized on the class, so saves run one at a time. Returns -1 without a database.
     * Otherwise it returns the inserted row id narrowed to int, which is -1 if insert fails, or
     * the count of updated rows. It returns 0 when an exception is handled.
     */
    public static synchronized int saveGroup(GroupChatData data, boolean newGroup) {
        SQLiteDatabase db = ChatDatabaseManager.getGroupChatDatabase();
        if (db == null) {
            return -1;
        }

        int count = 0;
        try {
            ContentValues values = new ContentValues();
            fillValues(values, data);
            if (newGroup) {
                count = (int) db.insert("g_group_chat", null, values);
            } else {
                count = db.update("g_group_chat", values, "g_gId=?",
                        new String[]{String.valueOf(data.gId)});
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }
        return count;
    }
}

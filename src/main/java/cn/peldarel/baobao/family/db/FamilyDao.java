/*
 * Maps family chat entries to and from rows of the f_family_chat table in the family chat
 * database. The full entry is stored as JSON in f_family_data_json and rebuilt from it alone,
 * while the other columns copy selected fields so that queries can sort or filter by them.
 * queryAll and save both get the database from ChatDatabaseManager and pass exceptions to
 * DBStatusManager.
 */
package cn.peldarel.baobao.family.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.baobao.db.ChatDatabaseManager;
import cn.peldarel.baobao.db.DBStatusManager;

import java.util.LinkedList;

public class FamilyDao {

    /**
     * User-related columns are written only when the entry has a user with family data; on an
     * update, columns left out keep their stored values.
     */
    public static void toContentValues(ContentValues cv, FamilyChatData item) {
        cv.put("f_id", item.fId);
        cv.put("f_name", item.fName);
        cv.put("f_status", item.fStatus);

        cv.put("f_picUrl", item.picUrl);
        cv.put("f_position", item.position);
        cv.put("f_notice", item.notice);

        cv.put("f_memberNum", item.memberNum);
        cv.put("f_liveNum", item.liveNum);
        cv.put("f_maxNum", item.maxNum);

        cv.put("f_state", item.mState);

        cv.put("f_lastMsg", item.lastMsg);
        cv.put("f_lastMsgTime", item.getLastMsgTime());
        cv.put("f_unReadNum", item.unReadNum);
        cv.put("f_message_status", item.mMsgStatus);
        cv.put("f_family_data_json", item.toJson());
        if (item.getUser()!=null && item.getUser().userFamily!=null) {
            cv.put("f_isJoined", item.getUser().userFamily.isJoined());
            cv.put("f_role", item.getUser().userFamily.getRoleId());

            cv.put("f_fUId", item.getUser().userFamily.getFUId());
            cv.put("f_stag", item.getUser().userBase.getStag());
        }
    }

    /**
     * Only the JSON column is read back; rows where it is null yield null. A missing user is
     * replaced with a blank self user and a missing master user with a blank User, so callers can
     * use both without null checks.
     */
    public static FamilyChatData fromCursor(Cursor cursor) {
        FamilyChatData item = null;
        String data = cursor.getString(cursor.getColumnIndex("f_family_data_json"));
        if (data != null) {
            item = FamilyChatData.parserFromJson(data);
            if (item.getUser()==null){
                item.setUser(new User());
                item.getUser().isSelf = 1;
            }

            if (item.masterUser == null) {
                item.masterUser = new User();
            }
        }
        return item;
    }

    /**
     * Returns null when the database or cursor is unavailable; otherwise a list ordered by last
     * message time, newest first. On an exception the rows read so far are returned.
     */
    public static LinkedList<FamilyChatData> queryAll() {
        Cursor cursor = null;
        LinkedList<FamilyChatData> items = new LinkedList<>();
        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();

        try {
            // Returning inside the try still runs the finally block, which closes the cursor.
            if (db == null)
                return null;

            cursor = db.rawQuery("select * from f_family_chat ORDER BY f_lastMsgTime DESC", null);
            if (cursor == null)
                return null;

            while (cursor.moveToNext()) {
                FamilyChatData item = fromCursor(cursor);
                if (item != null) {
                    items.add(item);
                }
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        } finally {
            CloseUtil.close(cursor);
        }
        return items;
    }

    /**
     * Entries with a last message time of 0 are never stored, and -1 is returned for them or when
     * there is no database.
     */
    public synchronized static int save(FamilyChatData item, boolean isInsert) {
        if (item.getLastMsgTime()==0) {
            return -1;
        }

        SQLiteDatabase db = ChatDatabaseManager.getFamilyChatDatabase();
        if (db == null)
            return -1;

        // Stays 0 when the insert or update throws, because the exception is caught before result
        // is set.
        long result = 0;

        try {
            ContentValues cv = new ContentValues();

            toContentValues(cv, item);
            if (isInsert) {
                // Insert returns the new row id, or -1 on failure.
                result = db.insert("f_family_chat", null, cv);
            } else { //update
                // Update returns the number of rows whose f_id matches, so 0 means no stored entry
                // for this family.
                result = db.update("f_family_chat", cv, "f_id=?",
                        new String[]{String.valueOf(item.fId)});
            }
        } catch (Exception e) {
            DBStatusManager.getInstance().handleException(e);
        }

        return (int)result;
    }
}

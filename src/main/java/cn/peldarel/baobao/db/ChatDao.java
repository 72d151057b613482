/*
 * Stores one row per conversation in the chat table of the database returned by
 * ChatDatabaseManager.getChatDatabase(), keyed by cId. Writers turn a ChatData into column values
 * through toContentValues or toContentValuesWithLastMsg, and both also serialise the object into
 * self_json after clearing its message list. Readers go back through cursorToChatData, which
 * prefers that JSON and falls back to the separate columns. The data methods are synchronized on
 * the single instance handed out by getInstance. Most failures inside database calls are caught
 * and printed, so callers get 0, false, null or no change instead of an exception.
 */
package cn.peldarel.baobao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.MsgData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.devlib.json.BBJsonUtil;

import java.util.ArrayList;

public class ChatDao {

    /**
     * Created on the first getInstance call and shared by every later call.
     */
    private static ChatDao instance;

    public static synchronized ChatDao getInstance() {
        if (instance == null) {
            instance = new ChatDao();
        }
        return instance;
    }

    /**
     * Writes the full row including the cId key. With CONFLICT_REPLACE, an existing row with the
     * same cId is deleted and replaced, so columns this method does not set, such as json and
     * extstr, come back as null. Returns the new row id cast to int, or 0 when anything throws.
     */
    public synchronized int insert(ChatData data) {
        int res = 0;
        try {
            SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            ContentValues values = toContentValues(data);
            // toContentValues leaves cId out so that update can reuse it without touching the key,
            // which means insert has to add it here.
            values.put("cId", data.getCId());
            res = (int) db.insertWithOnConflict("chat", null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Returns true whenever the database is available and the delete does not throw, even when no
     * row had this cId.
     */
    public synchronized boolean deleteById(String cId) {
        try {
            SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null) {
                db.delete("chat", "cId=?", new String[]{
                        cId
                });
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Empties the chat table only; message_ tables kept by ChatMessageDao are left as they are.
     */
    public synchronized boolean deleteAll() {
        try {
            SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
            if (db != null) {
                db.delete("chat", null, null);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * 工具函数 :Cursor转换为 ChatData对象
     */
    private ChatData cursorToChatData(Cursor cursor) {
        // Reads the row at the cursor's current position in three steps: parse self_json,
        // otherwise rebuild from the plain columns, then fill extra fields from json and extstr
        // when no user is attached.
        ChatData data = null;
        String json = cursor.getString(cursor.getColumnIndex("self_json"));
        if (json != null) {
            try {
                // If parsing throws, or returns null so that setCId throws, data stays null and
                // the column fallback below runs.
                data = BBJsonUtil.fromJson(json, ChatData.class);
                data.setCId(cursor.getString(cursor.getColumnIndex("cId")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(data == null) {
            data = new ChatData();
            data.setCId(cursor.getString(cursor.getColumnIndex("cId")));
            data.setCType(cursor.getInt(cursor.getColumnIndex("cType")));
            data.setWPicUrl(cursor.getString(cursor.getColumnIndex("wPicUrl")));
            data.setLastMsgTime(cursor.getLong(cursor.getColumnIndex("lastMsgTime")));
            data.setLastMsg(cursor.getString(cursor.getColumnIndex("lastMsg")));
            data.setUnReadNum(cursor.getInt(cursor.getColumnIndex("unReadNum")));
            data.setLiveUnreadNum(cursor.getInt(cursor.getColumnIndex("liveUnReadNum")));
            data.setUser(null);
            // The rebuilt last message carries the stored lastMsg text and lastMsgTime, with mType
            // 1 and iSelf 1.
            MsgData msgData = new MsgData();
            msgData.mType = 1;
            msgData.content = data.getLastMsg();
            msgData.iSelf = 1;
            msgData.time = data.getLastMsgTime();
            data.setMLastMessage(msgData);
        }

        // Runs for every rebuilt row, because the fallback sets the user to null, and for parsed
        // rows whose JSON had no user. It ends by attaching an empty User.
        if(data.getUser() == null) {
            String jsonStr = cursor.getString(cursor.getColumnIndex("json"));
            if(jsonStr != null) {
                data.parserExtern(jsonStr);
            }
            jsonStr = cursor.getString(cursor.getColumnIndex("extstr"));
            if(jsonStr != null && jsonStr.length() > 0) {
                // extstr is a comma list whose third field is read as a boolean. For "1,2,true"
                // setSelf(true) is called; any other text gives false, and fewer than three fields
                // leave self unchanged.
                String s[] = jsonStr.split(",");
                if(s.length >= 3) {
                    data.setSelf(Boolean.parseBoolean(s[2]));
                }
            }
            data.setUser(new User());
        }
        return data;
    }

    /**
     *  获得所有联系人对象
     * @return
     */
    public synchronized ArrayList<ChatData> queryAll()
    {
        // Returns the chats newest first by lastMsgTime and skips rows whose isValid() is false.
        // An empty table gives an empty list, while a missing database or any exception gives
        // null.
        ArrayList<ChatData> resList = new ArrayList<ChatData>();
        final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = null;
        try
        {
            cursor = db.rawQuery("select * from chat ORDER BY lastMsgTime DESC", null);
            if (cursor != null)
            {
                while (cursor.moveToNext())
                {
                    final ChatData data = cursorToChatData(cursor);
                    if (data.isValid()) {
                        resList.add(data);
                    }
                }
            }
            return resList;
        } catch (final Exception e)
        {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the cursor on both the return path and the exception path.
            CloseUtil.closeCursor(cursor);
        }
    }


    /**
     * 更新一条chat记录
     * @param data
     */
    public synchronized void update(ChatData data) {
        // Overwrites the row matched by data's cId with the values from toContentValues. cId is
        // not among those values, so the key stays the same, and a cId with no row updates
        // nothing.
        final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        if (db != null && data != null) {
            try {
                db.update("chat", toContentValues(data),
                        "cId=?", new String[]{
                                data.getCId()
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public synchronized void updateWithId(ChatData data, String id) {
        // Only cId, relate_id and self_json are written. The row is found by the id argument, but
        // the cId column is set from the clone, so the row's key moves from id to data's cId when
        // the two differ.
        ChatData  clonData= data.cloneChat();
        final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        if (db != null && clonData != null) {
            try {
                ContentValues values = new ContentValues();

                values.put("cId", clonData.getCId());
                values.put("self_json", BBJsonUtil.toJson(clonData));
                values.put("relate_id", clonData.getReId());

                clonData.setMsg(null);
                // This second put replaces the first self_json value, so the stored JSON is the
                // one taken after the clone's message list was cleared.
                values.put("self_json", BBJsonUtil.toJson(clonData));

                // Zero rows changed means no chat had this id; the case is only logged.
                if(db.update("chat", values, "cId=?", new String[]{id}) == 0) {
                    BBLog.debugLog("表：chat[update] " + clonData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Works like update, except that with isSendMsg true the last-message fields are first taken
     * from the newest entry of the message list.
     */
    public synchronized void updateWithLastMsg(ChatData data, boolean isSendMsg) {
        final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        if (db != null && data != null) {
            try {
                db.update("chat", toContentValuesWithLastMsg(data, isSendMsg),
                        "cId=?", new String[] {
                                data.getCId()
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ContentValues toContentValues(ChatData data) {
        ContentValues values = new ContentValues(10);
        // setMsg(null) below acts on the object returned by cloneChat, not on the argument passed
        // in.
        data = data.cloneChat();
        values.put("cType", data.getCType());
        values.put("wPicUrl", data.getWPicUrl());
        values.put("lastMsg", data.getLastMsg());
        values.put("lastMsgTime", data.getLastMsgTime());
        values.put("unReadNum", data.getUnReadNum());
        values.put("relate_id", data.getReId());
        // yNickName is written only when a user is attached. Otherwise the column keeps its value
        // on update and ends up null after insert's replace.
        if(data.getUser() != null) {
            values.put("yNickName", data.getUser().userBase.getNickName());
        }

        data.setMsg(null);
        // self_json holds the object without its message list, and cursorToChatData reads it back
        // before any other column.
        values.put("self_json", BBJsonUtil.toJson(data));
        values.put("liveUnReadNum", data.getLiveUnreadNum());
        return values;
    }


    /**
     * isSendMsg为true时,以消息列表的最后一条作为最后消息
     * @param data
     * @param isSendMsg
     * @return
     */
    private ContentValues toContentValuesWithLastMsg(ChatData data, boolean isSendMsg) {
        ChatData clonData = data.cloneChat();
        // With three messages whose last has time 1700, mLastMessage becomes that entry and
        // lastMsgTime 1700 is written. An empty list clears mLastMessage but keeps the old
        // lastMsgTime, and a null list or isSendMsg false changes neither.
        if(isSendMsg && clonData.getMsg() != null) {
            int size = clonData.getMsg().size();
            if (size == 0) {
                clonData.setMLastMessage(null);
            }
            else {
                MsgData msgData = clonData.getMsg().get(clonData.getMsg().size() - 1);
                clonData.setMLastMessage(msgData);
                clonData.setLastMsgTime(msgData.time);
            }
        }

        ContentValues values = new ContentValues(10);
        values.put("cType", clonData.getCType());
        values.put("wPicUrl", clonData.getWPicUrl());
        values.put("lastMsg", clonData.getLastMsg());
        values.put("lastMsgTime", clonData.getLastMsgTime());
        values.put("unReadNum", clonData.getUnReadNum());
        values.put("relate_id", clonData.getReId());
        values.put("liveUnReadNum", clonData.getLiveUnreadNum());
        if(clonData.getUser() != null) {
            values.put("yNickName", clonData.getUser().userBase.getNickName());
        }
        clonData.setMsg(null);
        values.put("self_json", BBJsonUtil.toJson(clonData));

        return values;
    }




    /**
     * The stored chat with this cId, or null when none is stored. The chat is found by its cId
     * alone; type, wId and rId describe the chat the caller expects.
     */
    public synchronized ChatData getOneChat(String cId, int type, int wId, int rId) {
        final SQLiteDatabase db = ChatDatabaseManager.getChatDatabase();
        if (db == null || cId == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from chat where cId=?", new String[]{cId});
            if (cursor != null && cursor.moveToFirst()) {
                return cursorToChatData(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtil.closeCursor(cursor);
        }
        return null;
    }
}

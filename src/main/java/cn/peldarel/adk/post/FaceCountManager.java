/*
 * Tracks the faces the user picked most recently, newest first, and saves them as JSON in the
 * common key-value cache under "face_count_key3". The constructor reloads that list, and
 * addRecentFace moves a key to the front, caps the list and saves it. getRecentFaceItems turns the
 * stored keys into at most eight displayable items. A key is either an emoji name, which
 * EmojiHandler resolves, or a comma-joined "descript,express,path" string for pack expressions.
 */
package cn.peldarel.adk.post;

import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.data.ExpressItemData;
import cn.peldarel.adk.emoji.EmojiHandler;
import cn.peldarel.adk.emoji.data.BaseFaceItemData;
import cn.peldarel.adk.post.data.ExpressHelper;
import cn.peldarel.devlib.json.BBJsonUtil;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

/**
 * 表情管理
 * 
 */
public class FaceCountManager {

    /**
     * Newest first, with each key at most once; addRecentFace caps it at 40 entries.
     */
    private LinkedList<String> recentFaceKeys = null;
    /**
     * Rebuilt from scratch on every getRecentFaceItems call.
     */
    private LinkedList<BaseFaceItemData> recentFaceItems = null;
    private static FaceCountManager instance;

    private FaceCountManager() {
        String json = (String) DBKVCacheManager.getInstance().getCommonsCache().get("face_count_key3");
        if (json != null) {
            try {
                // A parse failure is swallowed, and the null check below then falls back to an
                // empty list.
                recentFaceKeys = (LinkedList<String>) BBJsonUtil.fromJson(json, new TypeToken<LinkedList<String>>() {}.getType());

            }catch (Exception e) {
            }
        }
        if (recentFaceKeys == null) {
            recentFaceKeys = new LinkedList<>();
        }
    }

    public static FaceCountManager getInstance() {
        if (instance == null) {
            instance = new FaceCountManager();
        }
        return instance;
    }

    /**
     * A nonzero isTbFaceItem lets keys that are not emoji be rebuilt as expression items; with
     * zero, those keys are skipped.
     */
    public LinkedList<BaseFaceItemData> getRecentFaceItems(int isTbFaceItem) {

        recentFaceItems = new LinkedList<BaseFaceItemData>();
        for (String recentFaceKey : recentFaceKeys) {
            BaseFaceItemData item = null;
            item = EmojiHandler.findEmojiItem(recentFaceKey);
            if (item == null && isTbFaceItem != 0) {
                item = new ExpressItemData();
                ExpressItemData express = (ExpressItemData) item;
                String infos[] = recentFaceKey.split(",");
                if (infos.length > 0) {
                    express.mDescript = infos[0];
                }
                if (infos.length > 1) {
                    express.mExpress = infos[1];
                }
                if (infos.length > 2) {
                    express.mPath = infos[2];
                }
                item.mResource = ExpressHelper.getDrawableId(express.mDescript);
                // With no drawable of that name, the item must point to an existing file; a null
                // path, a bad URI or a missing file skips the key.
                if (item.mResource == 0) {
                    File file = null;
                    try {
                        if (express.mPath != null) {
                            file = new File(new URI(express.mPath).getPath());
                        }
                    }catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    if (file == null || !file.exists()) { // 不存在文件
                        continue;
                    }
                }
            }
            if (item != null) {
                recentFaceItems.add(item);
            }
            // Stops once eight items are collected, even if more keys remain.
            if (recentFaceItems.size() >= 8) {
                break;
            }
        }
        return recentFaceItems;
    }

    public void saveRecentFaces() {
        String json = BBJsonUtil.toJson(recentFaceKeys);
        DBKVCacheManager.getInstance().getCommonsCache().put("face_count_key3", json);
    }

    /**
     * Removing the name first keeps each key unique, so a reused face moves to the front. Adding a
     * 41st distinct key drops the oldest one. Each call saves the whole list.
     */
    public void addRecentFace(String name) {

        if (recentFaceKeys.contains(name)) {
            recentFaceKeys.remove(name);

        }
        recentFaceKeys.addFirst(name);
        if (recentFaceKeys.size() > 40) {
            recentFaceKeys.removeLast();
        }

        saveRecentFaces();
    }

}

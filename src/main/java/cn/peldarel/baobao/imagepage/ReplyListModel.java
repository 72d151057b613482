/*
 * Caches reply lists in a BdCache created with 30, keyed by "wId_aId", and builds reply requests
 * with command 1005006. Load type 0 asks for the first page, 4 asks for a page around an aId and
 * floor, 1 asks for the next page and 2 for the previous page. The paging requests read page keys
 * from the cached list, so a first page must be stored through putReplyList before requestNextPage
 * or requestPrevPage will send anything.
 */
package cn.peldarel.baobao.imagepage;

import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.data.ReplyList;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.lib.pool.BdCache;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.imagepage.message.ReplyRequestMessage;

public class ReplyListModel extends BaseModel {

    private BdCache<String, ReplyList> replyCache = null;

    public ReplyListModel() {
        replyCache = new BdCache<String, ReplyList>(30);
    }

    public void clearCache() {
        replyCache.clear();
    }

    /**
     * A null list is ignored. If a list is cached and request_rId equals its page value (for
     * example both are 57), the new page is merged into it. If they differ, only a request_rId of
     * 0 replaces the entry; any other response is not stored.
     */
    public void putReplyList(long wId, long aId, ReplyList data) {
        if (data == null) {
            return;
        }
        ReplyList map = getReplyList(wId, aId);
        if (map != null && data.request_rId == map.getPageValue()) {
            // 下一页
            map.mergeReplyList(data);
        } else {
            // 第一页
            if(data.request_rId == 0) {
                // The key names both ids, e.g. "100_0" for wId 100 with aId 0.
                // getReplyList must build the key the same way.
                replyCache.put(wId + "_" + aId, data);
            }
        }
    }

    public ReplyList getReplyList(long wId, long aId) {
        return replyCache.get(wId + "_" + aId);
    }

    public ReplyList getReplyList(WhisperData whisper) {
        if (whisper == null) {
            return null;
        }
        // A missing interact and an aId of 0 both map to the "_0" key.
        return getReplyList(whisper.wId, whisper.interact == null || whisper.interact.aId == 0 ? 0 : whisper.interact.aId);
    }

    /**
     * Load type 0 with no aId, so the message's aId stays 0. Returns false and sends nothing when
     * wId is 0.
     */
    protected boolean requestReplyList(long wId) {
        if (wId == 0) {
            return false;
        }
        ReplyRequestMessage msg = new ReplyRequestMessage(1005006);
        msg.addParam("wId", wId);
        msg.setLoadType(0);
        msg.setWid(wId);
        sendMessage(msg);
        return true;
    }

    /**
     * Load type 4 passes aId and aFloor both as request params and on the message, so the response
     * can be tagged with the aId.
     */
    protected boolean requestReplyListAt(long wId, long aId, long aFloor) {
        if (wId == 0) {
            return false;
        }
        ReplyRequestMessage msg = new ReplyRequestMessage(1005006);
        msg.addParam("wId", wId);
        msg.addParam("aId", aId);
        msg.addParam("aFloor", aFloor);
        msg.setLoadType(4);
        msg.setWid(wId);
        msg.setAId(aId);
        sendMessage(msg);
        return true;
    }

    /**
     * afterAdd skips the hasMore == 0 check, so a request goes out even when the cached list
     * reports no more pages. The page key param is added only when the key is non-empty. rId is
     * set to the current page value, and putReplyList compares it against request_rId to decide
     * whether to merge.
     */
    public boolean requestNextPage(long wId, long aId, boolean afterAdd) {
        if (wId == 0) {
            return false;
        }
        ReplyList replyList = getReplyList(wId, aId);
        if (replyList == null) {
            return false;
        }
        if (!afterAdd && replyList.hasMore == 0) {
            return false;
        }
        ReplyRequestMessage msg = new ReplyRequestMessage(1005006);
        msg.setLoadType(1);
        msg.addParam("wId", wId);
        if (StringHelper.isNotEmpty(replyList.getPageKey())) {
            msg.addParam(replyList.getPageKey(), replyList.getPageValue());
        }
        msg.setWid(wId);
        msg.setAId(aId);
        msg.setRid(replyList.getPageValue());
        sendMessage(msg);
        return true;
    }

    /**
     * Mirrors requestNextPage but checks revHasMore and sends the previous-page key and value. rId
     * is still set from getPageValue.
     */
    public boolean requestPrevPage(long wId, long aId, boolean afterAdd) {
        if (wId == 0) {
            return false;
        }
        ReplyList replyList = getReplyList(wId, aId);
        if (replyList == null) {
            return false;
        }
        if (!afterAdd && replyList.revHasMore == 0) {
            return false;
        }
        ReplyRequestMessage msg = new ReplyRequestMessage(1005006);
        msg.setLoadType(2);
        msg.addParam("wId", wId);
        if (StringHelper.isNotEmpty(replyList.getPrePagekey())) {
            msg.addParam(replyList.getPrePagekey(), replyList.getPrePageValue());
        }
        msg.setWid(wId);
        msg.setAId(aId);
        msg.setRid(replyList.getPageValue());
        sendMessage(msg);
        return true;
    }
}

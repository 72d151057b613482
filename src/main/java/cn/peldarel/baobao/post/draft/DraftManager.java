/*
 * Keeps unsent reply and chat drafts in one in-memory BdCache, created with 100 and shared through
 * a lazily created singleton. Prefixing each key with a namespace keeps a reply draft and a chat
 * draft for the same id from overwriting each other.
 */
package cn.peldarel.baobao.post.draft;

import cn.peldarel.adp.lib.pool.BdCache;

public class DraftManager {

	private BdCache<String, String> mDraftCache = null;
	private static DraftManager mInstance = null;
	private static final String NAMESPACE_REPLY = "namespace_reply";
	private static final String NAMESPACE_CHAT = "namespace_chat";

	private DraftManager() {
		mDraftCache = new BdCache<String, String>(100);
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public synchronized static DraftManager sharedInstance() {
		if (mInstance == null) {
			mInstance = new DraftManager();
		}
		return mInstance;
	}

	public void putReplyDraft(String tid, String content) {
		mDraftCache.put(NAMESPACE_REPLY + tid, content);
	}

	public String getReplyDraft(String tid) {
		return mDraftCache.get(NAMESPACE_REPLY + tid);
	}

	public void putChatDraft(String tid, String content) {
		mDraftCache.put(NAMESPACE_CHAT + tid, content);
	}

	public String getChatDraft(String tid) {
		return mDraftCache.get(NAMESPACE_CHAT + tid);
	}

}

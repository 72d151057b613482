/*
 * Keeps seven pools of text entries, hands out one random entry per call without repeating it, and
 * persists what is left. Every getter first calls checkEmpty, which reloads any null or empty pool
 * from its string-array resource. It then picks a random index, removes that entry, builds the
 * result and saves the whole object as JSON to a key-value cache. fromJson restores the pools from
 * such JSON, so the draw-without-repeat state carries across instances, and a pool starts over
 * from the full resource array once it runs dry.
 */
package cn.peldarel.baobao.chat.chat.data;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.dbcache.DBKVCacheManager;
import cn.peldarel.adk.core.util.Base64;
import cn.peldarel.adp.lib.cache.BdKVCache;
import cn.peldarel.baobao.R;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Random;

public class ZXHData implements Serializable{
	private static final long serialVersionUID = 6684726700591748465L;
	/**
	 * Each list holds the entries not yet handed out; it stays null until fromJson or checkEmpty
	 * fills it.
	 */
	private LinkedList<String> mZXHClassic = null;
	private LinkedList<String> mZXH18 = null;
	private LinkedList<String> mFriendZXHClassic = null;
	private LinkedList<String> mFriendZXH18 = null;
	private LinkedList<String> mTXHost = null;
	private LinkedList<String> mTXNewMember = null;
	private LinkedList<String> mGroupZXH = null;
	
	/**
	 * Parses into a temporary instance and copies its lists across; if Gson returns null or
	 * throws, the current lists stay as they were.
	 */
	public void fromJson(String json){
		try {
	        ZXHData data = new Gson().fromJson(json, ZXHData.class);
	        if (data != null) {
	        	this.mZXHClassic = data.mZXHClassic;
	        	this.mZXH18  = data.mZXH18;
	        	this.mFriendZXHClassic = data.mFriendZXHClassic;
	        	this.mFriendZXH18 = data.mFriendZXH18;
	        	this.mTXHost = data.mTXHost;
	        	this.mTXNewMember = data.mTXNewMember;
	        	this.mGroupZXH = data.mGroupZXH;
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // Runs even after a failed parse, so lists missing from the JSON and left null by Gson are
        // refilled from resources.
        checkEmpty();
    }

    public String toJson() {

        // Gson skips static fields by default, so only the seven lists are written.
        String json = new Gson().toJson(this);
        return json;
    }
    
    /**
     * Example: with a pool of 3 entries, nextInt gives r in 0..2; say r is 1, that entry is put
     * into the tag format and removed, leaving 2. After the third call the pool is empty, and the
     * next call's checkEmpty reloads all 3.
     */
    public String getZXHClassic(){
    	checkEmpty();
    	String tag = TbadkApplication.getInst().getResources().getString(R.string.chat_show_zxh_classic);
    	// nextInt needs a size above zero; checkEmpty gives this unless the resource array itself
    	// is empty, in which case nextInt throws IllegalArgumentException.
    	int r= new Random(System.currentTimeMillis()).nextInt(mZXHClassic.size());
    	String content = mZXHClassic.get(r);
    	String show = String.format(tag, content);
    	mZXHClassic.remove(r);
    	// Saving after every draw makes the removal persist, not just the in-memory change.
    	saveZXHData();
    	return show;
    }
    
    /**
     * Same draw, remove and save flow as getZXHClassic, using its own pool and format resource.
     */
    public String getZXH18(){
    	checkEmpty();
    	String tag = TbadkApplication.getInst().getResources().getString(R.string.chat_show_zxh_18);
    	int r= new Random(System.currentTimeMillis()).nextInt(mZXH18.size());
    	String content = mZXH18.get(r);
    	String show = String.format(tag, content);
    	mZXH18.remove(r);
    	saveZXHData();
    	return show;
    }
    
    /**
     * Same flow as getZXHClassic, using the friend classic pool and resource.
     */
    public String getFriendZXHClassic(){
    	checkEmpty();
    	String tag = TbadkApplication.getInst().getResources().getString(R.string.chat_show_friend_zxh_classic);
    	int r= new Random(System.currentTimeMillis()).nextInt(mFriendZXHClassic.size());
    	String content = mFriendZXHClassic.get(r);
    	String show = String.format(tag, content);
    	mFriendZXHClassic.remove(r);
    	saveZXHData();
    	return show;
    }
    
    /**
     * Same flow as getZXHClassic, using the friend 18 pool and resource.
     */
    public String getFriendZXH18(){
    	checkEmpty();
    	String tag = TbadkApplication.getInst().getResources().getString(R.string.chat_show_friend_zxh_18);
    	int r= new Random(System.currentTimeMillis()).nextInt(mFriendZXH18.size());
    	String content = mFriendZXH18.get(r);
    	String show = String.format(tag, content);
    	mFriendZXH18.remove(r);
    	saveZXHData();
    	return show;
    }
    
    /**
     * Here the entry itself is the format string. It is stored Base64-encoded, decoded and
     * trimmed, and then host is put into it.
     */
    public String getTXHost(String host){
    	checkEmpty();
    	int r= new Random(System.currentTimeMillis()).nextInt(mTXHost.size());
    	String content = mTXHost.get(r);
    	byte [] b = Base64.decode(content);
    	// new String(byte[]) decodes using the platform default charset.
    	content = new String(b).trim();
    	mTXHost.remove(r);
    	content = String.format(content, host);
    	saveZXHData();
    	return content;
    }
    
    
    /**
     * Same decode-then-format flow as getTXHost, with member as the argument.
     */
    public String getTXNewMember(String member) {
    	checkEmpty();
    	int r= new Random(System.currentTimeMillis()).nextInt(mTXNewMember.size());
    	String content = mTXNewMember.get(r);
    	byte [] base = Base64.decode(content);
    	content = new String(base).trim();
    	mTXNewMember.remove(r);
    	content = String.format(content, member);
    	saveZXHData();
		return content;
	}
    
    public String getGroupZXH(){
    	checkEmpty();
    	String tag = TbadkApplication.getInst().getResources().getString(R.string.chat_show_zxh_group);
    	int r= new Random(System.currentTimeMillis()).nextInt(mGroupZXH.size());
    	String content = mGroupZXH.get(r);
    	// Removes by value rather than by index, so if the pool holds duplicates, the first equal
    	// entry is the one taken out.
    	mGroupZXH.remove(content);
    	String show = String.format(tag, content);
    	saveZXHData();
    	return show;
    }
    
    /**
     * Each pool is checked on its own, so a partly used pool keeps its remaining entries while
     * only drained ones are reloaded.
     */
    private void checkEmpty(){
    	if(mZXH18==null || mZXH18.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.zxh_18);
    		mZXH18 = new LinkedList<String>();
    		for(String h : temp)mZXH18.add(h);
    	}
    	
    	if(mZXHClassic==null || mZXHClassic.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.zxh_classic);
    		mZXHClassic = new LinkedList<String>();
    		for(String h : temp)mZXHClassic.add(h);
    	}
    	
    	if(mFriendZXH18==null || mFriendZXH18.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.friend_zxh_18);
    		mFriendZXH18 = new LinkedList<String>();
    		for(String h : temp)mFriendZXH18.add(h);
    	}
    	
    	if(mFriendZXHClassic==null || mFriendZXHClassic.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.friend_zxh_classic);
    		mFriendZXHClassic = new LinkedList<String>();
    		for(String h : temp)mFriendZXHClassic.add(h);
    	}
    	
    	if(mTXNewMember==null || mTXNewMember.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.group_new_member);
    		mTXNewMember = new LinkedList<String>();
    		for(String h : temp)mTXNewMember.add(h);
    	}
    	
    	if(mGroupZXH==null || mGroupZXH.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.group_zxh);
    		mGroupZXH = new LinkedList<String>();
    		for(String h : temp)mGroupZXH.add(h);
    	}
    	
    	if(mTXHost==null || mTXHost.size()==0){
    		String[] temp = TbadkApplication.getInst().getResources().getStringArray(R.array.group_txqx);
    		mTXHost = new LinkedList<String>();
    		for(String h : temp)mTXHost.add(h);
    	}
    }
    
    /**
     * Every save overwrites one cache entry under the key "all" with the JSON of all seven pools.
     */
    private void saveZXHData() {
        BdKVCache<String> cache = DBKVCacheManager.getInstance().getZXHCache();
        cache.asyncSetForever("all", toJson());
    }

}

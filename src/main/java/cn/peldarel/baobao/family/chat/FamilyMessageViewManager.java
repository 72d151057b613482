/*
 * Keeps a single registry that maps integer message type keys to the item view class that draws
 * each type. FamilyMessageStatic fills it at class load, and list code reads it to pick a view
 * class.
 */
package cn.peldarel.baobao.family.chat;

import android.util.SparseArray;

import cn.peldarel.adp.lib.util.BBLog;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class FamilyMessageViewManager {
 
  	private SparseArray<Class<? extends BaseChatItemView>> typeToItemClass=new SparseArray<Class<? extends BaseChatItemView>>(10);

	private static FamilyMessageViewManager instance;

	private FamilyMessageViewManager(){

	}

	public static FamilyMessageViewManager getInstance(){
		if( instance==null )
		{
			instance = new FamilyMessageViewManager();
		}
		return instance;
	}

	/**
	 * Returns the type's position in the sparse array, which lies between 0 and getTypeCount()-1.
	 * An unregistered type gives a negative value and is logged.
	 */
	public int findTypeIndex(int type){
		int index = typeToItemClass.indexOfKey(type);
		if(index<0)
		{
			BBLog.errorLog("Unsupport msg type!!");
		}
		return index;
	}

	public Class<? extends BaseChatItemView> getItemClass(int type){

		// Returns null for a type that was never registered.
		return typeToItemClass.get(type);
	}

	public int getTypeCount(){

		return typeToItemClass.size();
	}

	/**
	 * Registering a key again replaces its class.
	 */
	public void registerItemClass(int type ,Class<? extends BaseChatItemView> cls){

		typeToItemClass.put(type,cls);
	}
}

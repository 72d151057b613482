/*
 * Paged group levels; mergeList carries paging fields forward and appends levels.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class GroupListData implements Serializable{
	
    public String pageKey;
    public int pageValue;
    public int hasMore;
    public LinkedList<GroupLevel> groupLevel;
    /**
     * Empties the list in place, so other holders see it cleared.
     */
    public void clear(){
    	if(groupLevel!=null){
    		groupLevel.clear();
    	}
    	pageKey=null;
    	pageValue=0;
    	hasMore=0;
    }
    /**
     * 合并数据
     */
    public void mergeList(GroupListData data){

        // With no list yet, the incoming one is adopted by reference, so later additions show in
        // data too.
        if(data!=null){
        	this.pageKey=data.pageKey;
        	this.pageValue=data.pageValue;
        	this.hasMore=data.hasMore;
        }
        if(data!=null&&data.groupLevel!=null){
        	if(this.groupLevel==null){
        		this.groupLevel=data.groupLevel;
        	}else{
        		this.groupLevel.addAll(data.groupLevel);
        	} 
        }
    
    }
   
}

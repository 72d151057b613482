/*
 * Holds a list of tag entries with a separate count, and can append another list's entries onto
 * its own.
 */
package cn.peldarel.baobao.stag.data;

import cn.peldarel.adk.core.data.StagData;

import java.io.Serializable;
import java.util.LinkedList;

public class StagListData implements Serializable {

    public LinkedList<StagData> stag;
	
	public int stagNum;
	
	/**
	 * Appends every entry of sData.stag to the end of this list in order; a null sData or null
	 * list is ignored, this.stag must already be non-null, and stagNum is left unchanged.
	 */
	public void mergeData(StagListData sData){
		if(sData != null && sData.stag != null){
			stag.addAll(sData.stag);
		}
	}

}

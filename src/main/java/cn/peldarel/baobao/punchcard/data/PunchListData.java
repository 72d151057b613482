/*
 * One page of punch entries with its paging state.
 */
package cn.peldarel.baobao.punchcard.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PunchListData implements Serializable {
	public LinkedList<PunchData> punch;
	public String pageKey;
	public int pageValue;
	public int hasMore;
	public int punchNum;

	/**
	 * Sums the counts, takes the newer page's paging keys, and appends its entries; with no list
	 * yet it adopts the incoming list object itself.
	 */
	public void mergeList(PunchListData data) {
		punchNum += data.punchNum;
		pageKey = data.pageKey;
		pageValue = data.pageValue;
		hasMore = data.hasMore;
		if (punch == null) {
			punch = data.punch;
		} else {
			punch.addAll(data.punch);
		}
	}
}

/*
 * Holds a name together with a usage count for one tag.
 */
package cn.peldarel.baobao.stag.data;

import java.io.Serializable;

public class StagInfoData implements Serializable{

	public String name;
	
	/**
	 * Plain counter; nothing in this class changes it or bounds it.
	 */
	public int usedNum;
}

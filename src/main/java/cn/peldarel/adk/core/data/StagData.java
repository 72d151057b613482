/*
 * Serializable record of name, picture URL and usage count. Two records are equal only when both
 * have the same non-null name.
 */
package cn.peldarel.adk.core.data;

import java.io.Serializable;

public class StagData implements Serializable{

	public String name;
	public String picUrl;
	public int stagUsedNum;
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof StagData){
			if(((StagData) o).name!=null&&((StagData) o).name.equals(name)){
				return true;
			}
		}
		return false;
	}
}

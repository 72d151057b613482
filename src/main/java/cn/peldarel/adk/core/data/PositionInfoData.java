/*
 * Serializable location record with display text, address fields from country down to town, and a
 * nearby-place list that starts empty rather than null.
 */
package cn.peldarel.adk.core.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PositionInfoData implements Serializable{

	public String show; // 富文本位置显示
	public String country;
	public String  state; // 省
	public String city; // 城市
	public String district; // 区
	public String street; // 街道
	public String town; // 乡镇
	public LinkedList<String> poiList=new LinkedList<String>(); // 附近位置List
}

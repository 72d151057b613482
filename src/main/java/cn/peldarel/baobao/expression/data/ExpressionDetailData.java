/*
 * Serializable holder for one expression pack's detail: its item list, name, download size, item
 * count and download URL.
 */
package cn.peldarel.baobao.expression.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ExpressionDetailData implements Serializable{

	public LinkedList<ExpressionItemData> contents;
	public String exprName;
	public int dlSize;
	public int contentNum;
	public String dlUrl;
	
}

/*
 * One category entry, filled by Gson field name from the server's channel list.
 */
package cn.peldarel.baobao.categroy.data;

import java.io.Serializable;

public class CategoryTagData implements Serializable{

	private static final long serialVersionUID = 4565973038986566808L;

	public String tag;
	public String show;
	public String icon;
	public String type;
}

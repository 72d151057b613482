/*
 * Category list parsed by Gson from the server or the cache: a count and the entries in order.
 */
package cn.peldarel.baobao.categroy.data;

import java.io.Serializable;
import java.util.LinkedList;

public class CategoryTagList implements Serializable {

	private static final long serialVersionUID = -1689535020017960646L;

	public int channelNum;
	public LinkedList<CategoryTagData> channel;
}

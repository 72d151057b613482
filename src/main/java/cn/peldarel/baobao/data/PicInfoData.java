/*
 * Serializable list of picture URLs with an int hasMore flag and a picture count.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PicInfoData implements Serializable {

	private static final long serialVersionUID = 3424415325572188509L;
	public LinkedList<String> picUrl;

	public int hasMore;

	public int picNum;
}

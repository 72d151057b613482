/*
 * Serializable holder for a single name string.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class PoiData implements Serializable {

	public String name;
}

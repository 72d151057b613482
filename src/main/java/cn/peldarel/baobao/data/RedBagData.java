/*
 * Serializable pair of two ints, status and coin.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class RedBagData implements Serializable {

	public int status;
	
	public int coin;

}

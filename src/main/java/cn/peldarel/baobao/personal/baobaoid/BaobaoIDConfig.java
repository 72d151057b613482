/*
 * Holds the relative request path for fetching an ID, which is appended to the server address.
 */
package cn.peldarel.baobao.personal.baobaoid;

public class BaobaoIDConfig {

	public static final String ADD_GET_BAOBAO_ID = "u/bbidget";
}

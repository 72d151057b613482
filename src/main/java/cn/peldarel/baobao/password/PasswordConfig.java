/*
 * Holds the relative server path for the set-or-change password request; PasswordStatic appends it
 * to the server address.
 */
package cn.peldarel.baobao.password;

public class PasswordConfig {
	
	//设置或者更改密码
	public static String ADDRESS_SET_PASS = "s/password";

}

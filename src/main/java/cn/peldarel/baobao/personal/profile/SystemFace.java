/*
 * Serializable holder pairing a portrait key with its portrait URL.
 */
package cn.peldarel.baobao.personal.profile;

import java.io.Serializable;

public class SystemFace implements Serializable {
	public String portraitKey;
	public String portraitUrl;
}

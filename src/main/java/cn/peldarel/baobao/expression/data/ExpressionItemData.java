/*
 * Serializable record of one expression item, holding a name, content and two image URL strings.
 */
package cn.peldarel.baobao.expression.data;

import java.io.Serializable;

public class ExpressionItemData implements Serializable{

	public String contentName;
	public String content;
	public String thumbnail;
	public String original;
}

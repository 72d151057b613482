/*
 * Nests a five-constant Type enum inside an otherwise empty class.
 */
package cn.garrilix.lib.filters;

public class ImageProcessUtils {
	public enum Type {
		STRENCH, RIGHT_BOTTOM, LEFT_BOTTOM, LEFT_TOP, BOTTOM,
	}

}

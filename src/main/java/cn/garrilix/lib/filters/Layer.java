/*
 * Nests a four-constant Type enum inside an otherwise empty class.
 */
package cn.garrilix.lib.filters;

public class Layer {
	public enum Type {
		NORMAL,

		ROTATABLE,

		CROP,

		ROTATE_90,
	}
}

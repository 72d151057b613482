package cn.garrilix.lib.filters;

public class ImageSelection {
	/**
	 * Three constants; declaration order sets their ordinals, starting at CENTER as 0.
	 */
	public enum Align {
		CENTER,
		
		LEFT_TOP,
		
		RIGHT_BOTTOM,
	}
}

/*
 * Holds the layout data gathered for one view: resource IDs for drawables, divider, button,
 * background, text color, hint color, image, style and progress drawable. Each is kept as a pair,
 * a plain field and a field with a trailing underscore. The class also holds a string id, the view
 * class name and an accumulating tag log. Unset int fields read as 0 and unset strings as null. No
 * method checks or links the values, so callers must fill each pair themselves.
 */
package cn.peldarel.adk.core;

public class BDLayoutInfo {

	/**
	 * Shared by appendTag and toString, and it only grows: nothing here removes or resets its
	 * text.
	 */
	private StringBuffer TAG = new StringBuffer();

	public void appendTag(String tag) {
		// Each tag is followed by the separator, so appending "a" then "b" gives "a || b || ",
		// with a trailing separator.
		TAG.append(tag).append(" || ");
	}

	private int drawableLeftResID;
	private int drawableLeftResID_;
	private int drawableTopResID ;
	private int drawableTopResID_;
	private int drawableRightResID;
	private int drawableRightResID_;

	private int divierResID ;
	private int divierResID_;

	private int buttonResID ;
	private int buttonResID_ ;

	/**
	 * A string, unlike the int resource fields, and null until setId is called.
	 */
	private String id ;

    public int getDrawableRightResID() {
		return drawableRightResID;
	}

	public void setDrawableRightResID(int drawableRightResID) {
		this.drawableRightResID = drawableRightResID;
	}

	public int getDrawableRightResID_() {
		return drawableRightResID_;
	}

	public void setDrawableRightResID_(int drawableRightResID_) {
		this.drawableRightResID_ = drawableRightResID_;
	}

    public int getDrawableLeftResID() {
		return drawableLeftResID;
	}

	public void setDrawableLeftResID(int drawableLeftResID) {
		this.drawableLeftResID = drawableLeftResID;
	}

	public int getDrawableLeftResID_() {
		return drawableLeftResID_;
	}

	public void setDrawableLeftResID_(int drawableLeftResID_) {
		this.drawableLeftResID_ = drawableLeftResID_;
	}

	public int getDrawableTopResID() {
		return drawableTopResID;
	}

	public void setDrawableTopResID(int drawableTopResID) {
		this.drawableTopResID = drawableTopResID;
	}

	public int getDrawableTopResID_() {
		return drawableTopResID_;
	}

	public void setDrawableTopResID_(int drawableTopResID_) {
		this.drawableTopResID_ = drawableTopResID_;
	}

    public int getDivierResID() {
        return divierResID;
    }

    public void setDivierResID(int divierResID) {
        this.divierResID = divierResID;
    }

    public int getDivierResID_() {
        return divierResID_;
    }

    public void setDivierResID_(int divierResID_) {
        this.divierResID_ = divierResID_;
    }

    public int getButtonResID_() {
		return buttonResID_;
	}

	public void setButtonResID_(int buttonResID_) {
		this.buttonResID_ = buttonResID_;
	}

	public int getButtonResID() {
		return buttonResID;
	}

	public void setButtonResID(int buttonResID) {
		this.buttonResID = buttonResID;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns null until setViewClassName has been called.
	 */
	public String getViewClassName() {
		return viewClassName;
	}

	public void setViewClassName(String viewClassName) {
		this.viewClassName = viewClassName;
	}

	/**
	 * Declared after its accessors; field order has no effect on behaviour.
	 */
	private String viewClassName ;
	
	public int getBackgroundResID() {
		return backgroundResID;
	}

	public void setBackgroundResID(int backgroundResID) {
		this.backgroundResID = backgroundResID;
	}

	public int getBackgroundResID_() {
		return backgroundResID_;
	}

	public void setBackgroundResID_(int backgroundResID_) {
		this.backgroundResID_ = backgroundResID_;
	}
	
	/**
	 * Like the other resource fields, 0 means no value has been set.
	 */
	private int backgroundResID;

	private int backgroundResID_;
	
	public int getTextColorHintResID() {
		return textColorHintResID;
	}

	/**
	 * The parameter is named textColorResID, but the method writes the hint field, not
	 * textColorResID.
	 */
	public void setTextColorHintResID(int textColorResID) {
		this.textColorHintResID = textColorResID;
	}

	public int getTextColorHintResID_() {
		return textColorHintResID_;
	}

	/**
	 * Writes textColorHintResID_, though the parameter is named textColorResID_.
	 */
	public void setTextColorHintResID_(int textColorResID_) {
		this.textColorHintResID_ = textColorResID_;
	}

	private int textColorHintResID;

	private int textColorHintResID_;
	
	/**
	 * Separate from the hint color pair above; the two pairs are set through different setters.
	 */
	private int textColorResID;

	private int textColorResID_;

	public int getTextColorResID() {
		return textColorResID;
	}

	public void setTextColorResID(int textColorResID) {
		this.textColorResID = textColorResID;
	}

	public int getTextColorResID_() {
		return textColorResID_;
	}

	public void setTextColorResID_(int textColorResID_) {
		this.textColorResID_ = textColorResID_;
	}
	
	private int imageResID;
	private int imageResID_;
	
	private int styleResID;
	private int styleResID_;
	
	/**
	 * Returns 0 when setImageResID_ was never called.
	 */
	public int getImageResID_() {
		return imageResID_;
	}

	public int getImageResID() {
		return imageResID;
	}

	public void setImageResID(int imageResID) {
		this.imageResID = imageResID;
	}

	public void setImageResID_(int imageResID_) {
		this.imageResID_ = imageResID_;
	}

	public int getStyleResID_() {
		return styleResID_;
	}

	public void setStyleResID_(int styleResID_) {
		this.styleResID_ = styleResID_;
	}

	public int getStyleResID() {
		return styleResID;
	}

	public void setStyleResID(int styleResID) {
		this.styleResID = styleResID;
	}
	
	/**
	 * Holds its value apart from the background and image fields, and is 0 when unset.
	 */
	private int progressDrawableID;
	
	private int progressDrawableID_;
	
	public int getProgressDrawableID() {
		return progressDrawableID;
	}

	public void setProgressDrawableID(int progressDrawableID) {
		this.progressDrawableID = progressDrawableID;
	}

	public int getProgressDrawableID_() {
		return progressDrawableID_;
	}

	public void setProgressDrawableID_(int progressDrawableID_) {
		this.progressDrawableID_ = progressDrawableID_;
	}

	@Override
	public String toString() {
		return "BDLayoutInfo [TAG=" + TAG.toString() + "]";
	}
}

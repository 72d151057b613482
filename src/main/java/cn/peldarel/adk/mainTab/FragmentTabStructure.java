package cn.peldarel.adk.mainTab;

import cn.peldarel.adk.core.BaseFragment;

/**
 * Holds the resources and fragment for one tab.
 */
public class FragmentTabStructure {
	
	/**	resource id of the text displayed in button **/
	public int titleResId;

	/** resource id of the button's icon */
	public int iconResId;

	/** resource id of the icon for selected state */
	public int selectedIconResId;

	/** number that tells this tab apart from the other main tabs */
	public int type;

	/** the fragment to be loaded for this tab */
	public BaseFragment fragment;
}

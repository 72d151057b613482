/*
 * Base for family-creation fragments, holding a root view, a creation model and a group operation
 * model that callers inject through setters.
 */
package cn.peldarel.baobao.family.create;

import android.view.View;

import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.baobao.group.GroupOpModel;

public class FamilyCreateBaseFragment extends BaseFragment {

	/**
	 * Each field stays null until its setter is called, and each setter only replaces the
	 * reference.
	 */
	protected View view = null;
	protected FamilyCreateModel createModel = null;
	protected GroupOpModel groupOpModel = null;

	public FamilyCreateBaseFragment() {
		super();
	}

	public void setView(View view) {
		this.view = view;
	}

	public void setCreateModel(FamilyCreateModel model) {
		this.createModel = model;
	}

	public void setGroupOpModel(GroupOpModel model) {
		this.groupOpModel = model;
	}
}

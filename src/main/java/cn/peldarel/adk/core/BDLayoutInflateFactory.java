/*
 * Hooks into LayoutInflater: every view creation request is passed to a BDLayoutMode made when
 * first needed, through initModeInfos, and then null is returned so the inflater builds the view
 * itself.
 */
package cn.peldarel.adk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public class BDLayoutInflateFactory implements LayoutInflater.Factory {
	
	private BDLayoutMode viewMode=null;
	
	public BDLayoutMode getViewMode() {
		return viewMode;
	}

	public void setViewMode(BDLayoutMode viewMode) {
		this.viewMode = viewMode;
	}

	@Override
	public View onCreateView(String name,Context context,AttributeSet attrs) {
		if(viewMode==null){
			viewMode=new BDLayoutMode();
		}
		viewMode.initModeInfos(name, context, attrs);
		// Returning null makes LayoutInflater use its default view creation, so this factory never
		// builds views itself.
		return null;
	}

}

/*
 * Contract for reaching the main tab screen from a Context, optionally at a tab index or with a
 * refresh flag.
 */
package cn.peldarel.adk.core.mainentrance;

import android.content.Context;

public interface IMainTab {
	public Class<?> getMainTabClass();

	public String getMainTabClassName();

	public void goToMainTab(Context context);
	
	public void goToMainTabRefresh(Context context, int index, boolean notify);

	public void goToMainTab(Context context, int index);

}

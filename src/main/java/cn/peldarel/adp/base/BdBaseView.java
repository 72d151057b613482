package cn.peldarel.adp.base;

import android.content.Context;

/**
 * A screen's view part, built for the activity that shows it.
 */
public class BdBaseView {

    protected final Context mContext;

    public BdBaseView(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}

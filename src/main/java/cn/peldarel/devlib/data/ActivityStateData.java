/*
 * Serializable snapshot of whether the app is in the background and the name of its top activity.
 */
package cn.peldarel.devlib.data;

import java.io.Serializable;

public class ActivityStateData implements Serializable {

    private static final long serialVersionUID = -6905163967052329045L;
    public boolean mIsBackground;
    public String mTopActivity;

}

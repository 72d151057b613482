/*
 * Exposes a static app context taken from the VideoModuleInterface singleton.
 */
package cn.peldarel.baobaoplayer;

import android.app.Application;
import android.content.Context;

public class PlayerApplication extends Application {
    public static Context getAppContext(){
        return VideoModuleInterface.getInstance().getContext();
    }
}

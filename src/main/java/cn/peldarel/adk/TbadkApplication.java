package cn.peldarel.adk;

import android.app.Application;
import android.content.Context;

import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.router.ArouterHelper;
import cn.peldarel.adp.base.AdpInterface;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Application base of the app kit. Holds the running application so any code can reach it
 * statically, under the names its callers use (getInst, getInstance, getAppContext, getContext,
 * requireContext, context, instance, appContext, and Companion from Kotlin-style callers).
 */
public class TbadkApplication extends Application {

    public static TbadkApplication instance;
    public static TbadkApplication context;
    public static TbadkApplication appContext;

    public static final Companion Companion = new Companion();

    public TbadkApplication() {
        setInstance(this);
    }

    private static void setInstance(TbadkApplication app) {
        instance = app;
        context = app;
        appContext = app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setInstance(this);
        registerActivityLifecycleCallbacks(ActivityStateManager.getInstance());
        initAppComponents();
    }

    /**
     * Sets up the app-wide components; subclasses add theirs after calling super.
     */
    protected void initAppComponents() {
        ActivityStateManager.getInstance().init(this);
        ArouterHelper.INSTANCE.init(this);
        // Screens load pictures through Universal Image Loader without initialising it themselves.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static TbadkApplication getInst() {
        return instance;
    }

    public static TbadkApplication getInstance() {
        return instance;
    }

    public static TbadkApplication getAppContext() {
        return instance;
    }

    public static TbadkApplication getContext() {
        return instance;
    }

    public static TbadkApplication context() {
        return instance;
    }

    public static Context requireContext() {
        if (instance == null) {
            throw new IllegalStateException("TbadkApplication has not been created");
        }
        return instance;
    }

    public static Context getRequireContext() {
        return requireContext();
    }

    public static boolean isDebugMode() {
        return AdpInterface.debuggable;
    }

    /**
     * The static accessors as instance members, for callers that go through TbadkApplication.Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public TbadkApplication getContext() {
            return instance;
        }
    }
}

// Stand-in for ARouter (com.alibaba:arouter-api). The real package finds its route tables by scanning the app's dex
// files, which the JVM host lacks, so it can't serve. Here the program registers each path's class (register) and,
// where wanted, the injector of a target class (registerSyringe) at start.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static final Map<Class<?>, ISyringe> SYRINGES = new HashMap<>();
    private static final Map<Class<?>, IProvider> PROVIDERS = new HashMap<>();
    private static Context appContext;

    private ARouter() {
    }

    /** Registers the Activity, Fragment or IProvider class that a path leads to. */
    public static synchronized void register(String path, Class<?> cls) {
        ROUTES.put(path, cls);
    }

    /** Registers the injector that inject() runs for targets of the given class. */
    public static synchronized void registerSyringe(Class<?> target, ISyringe syringe) {
        SYRINGES.put(target, syringe);
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public static Context context() {
        return appContext;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The class registered for a path, or null. */
    public static synchronized Class<?> routeOf(String path) {
        return ROUTES.get(path);
    }

    /** The provider registered under any path whose class implements the service type; created once. */
    public <T> T navigation(Class<? extends T> service) {
        Class<?> found = null;
        synchronized (ARouter.class) {
            for (Class<?> cls : ROUTES.values()) {
                if (service.isAssignableFrom(cls) && IProvider.class.isAssignableFrom(cls)) {
                    found = cls;
                    break;
                }
            }
        }
        if (found == null) {
            Log.w(TAG, "No provider registered for " + service.getName());
            return null;
        }
        return service.cast(provider(found));
    }

    /** The one instance of a provider class, made and initialised on first use. */
    public static synchronized IProvider provider(Class<?> cls) {
        IProvider p = PROVIDERS.get(cls);
        if (p == null) {
            try {
                p = (IProvider) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't create provider " + cls.getName(), e);
            }
            PROVIDERS.put(cls, p);
            p.init(appContext);
        }
        return p;
    }

    /** Runs the injector registered for the target's class, else the one named after it ("$$ARouter$$Autowired"). */
    public void inject(Object target) {
        ISyringe syringe;
        synchronized (ARouter.class) {
            syringe = SYRINGES.get(target.getClass());
        }
        if (syringe == null) {
            try {
                Class<?> cls = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
                syringe = (ISyringe) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                Log.w(TAG, "No injector for " + target.getClass().getName());
                return;
            }
            registerSyringe(target.getClass(), syringe);
        }
        syringe.inject(target);
    }
}

// Stand-in for ARouter's Postcard: a path with its extras, flags and transition; navigation starts the registered
// Activity or returns a new registered Fragment or the registered provider.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Navigation runs no interceptors here and never calls onInterrupt, unlike ARouter, which first
 * passes each postcard that is off the green channel through its InterceptorService.
 */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private int enterAnim = -1;
    private int exitAnim = -1;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    /** Stores the object as the string the registered SerializationService makes of it. */
    public Postcard withObject(String key, Object value) {
        SerializationService service = ARouter.getInstance().navigation(SerializationService.class);
        // A missing SerializationService only logs here and leaves the key unset, unlike ARouter,
        // which calls the service unchecked and so throws.
        if (service == null) {
            Log.e("ARouter::", "withObject('" + key + "') needs a registered SerializationService");
        } else {
            extras.putString(key, service.object2Json(value));
        }
        return this;
    }

    public Postcard withFlags(int flag) {
        flags = flag;
        return this;
    }

    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    public Postcard withTransition(int enter, int exit) {
        enterAnim = enter;
        exitAnim = exit;
        return this;
    }

    public Object navigation() {
        return navigation(null, -1, null);
    }

    public Object navigation(Context context) {
        return navigation(context, -1, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return navigation(context, -1, callback);
    }

    public Object navigation(Context context, int requestCode) {
        return navigation(context, requestCode, null);
    }

    /**
     * An Activity is started (for a result when requestCode >= 0 and the context is an Activity) and null returned;
     * a Fragment is made with the extras as arguments; a provider is returned. An unregistered path goes to onLost.
     */
    public Object navigation(Context context, int requestCode, NavigationCallback callback) {
        Class<?> cls = ARouter.routeOf(path);
        if (cls == null) {
            Log.w("ARouter::", "There is no route for path '" + path + "'");
            // Without a callback a lost route is only logged here, unlike ARouter, which then
            // hands it to a registered DegradeService.
            if (callback != null) {
                callback.onLost(this);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(this);
        }
        Object result = null;
        if (Activity.class.isAssignableFrom(cls)) {
            Context ctx = context != null ? context : ARouter.context();
            Intent intent = new Intent(ctx, cls);
            intent.putExtras(extras);
            intent.setFlags(flags);
            if (ctx instanceof Activity) {
                Activity activity = (Activity) ctx;
                if (requestCode >= 0) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
                if (enterAnim != -1 && exitAnim != -1) {
                    activity.overridePendingTransition(enterAnim, exitAnim);
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
            }
        } else if (IProvider.class.isAssignableFrom(cls)) {
            result = ARouter.provider(cls);
        } else {
            // A Fragment that cannot be made throws here, unlike ARouter, which logs the failure
            // and returns null.
            try {
                result = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can't create " + cls.getName() + " for " + path, e);
            }
            if (result instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) result).setArguments(extras);
            } else if (result instanceof android.app.Fragment) {
                ((android.app.Fragment) result).setArguments(extras);
            } else if (result instanceof android.support.v4.app.Fragment) {
                ((android.support.v4.app.Fragment) result).setArguments(extras);
            }
        }
        if (callback != null) {
            callback.onArrival(this);
        }
        return result;
    }
}

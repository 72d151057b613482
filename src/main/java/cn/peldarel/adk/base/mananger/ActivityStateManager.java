/*
 * Tracks the live activities with weak references, added on create and pruned on destroy, and
 * counts activities that are started but not yet stopped to tell foreground from background.
 * TbadkApplication registers the singleton as its lifecycle callback and then calls init; an
 * activity created before init sets the context itself. Lookups such as currentActivity scan the
 * list from newest to oldest. The synchronized methods share the list and counter under the
 * instance lock.
 */
package cn.peldarel.adk.base.mananger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's activity stack and whether the app is in the foreground. Fed by the
 * application's activity lifecycle callbacks.
 */
public class ActivityStateManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityStateManager instance;

    /**
     * Weak references keep this list from holding activities in memory; entries whose activity was
     * collected are dropped on the next destroy callback.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    /**
     * Started minus stopped; for example, two starts and one stop leave 1, so the app counts as
     * foreground.
     */
    private int startedCount = 0;
    private Context appContext;

    private ActivityStateManager() {
    }

    public static synchronized ActivityStateManager getInstance() {
        if (instance == null) {
            instance = new ActivityStateManager();
        }
        return instance;
    }

    public static ActivityStateManager sharedInstance() {
        return getInstance();
    }

    public void init(Context context) {
        // The application context is kept when there is one, so an activity passed in is not held.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    public synchronized Activity currentActivity() {
        // Finishing or collected entries are skipped here but not removed.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    public Activity getTopActivity() {
        return currentActivity();
    }

    public synchronized boolean isBackground() {
        return startedCount <= 0;
    }

    public boolean isInBackground() {
        return isBackground();
    }

    public boolean getIsBackGround() {
        return isBackground();
    }

    public boolean isForeground() {
        return !isBackground();
    }

    /**
     * True while the app has an activity that is alive.
     */
    public boolean isLive() {
        return currentActivity() != null;
    }

    public boolean getIsScreenOn() {
        if (appContext == null) {
            // With no context yet, the screen counts as on.
            return true;
        }
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (appContext == null) {
            init(activity);
        }
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // A stop without a matching start leaves the count at zero instead of making it negative.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Iterating backwards lets remove(i) run without shifting entries not yet visited; cleared
        // references are removed along with the destroyed activity.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }
}

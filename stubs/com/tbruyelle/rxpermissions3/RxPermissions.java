// Stand-in for RxPermissions 0.12 (com.tbruyelle.rxpermissions3, RxJava 3). Answers from the permission state the system
// holds for the app at the time of the call.
package com.tbruyelle.rxpermissions3;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        // Unlike RxPermissions, which shows the system dialog and waits for the user, this only
        // reads the current grant state.
        return Observable.fromCallable(() -> {
            for (String p : permissions) {
                if (!isGranted(p)) {
                    return false;
                }
            }
            return true;
        });
    }

    /** One Permission per name, in order. */
    public Observable<Permission> requestEach(String... permissions) {
        // Again no dialog: each Permission holds the state found on subscription.
        return Observable.defer(() -> {
            Context ctx = context();
            List<Permission> list = new ArrayList<>();
            for (String p : permissions) {
                boolean granted = isGranted(p);
                boolean rationale = !granted && ctx instanceof Activity
                        && ActivityCompat.shouldShowRequestPermissionRationale((Activity) ctx, p);
                list.add(new Permission(p, granted, rationale));
            }
            return Observable.fromIterable(list);
        });
    }
}

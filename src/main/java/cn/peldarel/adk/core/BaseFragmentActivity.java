/*
 * Starts pages built of fragments with one Serializable input under KEY_DATA, which the started
 * page reads back through getData; both start helpers build the same intent, so a page reads its
 * input the same way whoever started it.
 */
package cn.peldarel.adk.core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;

import cn.peldarel.adk.base.BaseActivity;

/**
 * Activity base for pages made of fragments; the page's input travels in the KEY_DATA extra.
 */
public class BaseFragmentActivity extends BaseActivity {

    public static void startActivity(Context context, Class<?> cls, Serializable data) {
        Intent intent = new Intent(context, cls);
        if (data != null) {
            intent.putExtra(KEY_DATA, data);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Fragment fragment, Class<?> cls, Serializable data) {
        Intent intent = new Intent(fragment.getActivity(), cls);
        if (data != null) {
            intent.putExtra(KEY_DATA, data);
        }
        fragment.startActivity(intent);
    }

    public Serializable getData() {
        return getIntentData();
    }

    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }
}

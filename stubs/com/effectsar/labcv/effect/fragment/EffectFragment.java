// Stand-in for EffectsAR labcv com.effectsar.labcv.effect.fragment.EffectFragment (the beauty panel).
// The effect resources are not on this host, so the panel lists only its tab titles and has no items to
// pick. Names as the callers use them: i0 set up, h0 set callback, Z selected items, g0 save,
// f0 reset, s0 first-launch flag.
package com.effectsar.labcv.effect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.effectsar.labcv.effect.manager.EffectDataManager;
import com.effectsar.labcv.effect.manager.FilterDataManager;
import com.effectsar.labcv.effect.model.EffectButtonItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EffectFragment extends Fragment {
    public interface IEffectCallback {
        void a(String node, String key, float intensity);

        void b(View lastItem);

        void c(String stylePath);

        void d(float intensity);

        void e(String node, String key);

        void f(Set<EffectButtonItem> selectedItems);

        void g(Set<EffectButtonItem> selectedItems);

        void h(EffectButtonItem item);
    }

    public static class TabItem {
        public final int id;
        public final int title;

        public TabItem(int id, int title) {
            this.id = id;
            this.title = title;
        }
    }

    private final Set<EffectButtonItem> selected = new LinkedHashSet<>();
    private final List<TabItem> tabs = new ArrayList<>();
    private EffectDataManager dataManager;
    private IEffectCallback callback;
    private boolean firstLaunch;

    public EffectFragment i0(Context context, EffectDataManager dataManager, FilterDataManager filterDataManager, List<TabItem> tabItems) {
        this.dataManager = dataManager;
        tabs.clear();
        if (tabItems != null) {
            tabs.addAll(tabItems);
        }
        return this;
    }

    public EffectFragment h0(IEffectCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        for (TabItem tab : tabs) {
            TextView title = new TextView(inflater.getContext());
            title.setText(tab.title);
            title.setPadding(24, 24, 24, 24);
            root.addView(title);
        }
        return root;
    }

    public List<EffectButtonItem> Z() {
        return new ArrayList<>(selected);
    }

    public void g0() {
    }

    public void f0() {
        selected.clear();
        if (callback != null) {
            callback.f(new LinkedHashSet<>(selected));
        }
    }

    public void s0(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }
}

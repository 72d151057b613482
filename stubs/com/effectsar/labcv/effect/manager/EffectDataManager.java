// Stand-in for EffectsAR labcv com.effectsar.labcv.effect.manager.EffectDataManager (the items of the beauty
// panel). The effect resources are not on this host, so there are no items; a(items) turns a set of items
// into {node paths, node tags} as the engine takes them.
package com.effectsar.labcv.effect.manager;

import com.effectsar.labcv.effect.model.EffectButtonItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EffectDataManager {
    private final Set<EffectButtonItem> items = new LinkedHashSet<>();

    public Set<EffectButtonItem> k() {
        return new LinkedHashSet<>(items);
    }

    public Set<EffectButtonItem> getDefaultItems() {
        return new LinkedHashSet<>(items);
    }

    public String[][] a(Set<EffectButtonItem> selected) {
        List<String> paths = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        if (selected != null) {
            for (EffectButtonItem item : selected) {
                if (item == null || item.node == null || paths.contains(item.node.path)) {
                    continue;
                }
                paths.add(item.node.path);
                tags.add(item.node.tag == null ? "" : item.node.tag);
            }
        }
        return new String[][]{paths.toArray(new String[0]), tags.toArray(new String[0])};
    }
}

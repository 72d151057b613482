package cn.peldarel.devlib.widget.recyclerview2;


import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adapter for data-bound item layouts: each item is bound to its layout's "data", "item" or "v"
 * variable, or to "user" (the follow and fans rows), where that variable takes the item's type,
 * else to the layout's variable of another name that takes it (the link-mic asks' "roomUser"; the
 * layout comes from the multi-type delegate); a convert listener then binds what else the row
 * needs; views registered with addClickableViewId report child clicks.
 */
public class CommonRecyclerViewAdapter<T> extends BaseQuickAdapter<T, BaseBindingViewHolder> {

    public interface OnConvertItemListener<T> {
        void convertItem(BaseBindingViewHolder holder, T item);
    }

    private static final String[] ITEM_VARIABLES = {"data", "item", "v", "user"};
    private static final Map<Class<?>, int[]> variableIdCache = new HashMap<>();

    private OnConvertItemListener<T> listener;
    private final LinkedHashSet<Integer> clickableViewIds = new LinkedHashSet<>();

    public CommonRecyclerViewAdapter() {
        this(new ArrayList<T>());
    }

    public CommonRecyclerViewAdapter(List<T> data) {
        super(mutable(data));
    }

    public OnConvertItemListener<T> getListener() {
        return listener;
    }

    public void setListener(OnConvertItemListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Child views with this id report clicks to the item-child click listener.
     */
    public void addClickableViewId(int viewId) {
        clickableViewIds.add(viewId);
    }

    /**
     * Any delegate fits: a delegate typed for a supertype of T (CommonMultiTypeDelegate<Any>) maps
     * these items as well.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void setMultiTypeDelegate(MultiTypeDelegate delegate) {
        super.setMultiTypeDelegate(delegate);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public MultiTypeDelegate getMultiTypeDelegate() {
        return super.getMultiTypeDelegate();
    }

    /**
     * The common delegates take a layout id as the view type (CircleWhisperMultiTypeDelegate returns
     * the layout without registering it), so a type with no registered layout is that layout.
     */
    @Override
    protected int getLayoutIdOfType(int viewType) {
        int layout = super.getLayoutIdOfType(viewType);
        return layout != 0 ? layout : viewType;
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, T item) {
        for (int id : clickableViewIds) {
            if (helper.itemView.findViewById(id) != null) {
                helper.addOnClickListener(id);
            }
        }
        ViewDataBinding binding = helper.mBinding;
        if (binding != null) {
            for (int id : itemVariableIds(binding)) {
                try {
                    if (binding.setVariable(id, item)) {
                        break;
                    }
                } catch (ClassCastException otherType) {
                    // the layout's variable of that name holds something else
                }
            }
        }
        if (listener != null) {
            listener.convertItem(helper, item);
        }
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void setNewData(List<T> data) {
        super.setNewData(data == null ? null : mutable(data));
    }

    /**
     * The item at position, or null outside the list.
     */
    public T getItemData(int position) {
        return getItem(position);
    }

    /**
     * Redraws the row showing item.
     */
    public void notifyItemChangedWithData(T item) {
        int index = getData().indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index + getHeaderLayoutCount());
        }
    }

    /**
     * Lists that can't grow (emptyList(), listOf()) are copied so items can be added later; a
     * mutable list is used as it is.
     */
    private static <T> List<T> mutable(List<T> data) {
        if (data instanceof ArrayList || data instanceof LinkedList) {
            return data;
        }
        return data == null ? new ArrayList<T>() : new ArrayList<T>(data);
    }

    /**
     * The ids of the item variables in the BR class of the binding's module: a binding
     * x.y.databinding.FooBinding belongs to module x.y, whose BR numbers its variables.
     */
    private static int[] itemVariableIds(ViewDataBinding binding) {
        Class<?> cls = binding.getClass();
        synchronized (variableIdCache) {
            int[] ids = variableIdCache.get(cls);
            if (ids != null) {
                return ids;
            }
            String pkg = cls.getName().substring(0, cls.getName().lastIndexOf('.'));
            if (pkg.endsWith(".databinding")) {
                pkg = pkg.substring(0, pkg.length() - ".databinding".length());
            }
            List<Integer> found = new ArrayList<>();
            try {
                Class<?> br = Class.forName(pkg + ".BR");
                for (String name : ITEM_VARIABLES) {
                    try {
                        found.add(br.getField(name).getInt(null));
                    } catch (NoSuchFieldException | IllegalAccessException ignored) {
                        // this module's layouts have no variable of that name
                    }
                }
                // then the variables of other names, in their order in BR (_all, 0, names none)
                List<Integer> others = new ArrayList<>();
                for (java.lang.reflect.Field f : br.getFields()) {
                    int id = f.getInt(null);
                    if (id != 0 && !found.contains(id)) {
                        others.add(id);
                    }
                }
                java.util.Collections.sort(others);
                found.addAll(others);
            } catch (ClassNotFoundException | IllegalAccessException ignored) {
                // no BR for this binding's package: nothing to bind
            }
            ids = new int[found.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = found.get(i);
            }
            variableIdCache.put(cls, ids);
            return ids;
        }
    }

    /**
     * Removes item from the list, when it is in it.
     */
    public void remove(T item) {
        int position = getData().indexOf(item);
        if (position >= 0) {
            remove(position);
        }
    }

    /**
     * Puts items into the list at position without redrawing; the caller notifies the inserted range.
     */
    public void addAll(int position, java.util.Collection<? extends T> items) {
        getData().addAll(position, items);
    }
}

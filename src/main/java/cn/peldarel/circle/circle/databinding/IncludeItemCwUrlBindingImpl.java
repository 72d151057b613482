/*
 * Binds a whisper's URL into a text view and opens that URL through the app router when the
 * surrounding row is clicked. Setting the whisper sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock. It writes
 * the text when either bit is set and attaches the click listener only on a full invalidation.
 * Clicks come back through _internalCallbackOnClick, which reads the whisper current at click time
 * rather than the one last bound.
 */
package cn.peldarel.circle.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.peldarel.baobao.router.BaseRouter;
import cn.peldarel.circle.circle.BR;
import cn.peldarel.circle.circle.generated.callback.OnClickListener;

public class IncludeItemCwUrlBindingImpl extends IncludeItemCwUrlBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView urlView;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IncludeItemCwUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array indexed 0 to 2. Both
        // static tables are null because the layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemCwUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.urlView = (android.widget.TextView) bindings[2];
        this.urlView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.peldarel.circle.circle.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass set both the listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies both the 0x3 text
                // guard and the 0x2 listener guard in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // The cast throws ClassCastException if something other than a CWhisper is passed for
            // BR.data.
            setWhisper((cn.peldarel.adk.data.CWhisper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhisper(@Nullable cn.peldarel.adk.data.CWhisper Whisper) {
        this.whisper = Whisper;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so setting a whisper before the first
            // pass does not skip the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying the flags and zeroing them under the lock means a setter called during this
            // pass marks fresh bits and requests a new rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String UrlGetUrl = null;
        cn.peldarel.adk.data.CWhisper Whisper = this.whisper;

        // 0x3 means either a whisper change or a full invalidation. A null whisper leaves the text
        // null, which clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Whisper != null) {
                    // read whisper.url
                    UrlGetUrl = Whisper.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Done only on full invalidation because the listener object never changes, so a
            // whisper update does not need to reattach it.
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlView, UrlGetUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // whisper
        cn.peldarel.adk.data.CWhisper whisper = this.whisper;
        // whisper != null
        boolean whisperJavaLangObjectNull = false;
        // baobao.router.BaseRouter.instance
        cn.peldarel.baobao.router.BaseRouter baobaoRouterBaseRouterInstance = BaseRouter.instance;
        // whisper.url
        java.lang.String whisperUrl = null;
        // baobao.router.BaseRouter.instance != null
        boolean baobaoRouterBaseRouterInstanceJavaLangObjectNull = false;

        // The router singleton and the whisper are both read at click time. If either is null, the
        // click does nothing. A null URL on a non-null whisper is still passed to
        // openWebPageByUrl.
        baobaoRouterBaseRouterInstanceJavaLangObjectNull = (baobaoRouterBaseRouterInstance) != (null);
        if (baobaoRouterBaseRouterInstanceJavaLangObjectNull) {

            whisperJavaLangObjectNull = (whisper) != (null);
            if (whisperJavaLangObjectNull) {

                whisperUrl = whisper.getUrl();

                baobaoRouterBaseRouterInstance.openWebPageByUrl(getRoot().getContext(), whisperUrl);
            }
        }
    }
}

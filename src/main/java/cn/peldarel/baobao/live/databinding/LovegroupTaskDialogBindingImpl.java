/*
 * Binds a task dialog layout to three variables: a LoveGroupTask, an enabled flag and a
 * LoveGroupPanel. Each setter stores its value, sets its own dirty bit under the object lock and
 * requests a rebind. executeBindings later snapshots and clears the bits, derives texts,
 * visibilities and a progress percentage from whichever inputs changed, and writes them into the
 * views. An included nameplate binding is built along with this one and gets invalidation, the
 * lifecycle owner, its NamePlate and pending rebinds passed on to it. Bits 0x1, 0x2 and 0x4 mark
 * task, enabled and panel, and 0x8 marks a full refresh.
 */
package cn.peldarel.baobao.live.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.LoveGroupTask;
import cn.peldarel.adk.data.NamePlate;
import cn.peldarel.baobao.live.BR;
import cn.peldarel.baobao.live.R;

public class LovegroupTaskDialogBindingImpl extends LovegroupTaskDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout yields 26 bound objects; index 2, a LinearLayout, holds an included
        // lovegroup_nameplate whose binding is stored at index 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"lovegroup_nameplate"},
            new int[] {19},
            new int[] {R.layout.lovegroup_nameplate});
        // Views that have ids but no binding expressions are mapped to indices 20 to 25 so the
        // base constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 20);
        sViewsWithIds.put(R.id.close, 21);
        sViewsWithIds.put(R.id.watch_item, 22);
        sViewsWithIds.put(R.id.watch_desc, 23);
        sViewsWithIds.put(R.id.msg_item, 24);
        sViewsWithIds.put(R.id.gift_item, 25);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8; it is
     * read and written only inside synchronized blocks, so setters and executeBindings see a
     * consistent value.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView14;
    private final TextView mboundView16;
    private final TextView mboundView18;
    private final LinearLayout mboundView2;
    /**
     * The included nameplate keeps its own dirty state, which is why invalidation, pending checks
     * and the lifecycle owner are passed on to it.
     */
    private final LovegroupNameplateBinding mboundView19;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView9;

    public LovegroupTaskDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the 26-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LovegroupTaskDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so there is nothing for onFieldChange to
        // react to; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (ImageButton) bindings[21]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[24]
            , (ProgressBar) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[23]
            , (RelativeLayout) bindings[22]
            );
        // Clears the tag data binding uses to locate the view in the inflated layout, leaving the
        // tag free for other use.
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.rewardText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView19 = (LovegroupNameplateBinding) bindings[19];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView19);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.rewardList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: masks 0x9, 0xa and 0xc all contain 0x8, so a full
                // refresh already covers the per-variable bits.
                mDirtyFlags = 0x8L;
        }
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the nameplate also counts as a pending binding.
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        mboundView19.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setTask((LoveGroupTask) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.panel == variableId) {
            setPanel((LoveGroupPanel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The task is stored before bit 0x1 is set, so a bind triggered by the request sees the new
     * value; notifyPropertyChanged tells listeners on BR.data.
     */
    @Override
    public void setTask(LoveGroupTask task) {
        this.mTask = task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * A null Boolean is accepted; executeBindings unboxes it with safeUnbox, which yields false.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the title, so the task-dependent views are left untouched when just the
     * panel changes.
     */
    @Override
    public void setPanel(LoveGroupPanel panel) {
        this.mPanel = panel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.panel);
        super.requestRebind();
    }

    /**
     * With no observable local fields there is nothing to react to, so it reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter running during the bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoveGroupTask task = mTask;
        Boolean enabled = mEnabled;
        LoveGroupPanel panel = mPanel;
        // 0x9 is the task bit plus the full-refresh bit; every task-derived value below is
        // computed and applied only when this is non-zero.
        long taskDirtyFlags = dirtyFlags & 0x9L;
        int taskGiftStatus = 0;
        int taskWatchStatus = 0;
        int taskMsgStatus = 0;
        int taskCurrentScore = 0;
        int taskCurrentLevel = 0;
        int taskTargetScore = 0;
        int taskTargetLevel = 0;
        String taskTips = null;
        NamePlate taskNamePlate = null;
        String taskCurrentScoreText = null;
        String taskTargetScoreText = null;
        String taskCurrentLevelText = null;
        String taskCurrentLevelText2 = null;
        String taskTargetLevelText = null;
        boolean hasTargetScore = false;
        int giftStatus1Visibility = 0;
        int giftStatus0Visibility = 0;
        int watchStatus1Visibility = 0;
        int watchStatus0Visibility = 0;
        int msgStatus1Visibility = 0;
        int msgStatus0Visibility = 0;
        int targetLevelZeroVisibility = 0;
        int targetLevelNonZeroVisibility = 0;

        if (taskDirtyFlags != 0) {

                // A null task leaves every number at 0 and the tips and nameplate null, so the
                // status-0 views and the target-level-0 block show, while progress, reward list
                // and tips hide.
                if (task != null) {
                    // read task fields
                    taskGiftStatus = task.getBolGiftStatus();
                    taskNamePlate = task.getNamePlate();
                    taskWatchStatus = task.getBolWatchStatus();
                    taskCurrentScore = task.getCurrentScore();
                    taskCurrentLevel = task.getCurrentLevel();
                    taskMsgStatus = task.getBolMsgStatus();
                    taskTargetScore = task.getTargetScore();
                    taskTargetLevel = task.getTargetLevel();
                    taskTips = task.getTips();
                }

                boolean taskGiftStatusInt1 = taskGiftStatus == 1;
                boolean taskGiftStatusInt0 = taskGiftStatus == 0;
                boolean taskWatchStatusInt1 = taskWatchStatus == 1;
                boolean taskWatchStatusInt0 = taskWatchStatus == 0;
            taskCurrentScoreText = String.valueOf(taskCurrentScore);
            Resources resources = mboundView4.getResources();
            int levelFormatId = R.string.lovegroup_level;
            // Formats the integer into the lovegroup_level resource with String.format in the
            // default locale; the same text is built three times, each from a different view's
            // resources.
            taskCurrentLevelText = String.format(resources.getString(levelFormatId), Integer.valueOf(taskCurrentLevel));
            taskCurrentLevelText2 = String.format(mboundView9.getResources().getString(levelFormatId), Integer.valueOf(taskCurrentLevel));
            boolean taskMsgStatusInt1 = taskMsgStatus == 1;
            boolean taskMsgStatusInt0 = taskMsgStatus == 0;
            // Only a positive target allows the progress division below; a zero or negative target
            // leaves the percentage at 0.
            hasTargetScore = taskTargetScore > 0;
            taskTargetScoreText = String.valueOf(taskTargetScore);
            boolean taskTargetLevelInt0 = taskTargetLevel == 0;
            taskTargetLevelText = String.format(mboundView12.getResources().getString(levelFormatId), Integer.valueOf(taskTargetLevel));

            if((dirtyFlags & 0x9L) != 0) {
                if(taskGiftStatusInt1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskGiftStatusInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskWatchStatusInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskWatchStatusInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskMsgStatusInt1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskMsgStatusInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Bit 0x800, set here when the target score is positive, is what later allows the
            // progress division.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasTargetScore) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(taskTargetLevelInt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // Each status is compared with exactly 1 and exactly 0, so a value such as 2 hides
                // both the matching 1-view and 0-view.
                giftStatus1Visibility = taskGiftStatusInt1 ? View.VISIBLE : View.GONE;
                giftStatus0Visibility = taskGiftStatusInt0 ? View.VISIBLE : View.GONE;
                watchStatus1Visibility = taskWatchStatusInt1 ? View.VISIBLE : View.GONE;
                msgStatus1Visibility = taskMsgStatusInt1 ? View.VISIBLE : View.GONE;
                targetLevelZeroVisibility = taskTargetLevelInt0 ? View.VISIBLE : View.GONE;
                watchStatus0Visibility = taskWatchStatusInt0 ? View.VISIBLE : View.GONE;
                msgStatus0Visibility = taskMsgStatusInt0 ? View.VISIBLE : View.GONE;
                // The two level visibilities exclude each other: target level 0 shows only
                // mboundView3, and any other level shows mboundView6, the progress bar and the
                // reward list.
                targetLevelNonZeroVisibility = taskTargetLevelInt0 ? View.GONE : View.VISIBLE;
        }
        boolean enabledUnboxed = false;
        // 0xa is the enabled bit plus the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
        }
        String panelLoveGroupName = null;
        boolean panelLoveGroupNameIsEmpty = false;
        // 0xc is the panel bit plus the full-refresh bit; a null panel gives a null name, which
        // TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0xcL) != 0) {

                if (panel != null) {
                    // read panel.loveGroupName
                    panelLoveGroupName = panel.getLoveGroupName();
                }

                panelLoveGroupNameIsEmpty = TextUtils.isEmpty(panelLoveGroupName);

            if((dirtyFlags & 0xcL) != 0) {
                if(panelLoveGroupNameIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // percentage of the target score, only computed when the target score is positive
        int progressPercent = 0;
        // Integer division truncates: current 30 and target 120 give 3000 / 120 = 25, and current
        // 50 gives 5000 / 120 = 41.
        if ((dirtyFlags & 0x800L) != 0) {
            progressPercent = taskCurrentScore * 100 / taskTargetScore;
        }
        String hostNick = null;
        // Bit 0x8000 marks an empty group name, so the host nick is read only when it will be
        // shown as the title.
        if ((dirtyFlags & 0x8000L) != 0 && panel != null) {
            hostNick = panel.getHostNick();
        }
        // group name, or the host's nick when the group has no name
        String panelTitle = null;
        if ((dirtyFlags & 0xcL) != 0) {
            panelTitle = panelLoveGroupNameIsEmpty ? hostNick : panelLoveGroupName;
        }
        // Views are written only for inputs that changed; for example, setEnabled alone sets 0x2,
        // which fails both 0x9 and 0xc, so only the three setEnabled calls run.
        if (taskDirtyFlags != 0) {
            this.contentText.setVisibility(giftStatus0Visibility);
            this.titleText.setVisibility(msgStatus0Visibility);
            this.rewardText.setVisibility(watchStatus0Visibility);
            TextViewBindingAdapter.setText(this.mboundView10, taskCurrentScoreText);
            TextViewBindingAdapter.setText(this.mboundView11, taskTargetScoreText);
            TextViewBindingAdapter.setText(this.mboundView12, taskTargetLevelText);
            this.mboundView14.setVisibility(watchStatus1Visibility);
            this.mboundView16.setVisibility(msgStatus1Visibility);
            this.mboundView18.setVisibility(giftStatus1Visibility);
            this.mboundView19.setNamePlate(taskNamePlate);
            this.mboundView3.setVisibility(targetLevelZeroVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, taskCurrentLevelText);
            TextViewBindingAdapter.setText(this.mboundView5, taskCurrentScoreText);
            this.mboundView6.setVisibility(targetLevelNonZeroVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, taskTips);
            TextViewBindingAdapter.setText(this.mboundView9, taskCurrentLevelText2);
            // When the target is not positive the bar is set to 0.
            this.progressBar.setProgress(progressPercent);
            this.progressBar.setVisibility(targetLevelNonZeroVisibility);
            this.rewardList.setVisibility(targetLevelNonZeroVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentText.setEnabled(enabledUnboxed);
            this.titleText.setEnabled(enabledUnboxed);
            this.rewardText.setEnabled(enabledUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, panelTitle);
        }
        // Runs the nameplate's pending rebind, such as the NamePlate set above, in this same pass.
        executeBindingsOn(mboundView19);
    }
}

/*
 * Hosts a one-column feed in a RecyclerView wrapped by a SwipeToLoadLayout, with a tip label shown
 * when the data has no items. The constructor sets up the layout manager, the spacing, the adapter
 * and a scroll listener that starts load-more once the list can no longer scroll down. Callers
 * supply the refresh and load-more listeners, then call stopRefreshAndLoadMore or stopLoadingMore
 * when loading ends. A long press on an item asks for confirmation or flips the shared no-image
 * setting, saves it, rebinds every item and broadcasts a guide message. holdWhileAttached ties a
 * message listener's registration to the root view's window attachment.
 */
package cn.peldarel.baobao.waterflow;

import android.content.Context;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.MessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.baobao.waterflow.message.HomeUserGuideCustomMessage;
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;

public class BaseHomeWaterFlowView<T extends BaseWaterFlowData> extends BaseView<T> {

    protected NewHomeWaterFlowAdapter adapter;
    public RecyclerView recyclerView;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * The no-image flag read and written here is the same flag HomeWhisperView checks through
     * SettingManager.getInstance() when it decides whether to rebind.
     */
    private SettingManager settingManager = SettingManager.getInstance();
    protected TextView tipView;


    public BaseHomeWaterFlowView(Context context, int layoutId) {
        super(context, layoutId);
        recyclerView = rootView.findViewById(R.id.swipe_target);
        swipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        // A grid with span count 1 acts as a single-column list; refreshOrScrollToTop casts the
        // layout manager back to GridLayoutManager, so swapping in another type would break that
        // cast.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 1));
        recyclerView.addItemDecoration(GridSpacingItemDecoration.newBuilder().
                setSpacing(this.context.getResources().getDimensionPixelOffset(R.dimen.default_gap_20)).setIncludeEdge(false).build());
        // longClickListener is a field initializer, so it has already run before this constructor
        // body and is non-null here.
        adapter = new NewHomeWaterFlowAdapter(context, longClickListener);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false only when the list already shows its bottom,
                    // so each idle stop at the end puts the layout back into its loading-more
                    // state until stopLoadingMore clears it.
                    final boolean hasMore = recyclerView.canScrollVertically(1);

                    if (!hasMore) {
                        swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }

        });
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.home_list_bg));
        tipView = rootView.findViewById(R.id.text_tip);
        // The tip stays hidden until setData decides from the data whether the list is empty.
        tipView.setVisibility(View.GONE);
    }

    public BaseHomeWaterFlowView(Context context) {
        this(context, R.layout.home_water_flow_fragment);
    }

    public void setTipVisible(boolean show) {
        if (show) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * tip is a string resource id; 0 or a negative value keeps the current text but still shows
     * the label.
     */
    public void showTip(boolean show, int tip) {
        if (show) {
            if (tip > 0) {
                tipView.setText(tip);
            }
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // When no-image mode is off, a dialog asks before switching, and the reminder
            // preference is written as soon as the dialog shows, not on confirm; when the mode is
            // already on, a long press switches it straight back with no dialog.
            if (!settingManager.isNoImageOpen()) {
                DialogHelper.showConfirmDialog(context, null, "长按将切换到无图省流量模式", () -> onConfirmSwitch(), "确定", true, true);
                SharedPreferenceHelper.putBoolean("key_image_remind_v1", true);
            } else {
                toggleNoImageMode();
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        private void onConfirmSwitch() {
            toggleNoImageMode();
        }
    };

    private void toggleNoImageMode() {
        boolean isON = settingManager.isNoImageOpen();
        // Flip and persist before notifying, so cards rebinding during notifyDataSetChanged
        // already read the new flag; HomeWhisperView.setData redraws even an unchanged item when
        // its stored mode differs.
        settingManager.setNoImageOpen(!isON);
        settingManager.saveSettings();
        adapter.notifyDataSetChanged();
        recyclerView.invalidate();
        MessageManager.getInstance().dispatchResponsedMessageToUI(new HomeUserGuideCustomMessage());
        // The flag is read again after the flip, so a switch from on to off logs the "off" event.
        if (!settingManager.isNoImageOpen()) {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "long_click_no_image_off");
        } else {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "long_click_no_image_on");
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Item clicks go to the adapter's rows instead of to this view's root.
        adapter.setItemClickListener(listener);
    }

    @Override
    public void setData(T data) {
        super.setData(data);
        BaseWaterFlowData d = (BaseWaterFlowData) this.data;
        // A new WhisperListData is built on every call from the data's lists, guides, advert and
        // selected item; null data hands null to the adapter.
        adapter.setListData(d == null ? null : new WhisperListData(d.whisperList, d.topicGuide, d.topicGuideNew, d.whisperGuide, d.advertInfo, d.zroomGuide, d.getSelectedItem()));
        // The tip depends on getListData(), not on the fields given to the adapter: null data, a
        // null list or a size of 0 all show it.
        if (this.data != null && ((BaseWaterFlowData) this.data).getListData() != null && ((BaseWaterFlowData) this.data).getListData().getSize() != 0) {
            setTipVisible(false);
        } else {
            setTipVisible(true);
        }
    }

    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Ends both spinners, for use whichever kind of load was running.
     */
    public void stopRefreshAndLoadMore() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    public void clearData() {
        adapter.refresh();
    }

    public void reloadData() {
        adapter.refresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        swipeToLoadLayout.setOnRefreshListener(listener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        swipeToLoadLayout.setOnLoadMoreListener(listener);
    }

    public void startRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    public void scrollToWhisper(WhisperData data) {
        // A negative index means the whisper is not in the adapter; the item is then neither
        // rebound nor scrolled to.
        int position = adapter.indexOfWhisper(data);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        }
        Handler handler = new Handler();
        // The scroll is posted to the current thread's looper, so it runs after the pending
        // notifyItemChanged pass; new Handler() needs a thread with a looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (position >= 0) {
                    recyclerView.scrollToPosition(position);
                }
            }
        });
    }

    public void refreshOrScrollToTop() {
        // A tap while the first row is visible starts a refresh; otherwise it only scrolls to the
        // top, so a second tap refreshes.
        if (((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
            swipeToLoadLayout.setRefreshing(true);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Keeps a listener that the feed registered on the global manager only while the root is
     * attached: a view gone from its window (its fragment's view destroyed) lets go of it, and takes
     * it again when attached once more.
     */
    protected void holdWhileAttached(final MessageListener<?> listener) {
        // If the root is already attached when this is called, registration waits for the next
        // attach; each call adds another attach listener.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                MessageManager.getInstance().registerListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                MessageManager.getInstance().unRegisterListener(listener);
            }
        });
    }
}

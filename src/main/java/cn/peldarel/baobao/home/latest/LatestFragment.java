/*
 * Shows a whisper water-flow list. LatestModel builds each request and LatestView draws the
 * result. onCreate must run before onCreateView, because the model is created there and the
 * listeners registered in onCreateView use both the model and the view. Replies to 1002001 or
 * 1002003 are kept only when their original tag equals this fragment's unique id. On a refresh
 * they replace the model data, otherwise they are appended, and the first whisper's wId is then
 * handed to LatestManager. Sync, submit, insert and foreground events update the same model and
 * view.
 */
package cn.peldarel.baobao.home.latest;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.peldarel.adk.base.message.BaseWaterFlowMessage;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adk.core.widget.WhisperImageView;
import cn.peldarel.adk.data.BaseWaterFlowData;
import cn.peldarel.adk.data.WhisperData;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.home.friend.FriendWhisperResponseMessage;
import cn.peldarel.baobao.home.latest.message.LatestResponsedMessage;
import cn.peldarel.baobao.home.latest.sync.LatestManager;
import cn.peldarel.baobao.home.latest.sync.message.LatestSyncResponsedMessage;
import cn.peldarel.baobao.imagepage.ImagePageActivity;
import cn.peldarel.baobao.submit.SubmitResponsedMessage;
import cn.peldarel.devlib.data.ActivityStateData;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;

public class LatestFragment extends BaseFragment implements OnLoadMoreListener,
		OnRefreshListener {
	private LatestModel model = null;
	private LatestView view = null;
	/**
	 * Tapping an image card opens ImagePageActivity in tag mode, and tapping a text card opens it
	 * in keyboard mode. In both cases the tapped whisper is marked in the model first, then
	 * getPageData is read.
	 */
	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v instanceof WhisperImageView) {
				// While the tag panel is shown or animating, image taps are dropped so that a tap
				// meant to close the panel does not also open a page. The text branch below has no
				// such check.
				if (view.isTagSelVisible()) {
					return;
				}
				WhisperData data = (WhisperData) ((WhisperImageView) v)
						.getData();
				if (data == null) {
					return;
				}
				view.hideTagSel();
				model.getData().calSelectedIndex(data);
				ImagePageActivity.startWithTag(getContext(), model.getPageData());
			} else if (v instanceof TextView) {
				WhisperData whisperData = (WhisperData) v
						.getTag(R.id.tag_data);
				if (whisperData == null) {
					return;
				}
				view.hideTagSel();
				model.getData().calSelectedIndex(whisperData);
				ImagePageActivity.startWithKeyboard(getContext(), model.getPageData());
			}
		}

	};

	/**
	 * The type goes through the arguments Bundle to LatestModel.setType. Type 1 asks for city
	 * scope, 2 for all scope, and any other value, including a missing argument (0), makes the
	 * model send the 1002003 friend-list request.
	 */
	public static LatestFragment newInstance(int type) {
		LatestFragment fragment = new LatestFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The listeners compare each reply's original tag with this same getUniqueId value, so
		// replies to requests from other fragment instances are ignored.
		this.model = new LatestModel(getUniqueId());
		if (getArguments() != null) {
			model.setType(getArguments().getInt("type"));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		registerListener(this.latestListener);
		registerListener(this.friendWhisperListener);
		registerListener(this.submitListener);
		registerListener(this.whisperInsertListener);
		registerListener(this.activityStateListener);
        registerListener(this.syncListener);

		return createView(inflater);
	}

	@Override
	public void onTabReselected() {
		// Forwards the tab reselection to the view, which decides whether to refresh or just
		// scroll up.
		view.refreshOrScrollToTop();
	}

	@Override
	public void onPause() {
		super.onPause();
        LatestManager.getInstance().stopSync();
    }

	@Override
	public void onResume() {
		super.onResume();

		// A network refresh happens only when the view has no data yet.
		if (view.getData() == null) {
			model.refresh();
		}
		view.clearData();
	}

	private View createView(LayoutInflater inflate) {
		view = new LatestView(getContext());
		view.setOnClickListener(this.clickListener);
		view.setOnRefreshListener(this);
		view.setOnLoadMoreListener(this);
		view.startRefreshing();
		return view.getView();
	}

	/**
	 * Handles replies to 1002001, the city and all-scope request built by LatestModel for types 1
	 * and 2.
	 */
	private HttpMessageListener latestListener = new HttpMessageListener(
			1002001) {

		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			handleMessage((HttpResponsedMessage) responsedMessage);
		}

		public void handleMessage(final HttpResponsedMessage response) {
			// The listener is keyed by message id only, so the class check guards the later casts.
			if (!(response instanceof LatestResponsedMessage)) {
				return;
			}
			int tag = response.getOrginalMessage().getTag();
			if (tag != getUniqueId()) {
				return;
			}

			// The spinners stop before the error check, so a failed request also ends the loading
			// state.
			view.stopRefreshAndLoadMore();

			if (response.hasError()) {
				BdUtilHelper.showToast(getContext(), response.getErrorString());
				return;
			}

			BaseWaterFlowData data = ((LatestResponsedMessage) response)
					.getData();
			BaseWaterFlowMessage msg = (BaseWaterFlowMessage) response
					.getOrginalMessage();
			// A refresh clears the list before merging, so it replaces the list. A load-more skips
			// the clear and appends. For example, 20 shown items plus 10 from a load-more gives
			// 30, while a refresh returning 10 leaves 10.
			if (msg != null && msg.isRefresh()) {
				model.getData().clearData();
			}
			model.getData().mergeList(data);
			view.setData(model.getData());

            if (msg != null && msg.isRefresh()) {
                final WhisperData whisper = model.getData().getFirstWhisper();
                if (whisper != null) {
                    // The new Handler belongs to the current thread's looper, so setWId runs after
                    // this callback returns.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            LatestManager.getInstance().setWId(whisper.wId);
                        }
                    });
                }
            }
        }
    };

    /**
     * Same steps as latestListener, for the 1002003 friend-list reply that LatestModel sends when
     * the type is neither 1 nor 2.
     */
    private HttpMessageListener friendWhisperListener = new HttpMessageListener(
            1002003) {

        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleMessage((HttpResponsedMessage) responsedMessage);
        }

        public void handleMessage(final HttpResponsedMessage response) {
            if (!(response instanceof FriendWhisperResponseMessage)) {
                return;
            }
            int tag = response.getOrginalMessage().getTag();
            if (tag != getUniqueId()) {
                return;
            }

            view.stopRefreshAndLoadMore();

            if (response.hasError()) {
                BdUtilHelper.showToast(getContext(), response.getErrorString());
                return;
            }

            BaseWaterFlowData data = ((FriendWhisperResponseMessage) response)
                    .getData();
            BaseWaterFlowMessage msg = (BaseWaterFlowMessage) response
                    .getOrginalMessage();
            if (msg != null && msg.isRefresh()) {
                model.getData().clearData();
            }
            model.getData().mergeList(data);
            view.setData(model.getData());

            if (msg != null && msg.isRefresh()) {
                final WhisperData whisper = model.getData().getFirstWhisper();
                if (whisper != null) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            LatestManager.getInstance().setWId(whisper.wId);
                        }
                    });
                }
            }
        }
    };

    private HttpMessageListener syncListener = new HttpMessageListener(1002002) {
        @Override
        public void onMessage(ResponsedMessage responsedMessage) {
            handleMessage((HttpResponsedMessage) responsedMessage);
        }

        public void handleMessage(HttpResponsedMessage r) {
            // Unlike the list listeners, this one checks neither the tag nor the class before
            // casting. Every 1002002 reply is cached and the cards are rebound.
            LatestManager.getInstance().cacheWhispers(((LatestSyncResponsedMessage) r).getData());
            view.onSyncUpdated();
        }
    };

    private HttpMessageListener submitListener = new HttpMessageListener(
			1004002) {
		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			handleMessage((HttpResponsedMessage) responsedMessage);
		}

		public void handleMessage(HttpResponsedMessage response) {
			if (!(response instanceof SubmitResponsedMessage)) {
				return;
			}
			// Only a successful submit adds the returned whisper to the model. Errors are ignored
			// silently.
			SubmitResponsedMessage responsedMessage = (SubmitResponsedMessage) response;
			if (!responsedMessage.hasError()) {
				WhisperData data = responsedMessage.getData();
				model.insertWhisper(data);
				view.clearData();
			}
		}
	};

	private CustomMessageListener whisperInsertListener = new CustomMessageListener(
			2011002) {
		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			handleMessage((CustomResponsedMessage) responsedMessage);
		}

		public void handleMessage(CustomResponsedMessage<?> customMessage) {
			// A WhisperData payload is inserted into the list. The list scrolls to the top for any
			// payload.
			if (customMessage.getData() instanceof WhisperData) {
				WhisperData data = (WhisperData) customMessage.getData();
				model.getData().getListData().insertWhisperData(data);
				view.setData(model.getData());
			}
			view.scrollToTop();
		}
	};
	private CustomMessageListener activityStateListener = new CustomMessageListener(
			2007000) {
		@Override
		public void onMessage(ResponsedMessage responsedMessage) {
			handleMessage((CustomResponsedMessage) responsedMessage);
		}

		public void handleMessage(CustomResponsedMessage<?> customMessage) {
			ActivityStateData data = (ActivityStateData) customMessage.getData();
			if (data.mIsBackground) {
				return;
			}
			// Refresh when coming back to the foreground after more than five minutes
			if (System.currentTimeMillis() - model.getLastRefreshTime() > 5 * 60 * 1000) {
				view.startRefreshing();
			}
		}
	};

	@Override
	public void refreshData() {
		// The model is null until onCreate, so a refresh requested earlier is ignored.
		if (model != null) {
			model.refresh();
		}
	}

	public void loadMore() {
		// When the model does not start a load, no reply will arrive to stop the spinner, so it is
		// stopped here.
		if (!model.loadMore()) {
			view.stopLoadingMore();
		}
	}

	@Override
	public void reload() {
		// The model and the view are both emptied before the new request, so the reply is merged
		// into an empty list.
		model.getData().clearData();
		view.clearData();
		model.refresh();
	}

	public void toggleTagSel() {
		// The view exists only after onCreateView, so earlier calls do nothing.
		if (this.view != null) {
			this.view.toggleTagSel();
		}
	}

	@Override
	public void onLoadMore() {
		loadMore();
	}

	@Override
	public void onRefresh() {
		refreshData();
	}

}

/*
 * Fragment that shows a paged location list. A LocationModel holds and loads the data, and a
 * LocationViewController builds and updates the view. Click, page and action listeners and two
 * HTTP listeners each receive this fragment. Data loads on first visibility, on pull-refresh and
 * on retry, and refreshList asks the model for more. On resume, the static unlockPending flag
 * leads to a share dialog or a success toast plus a reload; otherwise a changed selection is
 * pushed to the controller.
 */
package cn.peldarel.baobao.home.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.BaseFragment;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.share.ShareHelper;

public class LocationFragment extends BaseFragment{
    /**
     * Static, so it outlives fragment instances. onResume consumes it and resets it to false.
     */
    public static boolean unlockPending = false;

    BaseActivity activity;
    LocationModel locationView = null;
    LocationViewController pageController = null;

    private boolean hasShown = false;

    private View.OnClickListener clickListener = new LocationClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The model and controller are created only here. setArea, setUserVisibleHint's first
        // call, onResume and onRelease need onCreateView to have run, or locationView or
        // pageController is null.
        registerListener(locationListener);
        registerListener(unlockListener);
        activity = (BaseActivity) getActivity();
        locationView = new LocationModel(getPageId());
        return buildPageView(inflater);

    }
    public void setArea(String area){
        locationView.setArea(area);
    }

    @Override
    public void setUserVisibleHint(boolean setUserVisibleHint) {
        super.setUserVisibleHint(setUserVisibleHint);
        // load the first page only the first time the page becomes visible
        if (!hasShown) {
            locationView.loadData();
        }

        // The controller is null until buildPageView runs, hence this check.
        if (pageController != null) {
            pageController.onShow();
        }
        hasShown = true;

    }

    @Override
    public void onRelease() {
        pageController.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        pageController.refreshView();
        // The unlock branch wins. A selection change in the same resume stays flagged and is
        // handled on a later resume.
        if (unlockPending) {
            // Unlock type 1 opens the share dialog; any other type shows the success toast.
            if (UnlockMgr.getInstance().getUnlockType() == 1) {
                new ShareHelper(getActivity()).show();
            }else{
                showToast(R.string.unlock_succ);
            }
            pageController.reload();
            unlockPending = false;
        }else if (locationView.isSelectionChanged()) {
            pageController.updateSelectedItem(locationView.getListData().getSelectedItem());
            locationView.setSelectionChanged(false);
        }
    }

    private View buildPageView(LayoutInflater inflater) {
        pageController = new LocationViewController(activity);
        pageController.setOnClickListener(clickListener);
        pageController.setPageListener(new LocationPageListener(this));
        pageController.setActionListener(new LocationActionListener(this));
        // The controller reloads here, before the model has loaded any data.
        pageController.reload();
        return pageController.getView();

    }

    @Override
    protected String getPageName() {
        return "location_page";
    }

    @Override
    public void onPullRefresh() {

        hideTips();
        // A false result from loadData ends the pull-refresh state at once.
        if (!locationView.loadData()) {
            pageController.setLoadFinished(true);
        }

    }

    public void refreshList() {
        hideTips();
        // A false result marks loading finished; a true result shows the loading-more footer.
        if (!locationView.refresh()) {
            pageController.setLoadFinished(true);
        } else {
            pageController.showLoadingMore();
        }
    }

    @Override
    public void onRetry() {
        // Retry empties the list data and redraws before loading again.
        locationView.getListData().clearData();
        pageController.refreshView();
        if (!locationView.loadData()) {
            pageController.setLoadFinished(true);
        }

    }

    /**
     * Each HTTP listener gets this fragment and its own command number.
     */
    private HttpMessageListener locationListener = new LocationListListener(this,
            1002003);

    private HttpMessageListener unlockListener = new UnlockListener(this,
            1004002);
}

/*
 * Lists city live rooms in a two-column grid and asks for coarse and fine location permission
 * whenever the tab becomes visible, its view is created or its first page is requested.
 * requestLocationPermission is the single entry point for this. It acts only when the fragment is
 * visible, attached and missing a permission, and then shows a confirm dialog. Confirming either
 * opens the app's system settings page, if a permanent denial was recorded, or requests both
 * permissions through RxPermissions. The permanent-denial flag is kept in shared preferences and
 * loaded in onViewCreated. A grant refreshes the list through delegate.
 */
package cn.peldarel.baobao.live

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.LiveCityData
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable

class LiveCityFragment : LiveCardListFragment() {

    /**
     * Preference key under which isRejectedForever is stored across launches.
     */
    private val rejectedForeverKey = "hasRejectedForever"
    private var permissions: RxPermissions? = null
    /**
     * Every assignment is written straight through to preferences, including the load in
     * onViewCreated, which re-saves the value it just read.
     */
    var isRejectedForever = false
        set(value) {
            field = value
            SharedPreferenceHelper.saveBoolean(rejectedForeverKey, value)
        }
    /**
     * Becomes true only through setUserVisibleHint, so requests made before the first visible hint
     * are skipped.
     */
    private var visibleToUser = false
    /**
     * Holds whether a rationale could be shown for both permissions at the moment the dialog was
     * confirmed, before the request. It is compared with the value after the request to detect a
     * permanent denial.
     */
    var isLocationGranted = false

    private fun requestLocationPermission() {
        if (visibleToUser && context != null) {
            // Both permissions must be granted for the prompt to be skipped; one missing
            // permission is enough to show the dialog.
            val isGranted =
                ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            if (isGranted) {
                return
            }

            DialogHelper.showConfirmDialog(context!!, null, getString(R.string.request_locate_permission), Runnable {

                isLocationGranted = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                        && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                // After a permanent denial the system no longer shows its permission prompt, so
                // the user is sent to the app details settings page instead.
                if (isRejectedForever) {
                    val intent = Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).apply {
                        data = Uri.fromParts("package", context!!.packageName, null)
                    }
                    startActivity(intent)
                    return@Runnable
                }

                // This relies on permissions having been assigned in onViewCreated.
                permissions!!.request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(
                    { granted ->
                        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) && ActivityCompat.shouldShowRequestPermissionRationale(
                            activity!!,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )

                        // Example: if rationale was showable before the request (true) and the
                        // user then denies with "don't ask again", it becomes false. The flag is
                        // set, and the recursive call shows the dialog again, now leading to
                        // settings. On a first-ever request the earlier value is false, so a
                        // denial does not set the flag.
                        if (granted) {
                            // 权限已允许，请求
                            delegate?.doRefresh(false)
                        } else if (isLocationGranted && !shouldShowRationale) {
                            // 申请前可显示说明、申请后不再显示，视为永久拒绝
                            isRejectedForever = true
                            requestLocationPermission()
                        }
                    },
                    { e -> e.printStackTrace() })
            }, null, getString(R.string.open_locate_permission), null, false)
        }
    }

    override fun initRecyclerView() {
        mBinding.recylerview.layoutManager = GridLayoutManager(context, 2)
        // Spacing is applied between items only, because edges are excluded.
        val padding = resources.getDimensionPixelOffset(R.dimen.default_gap_10)
        val builder = GridSpacingItemDecoration.newBuilder()
        builder.setGroupOffset(padding)
        builder.setIncludeEdge(false)
        mBinding.recylerview.addItemDecoration(builder.build())
    }

    override fun requestFirstPage(): Observable<LiveCityData> {
        // The permission prompt is triggered alongside the first load and is not awaited, so rooms
        // are requested whether or not location is granted.
        requestLocationPermission()
        return mService.loadCityRooms()
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        // The empty tip shows when there is no data, no room list, or a room count of 0.
        if (mData == null || mData!!.roomList == null || mData!!.roomList!!.roomNum == 0) {
            mBinding.textTip.visibility = View.VISIBLE
        } else {
            mBinding.textTip.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.recylerview.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListType(5)
        mBinding.textTip.text = resources.getText(R.string.live_latest_empty)

        mAdapter.addItemType(
            RoomData::class.java,
            R.layout.live_city_item
        )
        // The flag is loaded before the first request, so a recorded permanent denial goes
        // straight to the settings path.
        permissions = RxPermissions(activity!!)
        isRejectedForever = SharedPreferenceHelper.getBoolean(rejectedForeverKey, false)
        requestLocationPermission()
    }

    companion object {
        @JvmStatic
        fun newInstance() = LiveCityFragment()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a change from hidden to visible triggers a request, so repeated visible hints do
        // not prompt again.
        if (isVisibleToUser && !visibleToUser) {
            visibleToUser = isVisibleToUser
            requestLocationPermission()
        } else {
            visibleToUser = isVisibleToUser
        }
    }

    /**
     * Later pages are fetched without any permission check.
     */
    override fun requestNextPage(map: HashMap<String, String>): Observable<LiveCityData> {
        return mService.loadMoreCityRooms(map)
    }
}

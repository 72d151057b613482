/*
 * Shows a user's medals in three-column grids: a lit list and, when styleType is not 0, an unlit
 * list. Setting mData binds it and refreshes both adapters. Two icon clicks toggle each list
 * between its full and shortened form and push that state into the binding. Taps open a medal
 * detail page except in style 0. Toggles and refresh dereference mData with !!, so it must be set
 * before either icon is clicked.
 */
package cn.peldarel.baobao.medal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.Medal
import cn.peldarel.adk.data.MedalList
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MedalListViewBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class MedalListView @JvmOverloads constructor(
  private val styleType: Int,
  private val hasLight: Boolean,
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
  /**
   * Inflated with attachToRoot true, so the layout is already a child of this view when init runs.
   */
  private val binding: MedalListViewBinding =
    DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.medal_list_view, this, true
    )

  private lateinit var userService: UserService

  private val lightAdapter: CommonRecyclerViewAdapter<Medal> = CommonRecyclerViewAdapter()
  private val grayAdapter: CommonRecyclerViewAdapter<Medal> = CommonRecyclerViewAdapter()
  /**
   * False means the shortened list is shown, except when hasLight is false, where refresh always
   * shows full lists.
   */
  private var isExpandLight = false
  private var isExpandUnlight = false

  /**
   * Each assignment rebinds the data and reloads both adapters, keeping the current expansion
   * state.
   */
  var mData: MedalList? = null
    set(medalList) {
      field = medalList
      binding.setMedalList(medalList)
      refreshMedalListView()
    }

  init {
    setupViews()
  }

  private fun setupViews() {
    userService = RetrofitClient.retrofit.create(UserService::class.java)

    binding.medalCount = styleType
    binding.hasLight = hasLight

    // The collapse icon drives the unlit list and the expand icon the lit list.
    RxView.clicks(binding.collapseIcon).subscribe { v ->
        toggleUnlightMedalList()
    }

    RxView.clicks(binding.expandIcon).subscribe { v ->
        toggleLightMedalList()
    }

    binding.lightList.layoutManager = GridLayoutManager(context, 3)
    val lightDelegate = CommonMultiTypeDelegate<Medal>()
    // In style 0 the lit list is drawn with the unlit item layout.
    if (styleType == 0) {
        lightDelegate.registViewType(Medal::class.java, R.layout.medal_unlight_item)
    } else {
        lightDelegate.registViewType(Medal::class.java, R.layout.medal_light_item)
    }
    lightAdapter.multiTypeDelegate = lightDelegate
    binding.lightList.adapter = lightAdapter

    lightAdapter.setOnItemClickListener { adapter, view, position ->
        val medal = adapter.getItem(position) as Medal
        openMedalActivity(medal)
    }


    // Only non-zero styles attach the unlit grid; in style 0 grayAdapter still receives data but
    // has no view.
    if (styleType != 0) {
        binding.unlightList.layoutManager = GridLayoutManager(context, 3)
        val myDelegate = CommonMultiTypeDelegate<Medal>()
        myDelegate.registViewType(Medal::class.java, R.layout.medal_unlight_item)
        grayAdapter.multiTypeDelegate = myDelegate
        binding.unlightList.adapter = grayAdapter

        grayAdapter.setOnItemClickListener { adapter, view, position ->
            val medal = adapter.getItem(position) as Medal
            openMedalActivity(medal)
        }
    }
  }

  private fun openMedalActivity(medal: Medal) {
      if (styleType == 0) {
          return
      }
      ProfileRouter.openMedalDetail(context, medal, hasLight)
  }

  private fun toggleLightMedalList() {
    if (!isExpandLight) {
        // Shows the full list when collapsed, then flips the flag, so the next click returns to
        // getMinLightList.
        lightAdapter.setNewData(mData!!.lightMedalList.medalList)
    } else {
        lightAdapter.setNewData(mData!!.lightMedalList.getMinLightList())
    }

    isExpandLight = !isExpandLight
    binding.expanded = isExpandLight
  }

  private fun toggleUnlightMedalList() {
    if (!isExpandUnlight) {
        grayAdapter.setNewData(mData!!.grayMedalList)
    } else {
        grayAdapter.setNewData(mData!!.minUnLightList)
    }
    isExpandUnlight = !isExpandUnlight
    // The binding's collapsed flag receives the unlit list's expanded state.
    binding.collapsed = isExpandUnlight
  }

  private fun refreshMedalListView() {
      // With hasLight true and isExpandUnlight false, the unlit grid gets minUnLightList. With
      // hasLight false, both grids get their full lists whatever the flags say.
      if (isExpandUnlight || !hasLight) {
          grayAdapter.setNewData(mData!!.grayMedalList)
      } else {
          grayAdapter.setNewData(mData!!.minUnLightList)
      }

      if (isExpandLight || !hasLight) {
        lightAdapter.setNewData(mData!!.lightMedalList.medalList)
      } else {
        lightAdapter.setNewData(mData!!.lightMedalList.getMinLightList())
      }
  }

}

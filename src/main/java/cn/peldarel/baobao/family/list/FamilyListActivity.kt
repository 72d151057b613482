/*
 * Shows the family list returned by imService.fmList and routes taps on it. A joined family opens
 * its messages, an unjoined one sends an apply request, and the other handler opens the family's
 * info page. onCreate binds the layout before initView wires the adapter and the click streams.
 * The latest successful load sets canCreateFamily and notCreateReason, which the add button reads.
 * Error results and failed calls from either request end as toasts.
 */
package cn.peldarel.baobao.family.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.FamilyChatData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ImService
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.FamilyListActivityBinding
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView

class FamilyListActivity : BaseActivity() {

    private val imService = RetrofitClient.retrofit.create(ImService::class.java)
    lateinit var mBinding: FamilyListActivityBinding
    private var adapter: FamilyListAdapter? = null

    private var selectedFamily: FamilyChatData? = null
    /**
     * Stays 0 until a load succeeds, so before then the add button toasts instead of opening the
     * create screen.
     */
    private var canCreateFamily: Int = 0
    private var notCreateReason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.family_list_activity)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads with 1 on every resume, so returning from the create or info screens refreshes
        // the list.
        loadFamilyList(1)
    }

    private fun initView() {
        adapter = FamilyListAdapter(this)
        mBinding.listView.adapter = adapter

        // Both handlers cast the view's R.id.tag_data tag to FamilyChatData; any other tag throws
        // ClassCastException.
        adapter!!.setClickListeners(
            { view ->
                val family = view.getTag(R.id.tag_data) as FamilyChatData
                // Only the value 1 counts as joined; any other value goes to the apply request.
                if (family.isJoined == 1) {
                    ChatRouter.openFamilyMessage(this, family)
                } else {
                    joinFamily(family)
                }
            },
            { view ->
                val family = view.getTag(R.id.tag_data) as FamilyChatData
                ChatRouter.openFamilyInfo(this, family.fId)
            }
        )

        RxView.clicks(mBinding.addButton)
            .subscribe {
                if (canCreateFamily == 0) {
                    BdUtilHelper.showToast(this, notCreateReason)
                } else {
                    ChatRouter.openCreateFamily(this)
                }
            }

        RxView.clicks(mBinding.backButton)
            .subscribe { finish() }

        RxView.clicks(mBinding.titleView)
            .subscribe { loadFamilyList(2) }
    }

    private fun loadFamilyList(pn: Int) {
        imService.fmList(pn)
            .subscribe({ result ->
                if (result.hasError) {
                    BdUtilHelper.showToast(this, result.error.usermsg)
                    // On an error result the stored flags, binding and adapter keep their previous
                    // values.
                    return@subscribe
                }

                notCreateReason = result.notCreateReason
                canCreateFamily = result.bolCreateFamily
                mBinding.setListData(result)
                adapter!!.setFamilyList(result.familyList)
            }, { error ->
                BdUtilHelper.showToast(this, error.localizedMessage ?: error.toString())
            })
    }

    private fun joinFamily(family: FamilyChatData) {
        // When this check returns true, no apply request is sent.
        if (ProfileRouter.ensureLoggedInContext(this)) {
            return
        }

        // The success callback reads this field, not the parameter, so a later tap before the
        // response changes which family's info opens.
        selectedFamily = family
        imService.fmApply(family.fId)
            .subscribe({ result ->
                if (result.hasError) {
                    BdUtilHelper.showToast(this, result.error.usermsg)
                    return@subscribe
                }

                BBAccount.doSync()
                ChatRouter.openFamilyInfo(this, selectedFamily!!.fId)
            }, { error ->
                BdUtilHelper.showToast(this, error.localizedMessage ?: error.toString())
            })
    }
}

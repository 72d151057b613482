/*
 * Shows a two-option list dialog for picking song cover images. The clicked label is first saved
 * in the view model, then the code branches on it. The gallery option opens ImageSelector with the
 * fragment and PostCode.secondCode. The other option opens SongRouter.selectImage for the current
 * song and, when a result arrives, writes it into localImageArray and calls next. Only that second
 * branch calls next.
 */
package cn.peldarel.song.activity.record.song

import android.view.View
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.PostViewModel
import cn.peldarel.song.constants.PostCode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.imageselector.utils.ImageSelector
import io.reactivex.functions.Consumer

class SelectSongCoverDialog {


    companion object {
        fun show(
            fragment: BaseFragment,
            mViewModel: PostViewModel,
            next: () -> Unit,
        ) {
            val list = arrayListOf<String>()
            list.add(fragment.getString(R.string.select_from_phone_gallery))
            list.add(fragment.getString(R.string.select_from_baobao_ai))
            DialogHelper.showListDialog(fragment.requireContext(), list, object :
                BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {

                    // The saved value is the label text as shown, so it matches whichever string
                    // resource was loaded, not a fixed key.
                    mViewModel.selectCoverType = (adapter.data[position] as String)

                    val selectStr=(adapter.data[position] as String )
                    // The branch compares against the same string resources that built the list,
                    // so the labels must stay distinct for the two options to be told apart.
                    if (selectStr == fragment.getString(R.string.select_from_phone_gallery)) {
                        // The selector is capped at maxImageNum and starts with the images already
                        // in localImageArray marked as selected.
                        ImageSelector.builder()
                            .b(1)
                            .c(true)
                            .a(false)
                            .setMaxSelectCount(mViewModel.maxImageNum)
                            .setSelected(mViewModel.localImageArray.value)
                            .b(true)
                            .start(fragment, PostCode.secondCode)
                    } else if (selectStr == fragment.getString(R.string.select_from_baobao_ai)) {
                        // Without songInfo nothing is started, because sId is needed for the
                        // request.
                        if (mViewModel.songInfo != null) {
                            SongRouter.selectImage(
                                fragment.requireActivity() as BaseActivity,
                                mViewModel.songInfo!!.sId, 1,mViewModel.maxImageNum
                            )
                                .subscribe(object : Consumer<BBResult<Any>> {
                                    override fun accept(t: BBResult<Any>) {
                                        if (t.data != null) {
                                            // A non-null result replaces the whole image list
                                            // instead of adding to it, and only then does next
                                            // run. A null result leaves the list unchanged and
                                            // skips next.
                                            mViewModel.localImageArray.value = t.data as ArrayList<String>
                                            next.invoke()
                                        }
                                    }

                                })
                        }

                    }


                }
            })
        }


    }


}

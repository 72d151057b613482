/*
 * Shows one page of a music list in a list view, using the page number and MusicListData that
 * newInstance puts into the arguments. onCreate reads the page and registers downloadListener for
 * message 2020001, which replaces the adapter's list with MusicManager's list for that page.
 * onResume then re-notifies the adapter. Row taps go to the host activity, if it implements
 * OnArticleSelectedListener, as the page number plus the row position. The fragment must be
 * created through newInstance, because onCreate and onCreateView both call requireArguments.
 */
package cn.peldarel.baobao.music

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.MusicListData
import cn.peldarel.adp.framework.listener.CustomMessageListener
import cn.peldarel.adp.framework.message.CustomResponsedMessage
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.MusicListFragmentBinding

class MusicListFragment : BaseFragment() {
    private var binding: MusicListFragmentBinding? = null
    private var page = 0
    private var adapter: MusicListAdapter? = null

    interface OnArticleSelectedListener {
        fun onItemSelected(page: Int, index: Int)
    }

    var listener: OnArticleSelectedListener?=null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast fails and the exception is
            // only printed, so listener stays null and row taps are ignored.
            listener = context as OnArticleSelectedListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerListener(downloadListener)
        page = requireArguments().getInt(getPageArgKey())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.music_list_fragment, null, false)
        adapter = MusicListAdapter(requireActivity())
        // The cast throws if the data argument is missing, since getSerializable then yields null.
        adapter!!.setMusicList(requireArguments().getSerializable(getDataArgKey()) as MusicListData)
        binding!!.list.setAdapter(adapter)
        binding!!.list.setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // i is the row position within this page, so a tap on the third row of page 1
                // reports (1, 2).
                listener?.onItemSelected(page, i)
            }
        })
        return binding!!.root
    }

    // Refreshes the list for this page when a download update is broadcast
    private val downloadListener = object : CustomMessageListener(2020001) {
        override fun onMessage(customResponsedMessage: CustomResponsedMessage<*>) {
            adapter!!.setMusicList(MusicManager.getInstance().getMusicList(page))
        }
    }

    override fun onResume() {
        super.onResume()
        adapter!!.notifyDataSetChanged()
    }

    companion object {
        private val PAGE_ARG_KEY: String = "ARG_PAGE"
        private val DATA_ARG_KEY: String = "ARG_DATA"

        fun getDataArgKey(): String {
            return DATA_ARG_KEY
        }

        fun getPageArgKey(): String {
            return PAGE_ARG_KEY
        }

        @JvmStatic
        fun newInstance(page: Int, data: MusicListData): MusicListFragment {
            val args = Bundle()
            // Both keys go through the getters, so onCreate and onCreateView read back exactly the
            // keys stored here.
            args.putInt(getPageArgKey(), page)
            args.putSerializable(getDataArgKey(), data)
            val fragment = MusicListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

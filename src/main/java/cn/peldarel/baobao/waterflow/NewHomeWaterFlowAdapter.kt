/*
 * Turns one WhisperListData into a mixed list of whispers, an ad block and guide cards for a
 * RecyclerView. An AdapterDelegatesManager chooses the view type, creates the holder and binds
 * each entry. setListData stores the data and calls refresh. refresh copies the no-image setting
 * onto each whisper, rebuilds the items list and notifies a full change. The item click listener
 * is only handed to holders when they are created, so holders made before setItemClickListener is
 * called keep a null listener.
 */
package cn.peldarel.baobao.waterflow

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.WhisperListData
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.whisper.latest.widget.AdInfoView
import cn.peldarel.whisper.latest.widget.NormalAdView
import cn.peldarel.whisper.latest.widget.TopicCardView
import cn.peldarel.whisper.latest.widget.TopicGuideNewView
import cn.peldarel.whisper.latest.widget.VideoItemView
import cn.peldarel.whisper.latest.widget.VideoMergeView
import cn.peldarel.whisper.latest.widget.WhisperGuideView
import cn.peldarel.whisper.latest.widget.ZfmMergeView
import cn.peldarel.whisper.waterflow.HomeWhisperView

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager

import java.util.ArrayList

class NewHomeWaterFlowAdapter(
    context: Context,
    private var longClickListener: View.OnLongClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listData: WhisperListData? = null
    private var itemClickListener: View.OnClickListener? = null
    private val delegatesManager: AdapterDelegatesManager<Any>
    private val context: Context
    /**
     * Flat list that backs every adapter callback. It is cleared and refilled from listData on
     * each refresh.
     */
    private val items =  ArrayList<Any>()

    init {
        this.context = context
        this.delegatesManager = AdapterDelegatesManager<Any>()
        // Each delegate is cast to AdapterDelegate<Any> so that all of them share one manager over
        // the untyped items list. Only the whisper delegate gets the long-click listener.
        delegatesManager.addDelegate(HomeWhisperView(this.context, longClickListener) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(TopicCardView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(WhisperGuideView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(TopicGuideNewView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(VideoItemView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(VideoMergeView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(NormalAdView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(ZfmMergeView(this.context) as AdapterDelegate<Any>)
        delegatesManager.addDelegate(AdInfoView(this.context) as AdapterDelegate<Any>)

    }

    // Collects the unreported whispers, then inserts the ad and the guide cards at their configured positions.
    private fun rebuildItems(){
        items.clear()
        listData?.whisperList?.whisper?.forEach {
            // Whispers whose wId ReportManager reports as already reported are left out of the
            // list.
            if(!ReportManager.getInstance().isReported(it.wId)) {
                items.add(it)
            }
        }

        if(listData?.advertInfo?.adList!= null && listData?.advertInfo?.adList!!.size >0 ){
            // Only the first ad's position places the whole advertInfo. For example, with 5 items,
            // position 3 puts it at index 3, while position 8 makes it fall back to index 0.
            val location = listData!!.advertInfo!!.adList[0].position
            val position = if (items.size >= location) location else 0
            items.add(position, listData!!.advertInfo!!)

        }
        if(listData?.topicGuide != null && listData!!.topicGuide!!.position > 0  ){
            // topicGuide's position counts from one. The card is skipped rather than clamped if
            // the position goes past the end. With 2 items, position 3 appends at index 2, but
            // position 4 drops the card.
            if(items.size >= listData!!.topicGuide!!.position - 1){
                items.add(listData!!.topicGuide!!.position - 1, listData?.topicGuide!!)
            }
        }
        if(listData?.whisperGuide != null && listData?.whisperGuide!!.position > 0  ){
            var position = listData?.whisperGuide!!.position
            // The position is clamped to the end, so position 10 with 6 items appends the card at
            // index 6.
            position = if (items.size >= position) position else items.size
            items.add(position, listData?.whisperGuide!!)
        }
        if(listData?.topicGuideNew != null && listData?.topicGuideNew!!.position > 0  ){
            var position = listData?.topicGuideNew!!.position
            position = if (items.size >= position) position else items.size
            items.add(position, listData?.topicGuideNew!!)
        }
        if(listData?.zroomGuide != null && listData?.zroomGuide!!.position > 0  ) {
            // The room guide is added only when its roomList exists and has at least three rooms.
            if(listData?.zroomGuide!!.roomList != null && listData?.zroomGuide!!.roomList.roomNum >= 3) {
                var position = listData?.zroomGuide!!.position
                position = if (items.size >= position) position else items.size
                items.add(position, listData?.zroomGuide!!)
            }
        }

    }

    fun indexOfWhisper(whisper: WhisperData): Int {
        // Matches with equals over the flat list. It returns -1 when the whisper is absent, for
        // example when it was filtered out as reported.
        return items.indexOf(whisper)
    }

    fun refresh() {
        listData?.let {
            it.whisperList?.let {
                it.whisper?.forEach {
                    // Changes the WhisperData objects themselves, so later binds see the current
                    // no-image setting.
                    it.isNoImage = Setting.whisperNoImage
                }
            }
        }
        rebuildItems()
        // A full change notice is needed because the inserted cards shift the indexes of the
        // entries after them.
        notifyDataSetChanged()
    }

    fun setListData(listData: WhisperListData?) {
        this.listData = listData
        refresh()
    }


    fun setItemClickListener(itemClickListener: View.OnClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val holder = delegatesManager.onCreateViewHolder(parent, viewType)
        // Video and whisper holders receive the listener through different methods. Other holder
        // types get no click listener.
        if(holder is VideoItemView.VideoItemHolder) {
            holder.bindClickListener(itemClickListener)
        }else if(holder is HomeWhisperView.HomeWhisperHolder) {
            holder.setItemClickListener(itemClickListener)
        }
        return holder
    }

    override fun getItemId(position: Int): Long {
        // The id is the adapter position, so an entry's id changes whenever a card inserted before
        // it shifts it.
        return position.toLong()
    }

}

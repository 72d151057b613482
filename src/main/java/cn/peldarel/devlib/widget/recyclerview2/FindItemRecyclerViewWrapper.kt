package cn.peldarel.devlib.widget.recyclerview2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.peldarel.tiaoyin.widget.recyclerview.FindItemFilter

/**
 * Tracks one "found" item of a list (the first row from the top that the filter accepts and that
 * is at least half visible), for example the row whose video plays. The listener hears when an
 * item is found or lost and how the list scrolls; with auto-find on, a search runs whenever the
 * list stops.
 */
class FindItemRecyclerViewWrapper(private val recyclerView: RecyclerView) {

    private var filter: FindItemFilter? = null
    private var listener: OnFindItemListener? = null
    private var autoFind = true
    private var currentPosition = RecyclerView.NO_POSITION
    private val rect = Rect()

    /**
     * The adapter whose header rows are skipped when counting item positions.
     */
    var adapter: BaseQuickAdapter<*, *>? = null

    /**
     * The row found last, or null.
     */
    var currentItem: View? = null
        private set

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> listener?.onFindItemScroll(rv)
                    RecyclerView.SCROLL_STATE_SETTLING -> listener?.onFindItemScrollFling(rv)
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        listener?.onFindItemScrollStop(rv)
                        if (autoFind) {
                            findItem()
                        }
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val item = currentItem ?: return
                if (item.parent !== rv || !isMostlyVisible(item)) {
                    clearFloatChild()
                }
            }
        })
    }

    fun setFindItemFilter(filter: FindItemFilter?) {
        this.filter = filter
    }

    fun setOnFindItemListener(listener: OnFindItemListener?) {
        this.listener = listener
    }

    fun setAutoFind(autoFind: Boolean) {
        this.autoFind = autoFind
    }

    /**
     * Searches the visible rows from the top; a new find replaces (and hides) the old one.
     */
    fun findItem() {
        val headers = adapter?.headerLayoutCount ?: 0
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child) - headers
            if (position < 0 || !isMostlyVisible(child)) {
                continue
            }
            if (filter?.filter(child, position) == false) {
                continue
            }
            if (child === currentItem && position == currentPosition) {
                return
            }
            clearFloatChild()
            currentItem = child
            currentPosition = position
            listener?.onFindItem(recyclerView, child, position)
            return
        }
    }

    /**
     * Forgets the found row, telling the listener it is hidden.
     */
    fun clearFloatChild() {
        val item = currentItem ?: return
        val position = currentPosition
        currentItem = null
        currentPosition = RecyclerView.NO_POSITION
        listener?.onFindItemHide(recyclerView, item, position)
    }

    private fun isMostlyVisible(view: View): Boolean {
        return view.getLocalVisibleRect(rect) && view.height > 0 && rect.height() * 2 >= view.height
    }
}

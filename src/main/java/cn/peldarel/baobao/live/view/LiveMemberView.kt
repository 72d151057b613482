/*
 * Shows a horizontal list of users and returns it to the first item a few seconds after scrolling
 * stops. The scroll listener keeps one pending RxJava timer in disposable and replaces it each
 * time scrolling goes idle. setMemberList feeds the adapter, and disposeSubscription cancels any
 * timer still waiting.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.UserList
import cn.peldarel.baobao.live.adapter.LiveMemberAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class LiveMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CommonRecyclerView(context, attrs) {

    private val adapter = LiveMemberAdapter()
    private var disposable: Disposable? = null

    /**
     * 0 matches RecyclerView.SCROLL_STATE_IDLE, so the listener reacts only when a scroll has
     * fully stopped.
     */
    private var idleScrollState = 0

    init {
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.setHasFixedSize(false)
        // once scrolling stops, scroll back to the first member after 3 seconds
        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == idleScrollState) {
                    // Disposing the previous timer first means only the latest stop counts, so
                    // each new scroll-and-stop restarts the full 3 seconds.
                    disposable?.dispose()
                    disposable = Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            scrollToPosition(0)
                        }
                }
            }
        })
        setAdapter(adapter)
    }


    fun disposeSubscription(){
        // Cancels a pending scroll-back; a later idle state starts a new timer.
        disposable?.dispose()
    }

    fun setMemberList(list: UserList?) {
        // A null list, or a null or empty user field, submits an empty list and so clears the row.
        this.adapter.submitList(if (list == null || list.user.isNullOrEmpty()) LinkedList<User>() else list.user!!)
    }
}

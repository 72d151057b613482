/*
 * Reports an edge child once most of it has scrolled out of view: the first child when dy > 0,
 * otherwise the last.
 */
package cn.peldarel.devlib.widget.recyclerview2

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.functions.Consumer

class RecyclerViewScrollListener:RecyclerView.OnScrollListener(){
	var preRecyclerConsumer:Consumer<View>? = null

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		super.onScrollStateChanged(recyclerView, newState)
	}

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		if (dy > 0) {
			val view = recyclerView.getChildAt(0)?: return
			val rect = Rect()
			if (view.getGlobalVisibleRect(rect)) {
				// With integer division, a child measured at 300 gives a limit of 100, so a
				// visible height of 99 fires the consumer.
				if (rect.height() < (view.measuredHeight/3)) {
					preRecyclerConsumer?.accept(view)
				}
			}
		} else {
			val view = recyclerView.getChildAt(recyclerView.childCount-1)?: return
			val rect = Rect()
			if (view.getGlobalVisibleRect(rect)) {
				if (rect.height() < (view.measuredHeight/3)) {
					preRecyclerConsumer?.accept(view)
				}
			}
		}
	}
}

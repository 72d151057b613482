/*
 * Data-binding adapter for the cricket_pk_user attribute that fills a CommonRecyclerView with
 * UserBase rows. It sets up a single-type adapter and a vertical LinearLayoutManager only when
 * they are missing, then passes the list to setNewData.
 */
package cn.peldarel.baobao.live.cricket

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.UserBase
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

@BindingAdapter(value = ["cricket_pk_user"])
fun bindCricketPkUser(recyclerView: CommonRecyclerView, list: List<UserBase>?) {
    // The null check means later rebinds reuse the adapter made on the first bind and only replace
    // its data.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = CommonRecyclerViewAdapter<UserBase>().apply {
            this.multiTypeDelegate = CommonMultiTypeDelegate<UserBase>().apply {
                registViewType(
                    UserBase::class.java,
                    R.layout.item_cricket_pk_user
                )
            }
        }
    }

    // A layout manager already set on the view is kept as it is.
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    (recyclerView.adapter as CommonRecyclerViewAdapter<UserBase>).setNewData(list)
}

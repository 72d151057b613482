/*
 * Shows a user's photo wall in a ViewPager. setUser stores the user and their photo list and asks
 * the pager to rebuild. instantiateItem then inflates one data-bound image item per photo and
 * returns its binding as the page key.
 */
package cn.peldarel.baobao.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.adk.data.PhotoWallItemData
import cn.peldarel.adk.data.User
import cn.peldarel.baobao.profile.databinding.ImageItemBinding
import cn.peldarel.baobao.router.ProfileRouter

import com.jakewharton.rxbinding2.view.RxView

class PhotoBannerAdapter:PagerAdapter(){

    private var photoList:List<PhotoWallItemData>? = null
    private var user:User? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page's key object is its binding, so a view matches only that binding's root.
        return (obj as ImageItemBinding).root == view
    }

    override fun getCount(): Int {
        return photoList?.size ?:0
    }

    fun setUser(d:User?){
        user = d
        photoList = d?.userBase?.photoList
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes each notifyDataSetChanged rebuild every page, so a new user's photos
        // replace the old ones.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the root to the container here; destroyItem detaches it.
        val b = DataBindingUtil.inflate<ImageItemBinding>(LayoutInflater.from(container.context), R.layout.image_item, container, true)
        // Own profile opens the profile page, others open the photo wall
        RxView.clicks(b.image).subscribe {
            // The user and photoList fields are read at click time, not when the page was built.
            if(user?.isSelf==1){
                ProfileRouter.openProfile(container.context,user!!)
            }else if(user!=null){
                ProfileRouter.openPhotoWall(container.context,photoList!!,position,false,false)
            }
        }
        b.photoWallItem = photoList!![position]
        return b
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val b = obj as ImageItemBinding
        container.removeView(b.root)
    }



}

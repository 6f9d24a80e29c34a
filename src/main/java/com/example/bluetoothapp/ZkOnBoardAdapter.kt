/*
 * Supplies the onboarding pager's pages. For a position, instantiateItem inflates an item into the
 * container and sets that position's drawable as its background. destroyItem removes the same
 * view, and isViewFromObject matches it by identity.
 */
package com.example.bluetoothapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.example.bluetoothapp.databinding.ZkOnBoardItemBinding

/** The three onboarding pages, each a zk_on_board_item showing its image. */
class ZkOnBoardAdapter(private val context: Context) : PagerAdapter() {
    private val zkPages = intArrayOf(
        R.drawable.zk_on_board_one,
        R.drawable.zk_on_board_two,
        R.drawable.zk_on_board_three
    )

    override fun getCount(): Int = zkPages.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the view to the container here, because PagerAdapter expects
        // instantiateItem to do that before it returns.
        val binding = ZkOnBoardItemBinding.inflate(LayoutInflater.from(context), container, true)
        binding.onBoardLay.setBackgroundResource(zkPages[position])
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}

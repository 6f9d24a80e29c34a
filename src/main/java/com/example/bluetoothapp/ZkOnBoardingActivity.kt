/*
 * Onboarding flow in a ViewPager fed by ZkOnBoardAdapter, with a row of three dots rebuilt from
 * scratch each time a page is selected. The Next button advances one page at a time. From page
 * index 2 it opens ZKMainActivity and finishes this activity, which Skip does from any page.
 */
package com.example.bluetoothapp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.bluetoothapp.zkHelperClasses.ZkInter

class ZkOnBoardingActivity : AppCompatActivity() {
    private lateinit var zkOnBoardAdapter: ZkOnBoardAdapter
    private lateinit var zkSkipTxt:TextView
    private lateinit var zsaDotIndicator:LinearLayout
    /**
     * Replaced on every zsaSetDots call, so it only ever holds the dots currently shown.
     */
    private lateinit var zsaDots:Array<TextView?>
    private lateinit var zsaNextBtn:CardView
    private lateinit var zsaViewPager: ViewPager
    private var zsaViewPagerListener:ViewPager.OnPageChangeListener = object:ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // The dots are redrawn on every page selection.
            zsaSetDots(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zk_on_boarding)
        zsaViewPager = findViewById(R.id.zkViewPager)
        zsaDotIndicator = findViewById(R.id.zkDotIndicator)
        zkSkipTxt = findViewById(R.id.zkSkipTxt)
        zsaNextBtn = findViewById(R.id.zkNextBtn)

        zkOnBoardAdapter = ZkOnBoardAdapter(this)
        zsaViewPager.adapter = zkOnBoardAdapter
        zsaViewPager.addOnPageChangeListener(zsaViewPagerListener)
        // Draws the dots for the first page, because the listener fires only on later selections.
        zsaSetDots(0)

        zkSkipTxt.setOnClickListener {
            startActivity(Intent(this,ZKMainActivity::class.java))
            finish()
        }
        // Move to the next page until the last one, then open the main screen
        zsaNextBtn.setOnClickListener {
                // getItem(0) is the current page index. On pages 0 and 1 this scrolls to index
                // plus one; on index 2 the else branch leaves for the main screen.
                if(getItem(0) < 2){
                    ZkInter.zkCounter++
                    zsaViewPager.setCurrentItem(getItem(1),true)
                }
                else{
                    // Both branches bump the shared ad counter; Skip does not.
                    ZkInter.zkCounter++
                    startActivity(Intent(this,ZKMainActivity::class.java))
                    finish()
                }
        }
    }
    @SuppressLint("SetTextI18n")
    fun zsaSetDots(position: Int) {
        // Exactly three dots are built, so position must be 0 to 2 for the index below.
        zsaDots = arrayOfNulls(3)
        zsaDotIndicator.removeAllViews()
        val inactive = ContextCompat.getColor(this, R.color.white)
        val active = ContextCompat.getColor(this, R.color.blue)
        for (i in zsaDots.indices) {
            zsaDots[i] = TextView(this)
            zsaDots[i]?.text = Html.fromHtml("&#8226", 0)
            zsaDots[i]?.textSize = 35f
            zsaDots[i]?.setTextColor(inactive)
            zsaDotIndicator.addView(zsaDots[i])
        }
        // Only the selected page's dot turns blue; the rest stay white.
        zsaDots[position]?.setTextColor(active)
    }
    /**
     * Returns the current page index plus the given offset, for example 1 + 1 = 2 when the second
     * page is showing.
     */
    private fun getItem(item:Int):Int{
        return zsaViewPager.currentItem+item
    }


}

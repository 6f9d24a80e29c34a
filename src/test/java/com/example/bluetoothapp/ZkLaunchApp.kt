package com.example.bluetoothapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host, Robolectric, as the launcher does, lets the splash run its 8 s and
 * prints the screen that shows. Left out of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class ZkLaunchApp : ZkAppTest() {

    @Test
    fun launch() {
        val launcher = launcherIntent()
        println("Launcher intent: $launcher")
        val splash = start<ZkSplashActivity>(launcher)
        // Polls for up to 12 s of real time; throws "timed out" if btnGo never becomes visible.
        waitFor(12) { splash.binding.btnGo.visibility == View.VISIBLE }
        printScreen(splash)
    }

    private fun printScreen(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName} (${activity.title})")
        fun walk(view: View, depth: Int) {
            // A hidden or gone view is skipped with all its children.
            if (view.visibility != View.VISIBLE) return
            // Views without an id have View.NO_ID, which has no resource name.
            val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            // A view with neither id nor text prints nothing, but its children are still walked
            // one level deeper.
            if (id != null || text.isNotEmpty()) println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: ""}$text")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        // The content frame holds the activity's layout and leaves out the window decor.
        walk(activity.findViewById(android.R.id.content), 0)
    }
}

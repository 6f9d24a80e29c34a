package com.example.bluetoothapp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.example.bluetoothapp.zkHelperClasses.ZkAdManager
import com.example.bluetoothapp.zkHelperClasses.ZkInter
import com.example.bluetoothapp.zkHelperClasses.ZkMyAppConfig
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the app as Android does: the manifest's Application, its launcher and its own intents. */
abstract class ZkAppTest {
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    /** Objects outlive a test in Robolectric's sandbox: end the process, so the next starts afresh. */
    @After
    fun zkEndProcess() {
        // Static fields survive between tests in one sandbox, so each is reset here and no value
        // carries over into the next test.
        ZkMyAppConfig.zkInstance = null
        ZkInter.zkInterstitialAd = null
        ZkInter.zkAdLoading = false
        ZkInter.zkCounter = 0
        ZkInter.zkButtonClicked = null
        ZkAdManager.zkCollapsableBanLoaded = 0
        // A test that made the consent update fail must not leave the next test failing too.
        UserMessagingPlatform.updateError = null
    }

    /**
     * Throws if the manifest declares no launcher activity for this package.
     */
    protected fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    protected fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        // setup() runs the activity up to resumed; idle() then runs what it posted, such as ad and
        // consent answers.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** The next screen that [from] opened, started. */
    protected fun <T : Activity> follow(from: Activity): T = start(nextIntent(from))

    /**
     * Takes the intent off the queue, so a second call sees the next one; throws if nothing was
     * started.
     */
    protected fun nextIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

    /** The screens of this app that [from] opened since last asked. */
    protected fun startedScreens(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /** Answers the screen's pending permission request as the system's dialog does. */
    protected fun answerPermissions(activity: Activity, grant: Boolean) {
        // Assumes the screen has asked for permissions.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        // Grants them to the app first, so permission checks match the result the screen receives.
        if (grant) shadowOf(app).grantPermissions(*asked)
        val results = IntArray(asked.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Throws if no permission request was started; results for other requests ahead of it are
        // discarded.
        val dialog = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
    }

    /**
     * Runs only tasks already due; delayed ones wait for idleFor.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun idleFor(millis: Long) {
        // Runs what is due before the clock moves, then what the advanced tasks posted, e.g.
        // idleFor(8000) for an 8 s delay.
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        idle()
    }

    /** Waits in real time for work off the main thread, running what it posts to the main looper. */
    protected fun waitFor(seconds: Long = 5, condition: () -> Boolean) {
        // 5 s is 5 000 000 000 ns. System.nanoTime is used because threads off the main looper run
        // on real time.
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (true) {
            idle()
            // Checked before the deadline, so a condition met in the last poll still passes.
            if (condition()) return
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/*
 * Robolectric tests of the main screen: the device-name label, the Bluetooth switch with its
 * ON/OFF label, the Wi-Fi, drawer and exit-dialog actions, and the microphone permission flow.
 * RefusingBluetoothAdapter is a shadow that turns down enable and disable, installed only by the
 * test whose @Config names it. The other tests set the state of Robolectric's own adapter shadow
 * directly. Intents the screen fires are read back and compared rather than followed.
 */
package com.example.bluetoothapp

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The adapter as the platform gives it to apps from API 33: it no longer lets them switch Bluetooth. */
@Implements(BluetoothAdapter::class)
class RefusingBluetoothAdapter : ShadowBluetoothAdapter() {
    /**
     * Returning false leaves the state the test set untouched, so the screen sees its switch
     * request refused.
     */
    @Implementation
    override fun enable(): Boolean = false

    @Implementation
    override fun disable(): Boolean = false
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ZkAppTest() {
    /**
     * The store page that the share text ends with and that both rate buttons open.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.example.bluetoothapp"

    private fun openMain(): ZKMainActivity = start(Intent(app, ZKMainActivity::class.java))

    private fun click(main: ZKMainActivity, id: Int) = main.findViewById<View>(id).performClick()

    @Test
    fun showsTheDeviceNameWithoutRepeatingTheMaker() {
        // The label joins maker and model, but when the model already begins with the maker it
        // shows the model alone.
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setModel("Pixel 7")
        assertEquals("Google Pixel 7", openMain().findViewById<TextView>(R.id.tv_mob_name).text)
        ShadowBuild.setModel("Google Pixel")
        assertEquals("Google Pixel", openMain().findViewById<TextView>(R.id.tv_mob_name).text)
    }

    @Test
    fun switchTurnsBluetoothOffAndOnAndResumeShowsTheAdaptersState() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // Built through a controller so the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(ZKMainActivity::class.java).setup()
        val main = controller.get()
        val switch = main.findViewById<Switch>(R.id.switch_bluetooth_status)
        val label = main.findViewById<TextView>(R.id.tv_bluetooth_status)
        assertTrue(switch.isChecked)
        assertEquals("ON", label.text)
        assertTrue(adapter.isEnabled)

        // Each click switches the adapter itself, and the label follows the adapter's new state.
        switch.performClick()
        assertFalse(adapter.isEnabled)
        assertEquals("OFF", label.text)
        switch.performClick()
        assertTrue(adapter.isEnabled)
        assertEquals("ON", label.text)

        // The adapter is turned off behind the screen's back; only resume reads it again into the
        // switch and label.
        shadowOf(adapter).setEnabled(false)
        controller.pause().resume()
        assertFalse(switch.isChecked)
        assertEquals("OFF", label.text)
        assertFalse(adapter.isEnabled)
    }

    @Test
    @Config(shadows = [RefusingBluetoothAdapter::class])
    fun whereTheAdapterRefusesTheSwitchTheSwitchAndLabelKeepItsState() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        val main = openMain()
        val switch = main.findViewById<Switch>(R.id.switch_bluetooth_status)
        // The refused click must not leave the switch or label showing OFF while the adapter is
        // on.
        switch.performClick()
        assertTrue(adapter.isEnabled)
        assertTrue(switch.isChecked)
        assertEquals("ON", main.findViewById<TextView>(R.id.tv_bluetooth_status).text)
    }

    @Test
    fun withoutBluetoothTheScreensOpenAndTheSwitchStaysOff() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // With no Bluetooth support the switch cannot turn on, and the hub's scan click at the end
        // passes only by not throwing.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        val main = openMain()
        val switch = main.findViewById<Switch>(R.id.switch_bluetooth_status)
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals("OFF", main.findViewById<TextView>(R.id.tv_bluetooth_status).text)
        start<ZkBtMainActivity>(Intent(app, ZkBtMainActivity::class.java)).findViewById<View>(R.id.zk_scan).performClick()
    }

    @Test
    fun wifiButtonOpensTheConnectivityPanel() {
        val main = openMain()
        click(main, R.id.zkWifiManager)
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, nextIntent(main).action)
    }

    @Test
    fun drawerOpensFromTheMenuAndEachItemDoesItsJob() {
        val main = openMain()
        click(main, R.id.zk_menu_icon)
        // The drawer slides open over time; a second of idle time lets the animation run before
        // visibility is checked.
        idleFor(1000)
        main.findViewById<DrawerLayout>(R.id.zkDrawerLayout).computeScroll() // the frame drawn then
        assertTrue(main.findViewById<DrawerLayout>(R.id.zkDrawerLayout).isDrawerVisible(GravityCompat.START))

        // Each drawer item fires an intent while the screen stays open; only exit finishes it.
        click(main, R.id.shareBtn)
        val share = nextIntent(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))

        click(main, R.id.zk_privacy_policy_btn)
        assertEquals(Uri.parse(app.getString(R.string.zk_privacy_policy_link)), nextIntent(main).data)
        click(main, R.id.zk_rate_the_app)
        assertEquals(Uri.parse(store), nextIntent(main).data)
        click(main, R.id.zk_more_btn)
        assertEquals(Uri.parse(app.getString(R.string.zk_more_apps_link)), nextIntent(main).data)

        assertFalse(main.isFinishing)
        click(main, R.id.zk_exit_btn)
        assertTrue(main.isFinishing)
    }

    @Test
    fun backShowsTheExitDialogWhoseButtonsRateAndExit() {
        val main = openMain()
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Rate opens the store page and closes the dialog without leaving; a second back then
        // exits through the dialog's exit button.
        dialog.findViewById<View>(R.id.btn_rate).performClick()
        assertEquals(Uri.parse(store), nextIntent(main).data)
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun micButtonAsksForTheMicrophoneAndOnlyAGrantOpensTheMicScreen() {
        val main = openMain()
        answerPermissions(main, grant = false) // the Bluetooth request that the screen opens with
        click(main, R.id.mic)
        // The mic click asks only for RECORD_AUDIO; a denial opens nothing, and a later grant
        // opens the mic screen.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        answerPermissions(main, grant = false)
        assertFalse(MicActivity::class.java.name in startedScreens(main))

        click(main, R.id.mic)
        answerPermissions(main, grant = true)
        assertEquals(MicActivity::class.java.name, nextIntent(main).component!!.className)
    }
}

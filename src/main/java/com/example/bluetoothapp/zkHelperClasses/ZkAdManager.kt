package com.example.bluetoothapp.zkHelperClasses

/**
 * A process-wide object, so the count starts again at 0 only in a new process.
 */
object ZkAdManager {
    // Collapsible banners loaded in this process; the paired and history screens stop at three.
    var zkCollapsableBanLoaded = 0
}

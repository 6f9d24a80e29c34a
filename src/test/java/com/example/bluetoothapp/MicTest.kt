/*
 * Robolectric tests of the mic screen's live passthrough. A shadow recording source makes a
 * counting byte stream and keeps everything it hands out in spoken, while a shadow track listener
 * collects every byte written to the speaker in played. Audio runs off the main thread, so both
 * buffers are touched only inside synchronized blocks, and the tests wait on byte counts rather
 * than on the looper.
 */
package com.example.bluetoothapp

import android.Manifest
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MicTest : ZkAppTest() {
    private val spoken = ByteArrayOutputStream()
    private val played = ByteArrayOutputStream()
    private val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> synchronized(played) { played.write(data) } }

    @Before
    fun microphoneAndSpeaker() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Shared by every read, so the signal counts on across buffers and wraps through the byte
        // cast: sample 256 becomes 0.
        var sample = 0
        // The microphone hears a counting signal, a buffer every few milliseconds.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    // Spaces reads about 5 ms apart, like a live microphone.
                    Thread.sleep(5)
                    for (i in offsetInBytes until offsetInBytes + sizeInBytes) audioData[i] = (sample++).toByte()
                    synchronized(spoken) { spoken.write(audioData, offsetInBytes, sizeInBytes) }
                    return sizeInBytes
                }
            }
        }
        ShadowAudioTrack.addAudioDataListener(speaker)
    }

    @After
    fun release() = ShadowAudioTrack.removeAudioDataListener(speaker)

    private fun playedBytes() = synchronized(played) { played.toByteArray() }

    /**
     * The played count must not move over 100 ms, which shows the loop has stopped writing.
     */
    private fun assertSpeakerStaysQuiet() {
        val before = playedBytes().size
        Thread.sleep(100)
        assertEquals(before, playedBytes().size)
    }

    @Test
    fun buttonPlaysTheMicrophoneOnTheSpeakerUntilTappedAgain() {
        val mic = start<MicActivity>(Intent(app, MicActivity::class.java))
        val button = mic.findViewById<ImageView>(R.id.btn_mic)
        val status = mic.findViewById<TextView>(R.id.mic_status)
        val animation = mic.findViewById<LottieAnimationView>(R.id.lottie)
        // Waits for the animation to load, so isAnimating below follows the button rather than the
        // load.
        waitFor { animation.composition != null }
        // The window manager shows the window; Robolectric leaves that step out.
        ReflectionHelpers.callInstanceMethod<Any>(mic.window.decorView.viewRootImpl, "handleAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        idleFor(20)

        button.performClick()
        assertEquals("ON", status.text.toString())
        assertEquals(R.drawable.mic_btn_enabled, shadowOf(button.drawable).createdFromResId)
        assertTrue(animation.isAnimating)
        // At least 4096 bytes must reach the speaker before the second tap turns it off.
        waitFor { playedBytes().size >= 4096 }

        button.performClick()
        assertEquals("OFF", status.text.toString())
        assertEquals(R.drawable.mic_btn_disabled, shadowOf(button.drawable).createdFromResId)
        assertFalse(animation.isAnimating)
        assertSpeakerStaysQuiet()
        val out = playedBytes()
        // The played bytes must equal the first bytes spoken, in order; spoken may run longer,
        // since its last read can end after the last write.
        assertArrayEquals(synchronized(spoken) { spoken.toByteArray() }.copyOf(out.size), out)
    }

    @Test
    fun leavingTheScreenStopsTheMicrophone() {
        val controller = Robolectric.buildActivity(MicActivity::class.java).setup()
        controller.get().findViewById<ImageView>(R.id.btn_mic).performClick()
        waitFor { playedBytes().isNotEmpty() }
        // Tearing the screen down must stop the speaker without a second tap.
        controller.pause().stop().destroy()
        assertSpeakerStaysQuiet()
    }
}

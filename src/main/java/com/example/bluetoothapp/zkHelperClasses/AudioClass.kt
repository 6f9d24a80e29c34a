package com.example.bluetoothapp.zkHelperClasses

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder

/**
 * Mic to speaker: while on, a background thread reads PCM from the microphone and plays each
 * buffer at once on the speaker.
 */
class AudioClass(private val context: Context) {
    @Volatile
    private var zkRunning = false
    private var zkThread: Thread? = null

    @SuppressLint("MissingPermission")
    fun startRecording() {
        // A second start while running is ignored, so only one thread ever holds the microphone
        // and speaker.
        if (zkRunning) return
        // Both buffers take the smallest size each API allows. A read fills at most inSize bytes,
        // so each write is at most that.
        val inSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, ENCODING)
        val outSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, ENCODING)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, ENCODING, inSize)
        @Suppress("DEPRECATION")
        val track = AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, ENCODING, outSize, AudioTrack.MODE_STREAM)
        // Set before the thread starts so the loop runs at least once. Only stopRecording clears
        // it.
        zkRunning = true
        zkThread = Thread({
            val buffer = ByteArray(inSize)
            record.startRecording()
            track.play()
            // zkRunning is volatile, so a stop from another thread is seen on the next pass.
            while (zkRunning) {
                val read = record.read(buffer, 0, buffer.size)
                // A zero or negative read writes nothing, and the loop reads again.
                if (read > 0) track.write(buffer, 0, read)
            }
            // Stopped and released on the loop's own thread, so the join in stopRecording returns
            // only after both are freed.
            record.stop()
            record.release()
            track.stop()
            track.release()
        }, "zk-mic-to-speaker").also { it.start() }
    }

    /** Ends the loop and waits for it to release the microphone and speaker; idle is harmless. */
    fun stopRecording() {
        zkRunning = false
        zkThread?.join()
        zkThread = null
    }

    private companion object {
        const val SAMPLE_RATE = 44100
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}

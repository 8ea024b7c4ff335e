/*
 * Checks the ECG flows against a simulated watch: live measurement, syncing records stored on the
 * watch, and viewing and playing back saved records. measure() logs in, connects, loads a
 * synthetic trace, starts and stops the measurement, and returns at the prompt to end it. Saved
 * records are read back from the server by healthHomeId with records(), so each test uses its own
 * id, such as "ecg-5000". Length decides saving: 5000 samples are kept, while 1000 get the
 * too-short prompt and leave no record.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.AIResultImageActivity
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.ECGDiagnosisActivity
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.ECGPlaybackActivity
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.EcgSyncDataActivity
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.ElectrocardiogramHomeActivity
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.ElectrocardiogramMeasureActivity
import com.ixvera.xiangdeng.fitness.watch.utils.ImageViewUtil
import com.yucheng.ycbtsdk.SimulatedWatch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Measuring an ECG, syncing the ECGs recorded on the watch, and reading their diagnosis. */
@RunWith(RobolectricTestRunner::class)
class ElectrocardiogramTest : WatchTest() {

    /** A steady heart at 75 a minute: a beat every 0.8 s, sampled at 250 Hz. */
    private fun ecg(samples: Int) = List(samples) { i -> if (i % 200 == 100) 8000 else if (i % 200 in 99..101) 3000 else 0 }

    /**
     * Returns the server's "data" array of ECG records for one healthHomeId.
     */
    private fun records(id: String) = call("/electrocardiogram/electrocardiogram/list?healthHomeId=$id").getAsJsonArray("data")

    /**
     * The sample count decides the end prompt: at the 250 Hz stated for ecg, 5000 samples last 20
     * s and get the normal prompt, while 1000 last 4 s and get the too-short one.
     */
    private fun measure(samples: Int): Pair<SimulatedWatch, ElectrocardiogramMeasureActivity> {
        login()
        val watch = connect()
        watch.setEcg(ecg(samples))
        // The blood pressure the watch reports, expected later as "118/76".
        watch.ecgSbp = 118
        watch.ecgDbp = 76
        val screen = start(ElectrocardiogramMeasureActivity::class.java,
            Intent(app, ElectrocardiogramMeasureActivity::class.java).putExtra("healthHomeId", "ecg-$samples"))
        // The first confirm answers the screen's opening prompt, after which the app sends
        // settingHandWear, expected as the single value 0.
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        settle { watch.setting("settingHandWear") != null }
        assertArrayEquals(arrayOf<Any>(0), watch.setting("settingHandWear"))
        tap(screen.findViewById(R.id.tv_start))
        // One peak every 200 samples at 250 Hz is a beat every 0.8 s, so 60 / 0.8 = 75.
        settle { screen.findViewById<TextView>(R.id.tv_bpm).text == "75" }
        tap(screen.findViewById(R.id.iv_stop))
        // tv_content exists only once the end prompt is shown.
        settle { screen.findViewById<TextView>(R.id.tv_content) != null }
        return watch to screen
    }

    @Test
    fun aMeasurementIsSavedAndDiagnosed() {
        val (_, screen) = measure(5000)
        assertEquals("是否结束心电测量", screen.findViewById<TextView>(R.id.tv_content).text)
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        val diagnosis = next() as ECGDiagnosisActivity
        settle { diagnosis.findViewById<TextView>(R.id.tv_result).text.isNotEmpty() }
        assertEquals("正常心电图", diagnosis.findViewById<TextView>(R.id.tv_result).text)
        assertEquals("118/76", diagnosis.findViewById<TextView>(R.id.tv_bloodPressure).text)
        // The diagnosis lists six values.
        settle { diagnosis.findViewById<RecyclerView>(R.id.rv_value).adapter!!.itemCount == 6 }
        val record = records("ecg-5000").single().asJsonObject
        assertEquals("75", record["heartRate"].asString)
        // "picture" holds a JSON array inside a string, and its 5000 entries match the samples one
        // for one.
        assertEquals("each sample is kept once", 5000, JsonParser.parseString(record["picture"].asString).asJsonArray.size())
        val image = diagnosis.findViewById<ImageView>(R.id.iv_ecg)
        settle { image.drawable != null }
        image.performClick()
        val full = next() as AIResultImageActivity
        // assertSame checks identity: the full-screen view shows the very Bitmap held in
        // ImageViewUtil.bitmap.
        assertSame(ImageViewUtil.bitmap, (full.findViewById<ImageView>(R.id.ai_result_iv).drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun aShortMeasurementIsNotSaved() {
        val (watch, screen) = measure(1000)
        assertEquals("本次测量时间过短，将不会记录数据，是否结束？", screen.findViewById<TextView>(R.id.tv_content).text)
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        // After the end command reaches the watch, pass(2000) gives any save time to happen before
        // the checks that nothing was saved and no screen started.
        settle { watch.log().contains("appEcgTestEnd[]") }
        pass(2000)
        assertEquals(0, records("ecg-1000").size())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun closingTheScreenMidMeasurementEndsTheTest() {
        login()
        val watch = connect()
        watch.setEcg(ecg(5000))
        val measuring = Robolectric.buildActivity(ElectrocardiogramMeasureActivity::class.java,
            Intent(app, ElectrocardiogramMeasureActivity::class.java).putExtra("healthHomeId", "ecg-closed")).setup()
        val screen = measuring.get()
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        tap(screen.findViewById(R.id.tv_start))
        settle { screen.findViewById<TextView>(R.id.tv_bpm).text == "75" }
        // Destroying the screen mid-measurement must still send the end command to the watch.
        measuring.pause().stop().destroy()
        settle { watch.log().contains("appEcgTestEnd[]") }
    }

    @Test
    fun syncsAnEcgRecordedOnTheWatchAndDeletesIt() {
        login()
        val watch = connect()
        // A record ten minutes old (600,000 ms) holding 3000 samples.
        watch.addEcgRecord(System.currentTimeMillis() - 600_000, ecg(3000))
        val screen = start(EcgSyncDataActivity::class.java, Intent(app, EcgSyncDataActivity::class.java).putExtra("healthHomeId", "ecg-sync"))
        val list = screen.findViewById<RecyclerView>(R.id.recycle_view)
        settle { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_start_button).performClick()
        // Syncing removes the record from the watch; the server copy gets a heart rate of 75 from
        // the same trace.
        settle { watch.ecgRecordCount() == 0 }
        settle { toast() == "心电数据同步成功" }
        assertEquals("75", records("ecg-sync").single().asJsonObject["heartRate"].asString)
    }

    @Test
    fun theLatestEcgIsShownAndItsRecordPlaysBack() {
        login()
        // The samples go into "picture" as a string holding a JSON array, the same form read back
        // at 708.
        val picture = ecg(300).joinToString(",", "[", "]")
        call("/electrocardiogram/electrocardiogram/add", """{"healthHomeId":"ecg-home","heartRate":"75","bloodPressure":"118/76","hrv":"30",
            "diagnoseType":1,"auricle":"0","type":0,"picture":"$picture"}""")
        val home = start(ElectrocardiogramHomeActivity::class.java, Intent(app, ElectrocardiogramHomeActivity::class.java).putExtra("healthHomeId", "ecg-home"))
        settle { home.findViewById<TextView>(R.id.tv_bpm).text == "75" }
        assertEquals("118/76", home.findViewById<TextView>(R.id.tv_mmHg).text)
        tap(home.findViewById(R.id.tv_history))
        val records = next()
        val list = records.findViewById<RecyclerView>(R.id.rv_content)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_playback).performClick()
        val playback = next()
        // Opening playback from the history row runs it to the end, "100%".
        settle { playback.findViewById<TextView>(R.id.tv_schedule).text == "100%" }
    }

    @Test
    fun playbackGoesOnAfterTheUserComesBack() {
        login()
        val picture = ecg(300).joinToString(",", "[", "]")
        // The new record's id comes back in the reply's "data" object and opens playback directly.
        val id = call("/electrocardiogram/electrocardiogram/add", """{"healthHomeId":"ecg-back","heartRate":"75","bloodPressure":"118/76",
            "hrv":"30","diagnoseType":1,"auricle":"0","type":0,"picture":"$picture"}""")["data"].asJsonObject["id"].asString
        val playback = Robolectric.buildActivity(ECGPlaybackActivity::class.java,
            Intent(app, ECGPlaybackActivity::class.java).putExtra("id", id)).setup()
        val schedule = playback.get().findViewById<TextView>(R.id.tv_schedule)
        settle { schedule.text.isNotEmpty() }
        // Pauses for 100 ms and resumes; playback must go on from there to "100%".
        playback.pause()
        Thread.sleep(100)
        playback.resume()
        settle { schedule.text == "100%" }
    }
}

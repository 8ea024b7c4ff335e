/*
 * Uploads a mixed list of a local image, a remote link and a local video through the upload
 * helper. The callback must get URLs in input order, with the link unchanged, and each uploaded
 * file must read back from its URL byte for byte. onErroe throws, so any upload error fails the
 * test.
 */
package com.ixvera.xiangdeng.fitness.base.utils.ossutils

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.xiangdeng.fitness.user.settings.UserTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OssUploadTest : UserTest() {
    @Test
    fun mediaGoesToTheBucketInOrderAndLinksStayAsTheyAre() {
        newUser("13900000941")
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val image = picture("photo.png", 40)
        // 2048 bytes cycling through 0 to 255 give the video known content to compare after
        // download.
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        var urls: List<String>? = null
        OssUploadUtils.getInstance().uploadOss(caller, arrayListOf(image.path, "https://elsewhere.example/a.png", video.path),
            object : OssUploadUtils.OssCallBack {
                override fun onSuccess(data: List<String>) {
                    urls = data
                }

                override fun onErroe() = throw AssertionError("upload failed")
            })
        // The upload finishes asynchronously, and urls stays null until onSuccess runs.
        waitFor { urls != null }
        assertEquals("https://elsewhere.example/a.png", urls!![1])
        assertTrue(urls!![0].contains("/image/"))
        assertTrue(urls!![2].contains("/video/") && urls!![2].endsWith(".mp4"))
        assertArrayEquals(image.readBytes(), URL(urls!![0]).readBytes())
        assertArrayEquals(video.readBytes(), URL(urls!![2]).readBytes())
    }
}

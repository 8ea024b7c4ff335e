/*
 * Exercises the QR scan screen and the web page screen with native graphics, so real bitmaps can
 * be encoded and decoded. The scan test opens scanning from registration and feeds album pictures
 * through the picture selector's result callback. It then checks the toast, whether the screen
 * closes, and the invite field. The web test opens a page both by link and by an agreement's HTML,
 * then calls the page's JavaScript bridge off the main thread to close it.
 */
package com.ixvera.xiangdeng.fitness.base

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.account.register.RegisterActivity
import com.ixvera.xiangdeng.fitness.base.bean.TreatyBean
import com.ixvera.xiangdeng.fitness.user.settings.UserTest
import com.king.zxing.util.CodeUtils
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanAndWebTest : UserTest() {

    /** Picks [picture] from the album of the scan screen. */
    private fun QRCodeScanActivity.pickFromAlbum(picture: File) {
        // the picker takes a tap less than 600 ms after its last one (of any earlier test) for a double tap
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // The screen's pending work runs before the album tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        click(R.id.iv_Album)
        // The picker's own UI is skipped: its result listener gets the media directly, as if the
        // user had chosen it, with realPath set to the same file path.
        val media = LocalMedia.generateLocalMedia(app, picture.path).apply { realPath = picture.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /** The text of the latest toast of blankj's ToastUtils, which shows it in a view of its own. */
    private fun blankjToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun scansTheInviteCodeFromAnAlbumPicture() {
        // The camera and media permissions are granted up front, so neither screen stops at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val register = start(RegisterActivity::class.java)
        register.binding.ivScan.performClick()
        val scan = next() as QRCodeScanActivity

        // A noise picture holds no code, so the scan must fail with a toast and keep the screen
        // open.
        scan.pickFromAlbum(picture("noise.png", 300))
        waitFor { blankjToast() == "识别失败" }
        assertFalse(scan.isFinishing)

        val code = File(app.cacheDir, "invite.png")
        // A real QR code holding a share link with an invite_code parameter is drawn and saved as
        // PNG; only that parameter's value is expected back.
        code.outputStream().use { CodeUtils.createQRCode("https://app.example/share?invite_code=IV77", 400).compress(Bitmap.CompressFormat.PNG, 100, it) }
        scan.pickFromAlbum(code)
        waitFor { scan.isFinishing }
        // The scan result is handed back to registration, which fills the invite field.
        assertEquals("IV77", register.binding.edtInvite.text.toString())
    }

    @Test
    fun webPageByLinkOrTreatyClosesFromItsPage() {
        // The link points at the test server, so the page load stays local.
        val link = server.url() + "/app-api/common/configKey/user_agreement"
        val byLink = start(WebViewActivity::class.java, android.content.Intent(app, WebViewActivity::class.java)
            .putExtra("title", "用户协议").putExtra("link", link))
        assertEquals("用户协议", byLink.text(R.id.center_title))
        assertEquals(link, shadowOf(byLink.view<WebView>(R.id.web_view)).lastLoadedUrl)

        // Agreement content opens a second page that loads the HTML as data, with a style block in
        // front of it.
        byLink.openWebActivity(TreatyBean().apply { name = "隐私政策"; content = "<p>只收集所需信息。</p>" })
        val byTreaty = next() as WebViewActivity
        assertEquals("隐私政策", byTreaty.text(R.id.center_title))
        val web = shadowOf(byTreaty.view<WebView>(R.id.web_view))
        assertEquals("<style>* {font-size:16px;line-height:28px;}</style><p>只收集所需信息。</p>", web.lastLoadDataWithBaseURL.data)

        val bridge = web.getJavascriptInterface("nativeApi") as WebViewActivity.DeviceApiBridge
        // The bridge is called from a separate thread, as a page script would call it. join waits
        // for the call, and waitFor then lets the main thread finish the screen.
        thread { bridge.backPage("""{"type":"backPage"}""") }.join()
        waitFor { byTreaty.isFinishing }
        assertEquals("手动记录完成", latestToast())
    }
}

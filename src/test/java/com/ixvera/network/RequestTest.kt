/*
 * Exercises the network library's ProRequest as app code calls it: a GET built against
 * BaseRequestApi's URL and answered through an ICallback. Each test gives the request a Reply
 * subclass, which records the data or error and whether the callback ran on the main thread. It
 * then waits with await, which also asserts the main thread. The cases cover a parsed and a raw
 * success, a server refusal, a transport failure, the brackets flag that turns empty data into
 * null, and an image upload whose returned path serves the same bytes.
 */
package com.ixvera.network

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.TreatyBean
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.interfaces.CommonBack
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.ImageUploadUtils
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.bean.ImageBean
import com.ixvera.xiangdeng.fitness.user.settings.UserTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** Requests as the app's callers make them: ProRequest, then the reply in their ICallback. */
@RunWith(RobolectricTestRunner::class)
class RequestTest : UserTest() {
    /**
     * A bare AppCompatActivity, built on first use, owns every request that a test makes.
     */
    private val caller by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /** A caller's callback: keeps what reached it, and whether that was on the main thread. */
    abstract class Reply<T> : ICallback<T> {
        var data: T? = null
        var error: String? = null
        var done = false
        var onMain = false
        /**
         * Both callbacks store their value before setting done, so once await sees done the data
         * or error field is already filled.
         */
        override fun onSuccess(response: T) = end { data = response }
        override fun onFail(errorCode: Int, errorMsg: String?) = end { error = errorMsg }
        private fun end(keep: () -> Unit) {
            keep()
            onMain = Looper.myLooper() == Looper.getMainLooper()
            done = true
        }
    }

    private fun request(path: String) = ProRequest.get(caller).setUrl(BaseRequestApi.getUrl(path))

    private fun <R : Reply<*>> R.await(): R = apply {
        waitFor { done }
        assertTrue(onMain)
    }

    @Test
    fun successBringsTheDataOrTheRawText() {
        val bean = object : Reply<MyBaseResponse<String>>() {}
        request("/app-api/common/configKey/voucher_rules").build().getAsync(bean)
        assertTrue(bean.await().data!!.isSucc)
        assertEquals("<p>现金券可在商城抵扣现金。</p>", bean.data!!.data)

        val raw = object : Reply<String>() {}
        request("/app-api/common/configKey/voucher_rules").build().getAsync(raw)
        // With String as the type, the reply body is handed over unparsed, starting with the JSON
        // envelope's code field.
        assertTrue(raw.await().data!!.startsWith("{\"code\":\"1\""))
    }

    @Test
    fun failuresBringTheServersMessageOrTheTransportError() {
        val refused = object : Reply<MyBaseResponse<String>>() {}
        request("/app-api/common/configKey/no_such_key").build().getAsync(refused)
        assertFalse(refused.await().data!!.isSucc)
        assertEquals("配置不存在: no_such_key", refused.data!!.message)

        val unreachable = object : Reply<MyBaseResponse<String>>() {}
        // Port 1 on localhost has no listener, so the failure comes from the connection itself: no
        // data, only a non-empty error message.
        request("http://127.0.0.1:1/app-api/common/configKey/voucher_rules").build().getAsync(unreachable)
        assertNull(unreachable.await().data)
        assertTrue(unreachable.error!!.isNotEmpty())
    }

    @Test
    fun bracketsTurnEmptyDataAndEmptyListsIntoNull() {
        server.addSeed("""{"config": {"blank_page": ""}, "dict": {"empty_dict": []}}""")
        val plain = object : Reply<MyBaseResponse<TreatyBean>>() {}
        request("/app-api/common/configKey/blank_page").build().getAsync(plain)
        // Without the brackets flag, an empty string where a TreatyBean object is expected fails
        // to parse and reaches onFail with this message. With getAsync(true, ...) the same reply
        // succeeds with null data, and an empty list also becomes null.
        assertTrue(plain.await().error!!.startsWith("callback parse exception"))

        val brackets = object : Reply<MyBaseResponse<TreatyBean>>() {}
        request("/app-api/common/configKey/blank_page").build().getAsync(true, brackets)
        assertTrue(brackets.await().data!!.isSucc)
        assertNull(brackets.data!!.data)

        val list = object : Reply<MyBaseResponse<List<TreatyBean>>>() {}
        request("/app-api/common/getDictDataByType").addParam("type", "empty_dict").build().getAsync(true, list)
        assertNull(list.await().data!!.data)
    }

    @Test
    fun filesGoUpAsPartsAndComeBackAsAddresses() {
        newUser("13900000901")
        val file = picture("upload.png", 40)
        var images: List<ImageBean>? = null
        // Only the local file is uploaded; the https address is left out of the result, so one
        // ImageBean comes back, and its path serves the same bytes as the file.
        ImageUploadUtils.getInstance()!!.imageUplad(caller, listOf(file.path, "https://elsewhere.example/a.png"),
            object : CommonBack<List<ImageBean>> {
                override fun getSucc(data: List<ImageBean>) {
                    images = data
                }

                override fun getError(code: String, error: String?) = throw AssertionError(error)
            })
        waitFor { images != null }
        assertEquals(1, images!!.size)
        assertArrayEquals(file.readBytes(), URL(server.url() + images!![0].path).readBytes())
    }
}

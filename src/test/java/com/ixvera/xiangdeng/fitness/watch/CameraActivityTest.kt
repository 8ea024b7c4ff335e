package com.ixvera.xiangdeng.fitness.watch

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import com.yucheng.ycbtsdk.SimulatedWatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The phone's camera worked from the watch: opened, fired and closed there. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest : WatchTest() {

    @Test
    fun theWatchOpensTheCameraFiresItsShutterAndClosesIt() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val watch = connect()
        start(WatchInfoActivity::class.java)
        watch.sendToApp(SimulatedWatch.CAMERA, 1)
        val camera = next() as CameraActivity
        settle { watch.inCameraMode() }
        // The phone's camera gets ready (CameraX starts in the background) before the wearer fires it.
        ProcessCameraProvider.getInstance(camera).get(10, TimeUnit.SECONDS)
        pass(200)
        assertTrue(watch.pressShutter())
        settle { toast()?.startsWith("拍照失败") == true }
        watch.sendToApp(SimulatedWatch.CAMERA, 0)
        settle { camera.isFinishing }
    }
}

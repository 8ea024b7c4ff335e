/*
 * Walks the plan setup flow: the body data screens, the frequency and diet choices, the goal with
 * its member gate, plan matching and confirming, feedback on a plan, receiver cleanup and the case
 * with no plan. Tests use login, call, route, click, views and next from the base class. They seed
 * body data through the API and read back what each step saved. drag sends three touch events to
 * move a view sideways by dx.
 */
package com.ixvera.xiangdeng.fitness.exercise

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.exercise.achievegoal.AchieveGoalActivity
import com.ixvera.xiangdeng.fitness.exercise.checkout.CheckoutDietExercisePlanActivity
import com.ixvera.xiangdeng.fitness.exercise.checkout.restcheckout.RestCheckoutDietExercisePlanActivity
import com.ixvera.xiangdeng.fitness.exercise.dietarytype.DietaryTypesActivity
import com.ixvera.xiangdeng.fitness.exercise.height.HeightActivity
import com.ixvera.xiangdeng.fitness.exercise.improveinfomation.ImproveInformationActivity
import com.ixvera.xiangdeng.fitness.exercise.motionfrequency.MotionFrequencyActivity
import com.ixvera.xiangdeng.fitness.exercise.plangenerator.PlanGeneratorActivity
import com.ixvera.xiangdeng.fitness.exercise.targetweight.TargetWeightActivity
import com.ixvera.xiangdeng.fitness.exercise.weight.WeightActivity
import com.ixvera.xiangdeng.fitness.home.HomeTest
import com.ixvera.xiangdeng.fitness.mine.vip.VipHomeActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExerciseTest : HomeTest() {
    /**
     * The user's first dietary record, as the steps saved it.
     */
    private fun dietaryInfo() = call("/app-api/user/dietaryInfo/list")!!.asJsonArray[0].asJsonObject

    private fun drag(view: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        // The pointer goes down at x 500, then moves and lifts at 500 + dx, all with one time
        // stamp; with a dx of 200 it ends at 700.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 500f + dx, MotionEvent.ACTION_UP to 500f + dx)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
        }
        waitFor { true }
    }

    /** Sex and birthday, height, weight with its BMI and the BMI's explanation, then the target weight, each with its check. */
    @Test
    fun bodySteps() {
        login()
        val info = route("/exercise/information") as ImproveInformationActivity
        // Going on with no birthday is refused with a toast.
        click(info.binding.tvNext)
        assertEquals("请选择生日", latestToast())
        click(info.binding.tvBirthday)
        // The picker's finish button, the only tv_finish in the window, accepts the preset date.
        click(views(info.window.decorView, R.id.tv_finish).single())
        assertEquals("1991-01-01", info.binding.tvBirthday.text.toString())
        click(info.binding.tvNext)

        val height = next() as HeightActivity
        // The height screen starts at 170 cm, and next saves that value.
        waitFor { height.binding.tvSelect.text.toString() == "170cm" }
        click(height.binding.tvNext)

        val weight = next() as WeightActivity
        waitFor { weight.binding.tvBimDes.text.isNotEmpty() }
        // A third BMI value view is shown, and tapping the current BMI opens an explanation that
        // mentions BMI.
        assertEquals(View.VISIBLE, weight.binding.tvBimValue3.visibility)
        click(weight.binding.tvCurrentBim)
        waitFor { views(weight.window.decorView, R.id.tv_content).any { (it as TextView).text.contains("BMI") } }
        click(weight.binding.tvNext)

        val target = next() as TargetWeightActivity
        waitFor { target.binding.tvCurrentWeight.text.toString() == "120.0斤" }
        click(target.binding.tvNext)
        // Going on with the target equal to the current weight is refused.
        assertEquals("目标体重，需小于当前体重", latestToast())
        // A 200-pixel drag on the decimal scale sets a loss of 2.0, so the saved target is 120.0 −
        // 2.0 = 118.0, as checked below.
        drag(target.binding.decimal, 200f)
        assertEquals("2.0", target.binding.tvTargetWeightLoss.text.toString())
        click(target.binding.tvNext)
        assertTrue(next() is MotionFrequencyActivity)
        val saved = dietaryInfo()
        assertEquals("1991-01-01", saved["birthday"].asString)
        assertEquals(170, saved["height"].asInt)
        assertEquals(118.0, saved["targetWeight"].asDouble, 0.01)
    }

    /** Exercise frequency and diet type (each a required choice), the goal in 斤, the member gate, the plan for the BMI (110 斤 at 170 cm: 19) and its confirmation. */
    @Test
    fun planSteps() {
        login()
        // Body data of 110 at 170 cm with a target of 100 feeds the goal screen later on.
        call("/app-api/user/dietaryInfo/add", """{"sex":1,"birthday":"1990-01-01","height":170,"currentWeight":110,"targetWeight":100}""")
        val frequency = start(MotionFrequencyActivity::class.java)
        waitFor { frequency.binding.recyclerView.adapter?.itemCount == 2 }
        // the title that centerTitle reaches is the one on the bar shown
        assertEquals("制定计划", frequency.centerTitle!!.text.toString())
        click(frequency.binding.tvNext)
        assertEquals("请选择运动频率", latestToast())
        // Row 1 of the two frequency choices is picked, and the test later expects exercise 322 to
        // be saved.
        click(views(frequency.binding.recyclerView, R.id.root)[1])
        click(frequency.binding.tvNext)

        val diet = next() as DietaryTypesActivity
        waitFor { diet.binding.recycler.adapter?.itemCount == 2 }
        click(diet.binding.tvNext)
        assertEquals("请选择你的膳食类型", latestToast())
        views(diet.binding.recycler, 0)
        click(diet.binding.recycler.getChildAt(0))
        click(diet.binding.tvNext)

        val goal = next() as AchieveGoalActivity
        // The goal screen shows a loss from 110.0 to 100.0.
        waitFor { goal.binding.tvIndicator.text.toString() == "减重" }
        assertEquals("110.0", goal.binding.tvCurrentWeight.text.toString())
        assertEquals("100.0", goal.binding.tvAnimWeight.text.toString())
        click(goal.binding.tvNext)
        // Without a membership, next leads to the membership screen.
        assertTrue(next() is VipHomeActivity)

        // Once a membership order is paid, the same button goes on to the generator.
        val order = call("/app-api/member/memberOrder/submitOrder", """{"memberId":"221"}""")!!.asJsonObject["orderId"].asString
        assertTrue(server.markPaid(order))
        click(goal.binding.tvNext)
        assertTrue(next() is PlanGeneratorActivity)
        // next gets a larger wait argument, 15_000, for the checkout screen that the generator
        // opens.
        val checkout = next(15_000) as CheckoutDietExercisePlanActivity
        // the plan is matched once the screen has read the body data and its BMI: confirm until it is
        waitFor { checkout.binding.tvSure.performClick(); checkout.isFinishing }
        // Confirming the plan also closes the goal screen.
        assertTrue(goal.isFinishing)
        // The confirmed plan is saved on the server, along with the frequency and diet ids chosen
        // earlier.
        assertEquals("332", call("/app-api/user/planRecord/list")!!.asJsonArray[0].asJsonObject["planId"].asString)
        val saved = dietaryInfo()
        assertEquals("322", saved["exercise"].asString)
        assertEquals("323", saved["dietaryType"].asString)
    }

    /** A new plan in place of the current one: the reason goes to the server as feedback, then the plan is confirmed. */
    @Test
    fun feedbackOnAPlan() {
        login()
        // With body data on file, the match call has a plan to return.
        call("/app-api/user/dietaryInfo/add", """{"height":170,"currentWeight":150,"targetWeight":130}""")
        val plan = call("/app-api/cookbook/plan/mate")!!
        // The rest screen gets the plan id, the reason and the matched plan as extras, with the
        // plan parsed from the match reply into MatchPlan.
        val rest = start(RestCheckoutDietExercisePlanActivity::class.java, Intent(app, RestCheckoutDietExercisePlanActivity::class.java)
            .putExtra("planId", "332").putExtra("reason", "太难坚持").putExtra("matchPlan", Gson().fromJson(plan, MatchPlan::class.java)))
        click(rest.binding.tvSure)
        waitFor { rest.isFinishing }
        // The reason reaches the feedback list, and one plan record is added.
        assertEquals("太难坚持", call("/app-api/plan/feedback/list")!!.asJsonArray[0].asJsonObject["reason"].asString)
        waitFor { call("/app-api/user/planRecord/list")!!.asJsonArray.size() == 1 }
    }

    /** A step screen that is closed stops listening for network changes. */
    @Test
    fun aClosedStepLeavesNoNetworkReceiver() {
        login()
        val frequency = Robolectric.buildActivity(MotionFrequencyActivity::class.java).setup()
        // The receiver is read before destroy and must then be absent from the app's registered
        // receivers.
        val receiver = frequency.get().networkChangeReceiver
        frequency.destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === receiver })
    }

    /** Without body data no plan matches. */
    @Test
    fun noPlan() {
        login()
        val order = call("/app-api/member/memberOrder/submitOrder", """{"memberId":"221"}""")!!.asJsonObject["orderId"].asString
        server.markPaid(order)
        // No body data has been added for this user, so next finds no plan even with a membership.
        val goal = start(AchieveGoalActivity::class.java)
        click(goal.binding.tvNext)
        // showedToast checks every toast shown, not only the latest one.
        waitFor { ShadowToast.showedToast("无可用计划") }
    }
}

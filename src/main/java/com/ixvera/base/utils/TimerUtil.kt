/*
 * Drives on-screen countdowns on Android TextViews, and also offers two static helpers: a
 * six-digit random code and a seconds-to-date formatter. Each instance holds up to four
 * CountDownTimer objects, and each one writes into views that the chosen constructor stores in
 * fields. One is a fixed 60-second timer with a suffix label, one is an H:M:S timer ticking each
 * second, one is an H:M:S plus millisecond timer ticking every millisecond, and one is a lazily
 * built 60-second plain-number timer. The two H:M:S timers take their length from the shared
 * companion value millisInFuture when the constructor runs, so that value must be set first. When
 * a timer finishes, it re-enables its view and calls the optional OnTimeFinishCallback; onDestroy
 * cancels the timers and drops the references.
 */
package com.ixvera.base.utils

import android.os.CountDownTimer
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/**
 * Holds the views and timers for one screen; the timers start only when one of the start methods
 * below is called.
 */
class TimerUtil {
    private var textView: TextView? = null
    /**
     * This is built as a property initializer, so it already exists before any constructor body
     * runs; textView is still null then, which is harmless because onTick fires only after
     * timers() starts it. It runs for 60000 ms and ticks every 1000 ms.
     */
    var timer: CountDownTimer? = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Disabling the view on every tick keeps it from taking clicks while the countdown
            // runs; onFinish turns it back on.
            textView!!.isEnabled = false
            // isSpecial is set only by the (TextView, Boolean) constructor and picks the label
            // form. With 42500 ms left, the plain form shows "42s" and the special form puts 42
            // inside the fixed prefix and parentheses.
            if (!isSpecial) {
                textView!!.text = "" + millisUntilFinished / 1000 + "s"
            } else {
                textView!!.text = "重新获取(" + millisUntilFinished / 1000 + "s)"
            }
        }

        override fun onFinish() {
            textView!!.isEnabled = true
            // Puts back the fixed label so the view reads as a fresh action again, then tells the
            // listener the countdown is over.
            textView!!.text = "获取验证码"
            if (onTimeFinishCallback != null) {
                onTimeFinishCallback!!.onFinish()
            }
        }
    }
    /**
     * Counts down HH:MM:SS once a second into textView. Each constructor sets it, and onDestroy
     * nulls it.
     */
    var halfHourTimer: CountDownTimer? = null
    /**
     * Declared without an initializer; every constructor assigns it, so it is non-null for the
     * whole life of the object, and onDestroy only cancels it.
     */
    var halfMillsecondTimer: CountDownTimer


    private var tvHour: TextView? = null
    private var tvMinute: TextView? = null
    private var tvSecond:TextView? = null
    private var tvMillisecond:TextView? = null
    private var connectTimer: CountDownTimer? = null
    /**
     * Optional text put in front of the H:M:S string; only the (TextView, String) constructor sets
     * it.
     */
    private var mContent:String?=null
    private var isSpecial = false

    companion object {
        /**
         * Shared by every instance: each constructor reads it once to size its two H:M:S timers,
         * so changing it later does not change timers that already exist.
         */
        var millisInFuture: Long = 0
         /**
          * The range 0..5 is inclusive, so six random digits 0–9 are joined. Leading zeros are
          * kept, as in "042917".
          */
         fun getNum():String{
            val stringBuilder = StringBuilder()
            val random = Random()
            for (i in 0..5) {
                stringBuilder.append(random.nextInt(10))
            }
            return stringBuilder.toString()
        }

         /**
          * Reads the string as a count of Unix seconds and formats it in the default time zone
          * with two spaces between date and time. Text that is not numeric throws
          * NumberFormatException from the conversions.
          */
         fun times(time:String):String {
            val format = SimpleDateFormat("yyyy-MM-dd  HH:mm")
            val timeLong = time.toLong()
            val timeInt = time.toInt()
            // Multiplying the Int by 1000L widens the product to Long before it overflows; for
            // example, 90 becomes 90000 ms.
            return format.format(Date(timeInt * 1000L))//要乘于1000.得到的是毫秒的值
        }
    }

    /**
     * Single-view form: both H:M:S timers are built from the current millisInFuture, and only
     * textView is stored.
     */
    constructor(tv: TextView?) {
        // Ticks every 1000 ms; a millisInFuture of 0 makes the timer finish as soon as it starts.
        halfHourTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 3723456 ms left, hour = 1, minute = 123456 / 60000 = 2, and second
                // = 3456 / 1000 = 3, which gives "01:02:03".
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var secoud = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / (1000)
                if (secoud >= 60) {
                    minute += secoud / 60
                    secoud = secoud % 60
                }
                if (minute >= 60) {
                    hour += minute / 60
                    minute = minute % 60
                }
                // Values under 10 get a leading zero, while hours of 100 or more print in full,
                // for example "120:00:05".
                val time =
                    (if (hour < 10) "0$hour" else hour.toString() + "") + ":" + (if (minute < 10) "0$minute" else minute.toString() + "") + ":" + if (secoud < 10) "0$secoud" else secoud.toString() + ""
                // With mContent non-empty per StringUtils.isEmpty, the view shows mContent
                // directly followed by the time, with no separator added.
                if (!StringUtils.isEmpty(mContent)){
                    textView!!.text = mContent+time
                }else{
                    textView!!.text = time
                }
            }

            override fun onFinish() {
                textView!!.isEnabled = true
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback!!.onFinish()
                }
            }
        }

        // A 1 ms interval asks for a tick on nearly every frame. The real rate is limited by the
        // main-thread Handler, so some millisecond values are skipped.
        halfMillsecondTimer=object : CountDownTimer(millisInFuture, 1) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var mintue = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var second = (millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000) / 1000
                // The remainder under one second, shown without padding, so 5 ms displays as "5"
                // rather than "005".
                var millisecond = millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000 - second * 1000
                if (second >= 60) {
                    mintue += second / 60
                    second = second % 60
                }
                if (mintue >= 60) {
                    hour += mintue / 60
                    mintue = mintue % 60
                }
                val sHour = if (hour < 10) "0$hour" else hour.toString() + ""
                val sMinute= if (mintue < 10) "0$mintue" else mintue.toString() + ""
                val sSecond=if (second < 10) "0$second" else second.toString() + ""
                val time = sHour + ":" +sMinute+":"+ sSecond
                // Each field view is optional; a null one is skipped, so callers can show only the
                // parts they need.
                if (tvHour!=null){
                    tvHour!!.text=sHour
                }
                if (tvMinute!=null){
                    tvMinute!!.text=sMinute
                }
                if (tvSecond!=null){
                    tvSecond!!.text=sSecond
                }
                if (tvMillisecond!=null){
                    tvMillisecond!!.text=millisecond.toString() + ""
                }

            }

            // Unlike the one-second timer, this one calls no OnTimeFinishCallback; it only
            // re-enables the four views.
            override fun onFinish() {
                tvHour!!.isEnabled = true
                tvMinute!!.isEnabled = true
                tvSecond!!.isEnabled=true
                tvMillisecond!!.isEnabled=true
            }
        }

        this.textView = tv
    }

    /**
     * Same timers as the single-view form; isSpecial affects only the 60-second timer's label.
     */
    constructor(tv: TextView?, isSpecial: Boolean) {
        halfHourTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var secoud = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / (1000)
                if (secoud >= 60) {
                    minute += secoud / 60
                    secoud = secoud % 60
                }
                if (minute >= 60) {
                    hour += minute / 60
                    minute = minute % 60
                }
                val time =
                    (if (hour < 10) "0$hour" else hour.toString() + "") + ":" + (if (minute < 10) "0$minute" else minute.toString() + "") + ":" + if (secoud < 10) "0$secoud" else secoud.toString() + ""
                if (!StringUtils.isEmpty(mContent)){
                    textView!!.text = mContent+time
                }else{
                    textView!!.text = time
                }
            }

            override fun onFinish() {
                textView!!.isEnabled = true
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback!!.onFinish()
                }
            }
        }
        halfMillsecondTimer=object : CountDownTimer(millisInFuture, 1) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var mintue = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var second = (millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000) / 1000
                var millisecond = millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000 - second * 1000
                if (second >= 60) {
                    mintue += second / 60
                    second = second % 60
                }
                if (mintue >= 60) {
                    hour += mintue / 60
                    mintue = mintue % 60
                }
                val sHour = if (hour < 10) "0$hour" else hour.toString() + ""
                val sMinute= if (mintue < 10) "0$mintue" else mintue.toString() + ""
                val sSecond=if (second < 10) "0$second" else second.toString() + ""
                val time = sHour + ":" +sMinute+":"+ sSecond
                if (tvHour!=null){
                    tvHour!!.text=sHour
                }
                if (tvMinute!=null){
                    tvMinute!!.text=sMinute
                }
                if (tvSecond!=null){
                    tvSecond!!.text=sSecond
                }
                if (tvMillisecond!=null){
                    tvMillisecond!!.text=millisecond.toString() + ""
                }

            }

            override fun onFinish() {
                tvHour!!.isEnabled = true
                tvMinute!!.isEnabled = true
                tvSecond!!.isEnabled=true
                tvMillisecond!!.isEnabled=true
            }
        }

        this.textView = tv
        // The assignment runs after the timers are created, which is fine because it is read only
        // inside onTick.
        this.isSpecial = isSpecial
    }

    /**
     * Same as the single-view form, plus a prefix for the once-a-second H:M:S display.
     */
    constructor(tv: TextView?, content: String?) {
        halfHourTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var secoud = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / (1000)
                if (secoud >= 60) {
                    minute += secoud / 60
                    secoud = secoud % 60
                }
                if (minute >= 60) {
                    hour += minute / 60
                    minute = minute % 60
                }
                val time =
                    (if (hour < 10) "0$hour" else hour.toString() + "") + ":" + (if (minute < 10) "0$minute" else minute.toString() + "") + ":" + if (secoud < 10) "0$secoud" else secoud.toString() + ""
                if (!StringUtils.isEmpty(mContent)){
                    textView!!.text = mContent+time
                }else{
                    textView!!.text = time
                }
            }

            override fun onFinish() {
                textView!!.isEnabled = true
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback!!.onFinish()
                }
            }
        }
        halfMillsecondTimer=object : CountDownTimer(millisInFuture, 1) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var mintue = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var second = (millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000) / 1000
                var millisecond = millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000 - second * 1000
                if (second >= 60) {
                    mintue += second / 60
                    second = second % 60
                }
                if (mintue >= 60) {
                    hour += mintue / 60
                    mintue = mintue % 60
                }
                val sHour = if (hour < 10) "0$hour" else hour.toString() + ""
                val sMinute= if (mintue < 10) "0$mintue" else mintue.toString() + ""
                val sSecond=if (second < 10) "0$second" else second.toString() + ""
                val time = sHour + ":" +sMinute+":"+ sSecond
                if (tvHour!=null){
                    tvHour!!.text=sHour
                }
                if (tvMinute!=null){
                    tvMinute!!.text=sMinute
                }
                if (tvSecond!=null){
                    tvSecond!!.text=sSecond
                }
                if (tvMillisecond!=null){
                    tvMillisecond!!.text=millisecond.toString() + ""
                }

            }

            override fun onFinish() {
                tvHour!!.isEnabled = true
                tvMinute!!.isEnabled = true
                tvSecond!!.isEnabled=true
                tvMillisecond!!.isEnabled=true
            }
        }
        this.textView = tv
        // Stored after the timer objects are built; onTick reads the field on each tick, so the
        // prefix shows from the first tick.
        this.mContent=content
    }

    /**
     * Split-view form for the millisecond timer, which fills hour, minute, second and millisecond
     * views separately.
     */
    constructor(tvHour: TextView?, tvMinute: TextView?, tvSecond: TextView?,tvMillisecond:TextView?) {
        halfHourTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var secoud = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / (1000)
                if (secoud >= 60) {
                    minute += secoud / 60
                    secoud = secoud % 60
                }
                if (minute >= 60) {
                    hour += minute / 60
                    minute = minute % 60
                }
                val time =
                    (if (hour < 10) "0$hour" else hour.toString() + "") + ":" + (if (minute < 10) "0$minute" else minute.toString() + "") + ":" + if (secoud < 10) "0$secoud" else secoud.toString() + ""
                if (!StringUtils.isEmpty(mContent)){
                    textView!!.text = mContent+time
                }else{
                    textView!!.text = time
                }
            }

            override fun onFinish() {
                textView!!.isEnabled = true
                if (onTimeFinishCallback != null) {
                    onTimeFinishCallback!!.onFinish()
                }
            }
        }
        // the views are read from the fields so that onDestroy can detach them
        halfMillsecondTimer=object : CountDownTimer(millisInFuture, 1) {
            override fun onTick(millisUntilFinished: Long) {
                var hour = millisUntilFinished / (1000 * 60 * 60)
                var mintue = (millisUntilFinished - hour * 60 * 60 * 1000) / (1000 * 60)
                var second = (millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000) / 1000
                var millisecond = millisUntilFinished - hour * 60 * 60 * 1000 - mintue * 60 * 1000 - second * 1000
                if (second >= 60) {
                    mintue += second / 60
                    second = second % 60
                }
                if (mintue >= 60) {
                    hour += mintue / 60
                    mintue = mintue % 60
                }
                val sHour = if (hour < 10) "0$hour" else hour.toString() + ""
                val sMinute= if (mintue < 10) "0$mintue" else mintue.toString() + ""
                val sSecond=if (second < 10) "0$second" else second.toString() + ""
                val time = sHour + ":" +sMinute+":"+ sSecond
                // The qualified names point at the class fields; without them, tvHour here would
                // bind to the constructor parameter of the same name.
                if (this@TimerUtil.tvHour!=null){
                    this@TimerUtil.tvHour!!.text=sHour
                }
                if (this@TimerUtil.tvMinute!=null){
                    this@TimerUtil.tvMinute!!.text=sMinute
                }
                if (this@TimerUtil.tvSecond!=null){
                    this@TimerUtil.tvSecond!!.text=sSecond
                }
                if (this@TimerUtil.tvMillisecond!=null){
                    this@TimerUtil.tvMillisecond!!.text=millisecond.toString() + ""
                }

            }

            override fun onFinish() {
                this@TimerUtil.tvHour!!.isEnabled = true
                this@TimerUtil.tvMinute!!.isEnabled = true
                this@TimerUtil.tvSecond!!.isEnabled=true
                this@TimerUtil.tvMillisecond!!.isEnabled=true
            }
        }
        // The fields are set after the timer is built but before it can be started, so the first
        // tick already sees them.
        this.tvHour = tvHour
        this.tvMinute = tvMinute
        this.tvSecond = tvSecond
        this.tvMillisecond=tvMillisecond
    }

    /**
     * Receives the end of timer, halfHourTimer and connectTimer; halfMillsecondTimer never calls
     * it.
     */
    interface OnTimeFinishCallback {
        fun onFinish()
    }

    private var onTimeFinishCallback: OnTimeFinishCallback? = null

    /**
     * The field is read only when a timer finishes, so a listener set after start still gets the
     * call.
     */
    fun setOnTimeFinishCallback(onTimeFinishCallback: OnTimeFinishCallback?) {
        this.onTimeFinishCallback = onTimeFinishCallback
    }


    /**
     * Starts the fixed 60-second labelled countdown.
     */
    fun timers() {
        timer!!.start()
    }

    /**
     * Starts the once-a-second H:M:S countdown sized by millisInFuture at construction.
     */
    fun halfHourTimers() {
        halfHourTimer!!.start()
    }

    /**
     * Starts the per-millisecond countdown.
     */
    fun halfMillSecondTimers() {
        halfMillsecondTimer.start()
    }

    /**
     * Builds connectTimer on the first call only; later calls start the same instance again.
     */
    fun startTimer() {
        if (connectTimer == null) {
            connectTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    textView!!.isEnabled = false
                    // Shows just the whole seconds with no suffix, for example "37" at 37900 ms.
                    textView!!.text = "" + millisUntilFinished / 1000
                }

                override fun onFinish() {
                    textView!!.isEnabled = true
                    // Ends on "0" rather than a label, so the view keeps a numeric display.
                    textView!!.text = "0"
                    if (onTimeFinishCallback != null) {
                        onTimeFinishCallback!!.onFinish()
                    }
                }
            }
        }
        connectTimer!!.start()
    }

    /**
     * Stops every timer so no tick writes to a view after this. Because timer and halfHourTimer
     * become null, timers() and halfHourTimers() need a new instance afterwards.
     */
    fun onDestroy() {
        // The reset is on the companion, so any TimerUtil built after this gets zero-length H:M:S
        // timers unless millisInFuture is set again.
        millisInFuture = 0
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (connectTimer != null) {
            connectTimer!!.cancel()
            connectTimer = null
        }
        // No null check is needed because this property is non-nullable.
        halfMillsecondTimer.cancel()
        if (halfHourTimer != null) {
            halfHourTimer!!.cancel()
            halfHourTimer = null
            // The views are cleared only inside this branch, which runs on the first onDestroy
            // call while halfHourTimer is still non-null.
            tvHour = null
            tvMinute = null
            tvSecond = null
            tvMillisecond = null
        }
    }


}

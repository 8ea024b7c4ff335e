/*
 * Draws a horizontal progress bar: a rounded outline, a rounded fill whose length follows the
 * progress, a circle at the fill's leading edge, and a pill-shaped text box below it that follows
 * the circle but is pushed back inside the view's edges. XML attributes read in the two-argument
 * constructor set colours, sizes and the progress values, and the paints are built from them
 * afterwards. onMeasure stores the width that all of onDraw's coordinates depend on. setProgress
 * and setText change state and request a redraw.
 */
package com.ixvera.base.widget.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.ixvera.base.R

class WordsProgressBar : View {
    private val TAG = "WordsProgressBar"
    private var mProgress_outline_color = Color.WHITE //描边颜色
    private var mProgress_color = Color.WHITE //进度条颜色
    private var mProgress_circle_color = -0x2E0B22 //最顶端圆的颜色
    private var mProgress_text_color = Color.WHITE //文本区域字体颜色
    private var mProgress_text_bg_color = 0x50FFFFFF //文本区域背景色
    /**
     * These defaults are raw pixels. XML values replace them through getDimension and are cut down
     * to whole pixels.
     */
    private var mProgress_circle_height = 56f //最顶端圆直径
    private var mProgress_height = 40f //总体进度外框的高度
    private var mProgress_bar_height = 30f //进度条自身的高度
    private var mProgress_text_height = 35f //文本区域高度
    private var mProgress_text_paddingH = 25f //文本区域边框到字符串x轴的距离
    private var mProgress_text_paddingV = 0f //文本区域边框到字符串y轴的距离

    /**
     * Volatile lets a value written by setProgress on another thread be seen by onDraw on the UI
     * thread, since the redraw is requested with postInvalidate.
     */
    @Volatile
    private var mProgress_progress_bar = 0f //显示进度

    private var mProgress_text_size = 32f //字体大小

    /**
     * Drawn as given. Only the attribute reader derives it from the progress, so setProgress
     * leaves it unchanged.
     */
    private var mText = ""

    /**
     * Divisor in every position formula in onDraw, and the upper bound in setProgress.
     */
    private var mMaxProgress = 100f

    /**
     * Set only in onMeasure. Until then it is 0 and the drawing geometry would be negative.
     */
    private var mProgressWidth = 0

    //---paint画笔
    private var mOutLinePaint: Paint? = null
    private var mProgressPaint: Paint? = null
    private var mCirClePaint: Paint? = null
    private var mTextBgPain: Paint? = null
    private var mTextPain: Paint? = null

    constructor(context: Context?) : super(context) {
        Log.d(TAG, "WordsProgressBar: 1")
        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Log.d(TAG, "WordsProgressBar: 2")
        // Attributes must be read before initPaints, because the paints copy the colour and
        // text-size fields when they are created.
        initDefStyleAttr(attrs)
        initPaints()
    }

    /**
     * Each paint copies the current field values once. Changing a colour field later does not
     * reach its paint.
     */
    private fun initPaints() {
        mOutLinePaint = Paint()
        mOutLinePaint!!.color = mProgress_outline_color
        mOutLinePaint!!.isAntiAlias = true
        mOutLinePaint!!.strokeWidth = 2f
        mOutLinePaint!!.style = Paint.Style.FILL

        mProgressPaint = Paint()
        mProgressPaint!!.color = mProgress_color
        mProgressPaint!!.isAntiAlias = true
        mProgressPaint!!.style = Paint.Style.FILL

        mCirClePaint = Paint()
        mCirClePaint!!.color = mProgress_circle_color
        mCirClePaint!!.isAntiAlias = true

        mTextBgPain = Paint()
        mTextBgPain!!.color = mProgress_text_bg_color
        mTextBgPain!!.isAntiAlias = true

        mTextPain = Paint()
        mTextPain!!.color = mProgress_text_color
        mTextPain!!.isAntiAlias = true
        mTextPain!!.textSize = mProgress_text_size
        mTextPain!!.textAlign = Paint.Align.CENTER
        mTextPain!!.textSize = mProgress_text_size
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Log.d(TAG, "WordsProgressBar: 3")
        // Builds the paints from the default field values only.
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        Log.d(TAG, "WordsProgressBar: 4")
        initPaints()
    }

    private fun initDefStyleAttr(attrs: AttributeSet?) {
        // Each attribute falls back to the field's current value, so a missing attribute keeps the
        // default.
        val mTypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.WordsProgress
            )
        mProgress_outline_color = mTypedArray.getColor(
            R.styleable.WordsProgress_hProgress_outline_color,
            mProgress_outline_color
        )
        mProgress_color =
            mTypedArray.getColor(R.styleable.WordsProgress_hProgress_color, mProgress_color)
        mProgress_circle_color = mTypedArray.getColor(
            R.styleable.WordsProgress_hProgress_circle_color,
            mProgress_circle_color
        )
        mProgress_text_color = mTypedArray.getColor(
            R.styleable.WordsProgress_hProgress_text_color,
            mProgress_text_color
        )
        mProgress_text_bg_color = mTypedArray.getColor(
            R.styleable.WordsProgress_hProgress_text_bg_color,
            mProgress_text_bg_color
        )
        mProgress_circle_height = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_circle_height,
            mProgress_circle_height
        )
            .toInt().toFloat()
        mProgress_height = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_height,
            mProgress_height
        ).toInt().toFloat()
        mProgress_bar_height = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_bar_height,
            mProgress_bar_height
        ).toInt().toFloat()
        mProgress_text_height = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_text_height,
            mProgress_text_height
        ).toInt().toFloat()
        mProgress_text_size = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_text_size,
            mProgress_text_size
        ).toInt().toFloat()
        mProgress_text_paddingH = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_text_paddingH,
            mProgress_text_paddingH
        ).toInt().toFloat()
        mProgress_text_paddingV = mTypedArray.getDimension(
            R.styleable.WordsProgress_hProgress_text_paddingV,
            mProgress_text_paddingV
        ).toInt().toFloat()
        // Progress and max are read as integers and stored as floats.
        mProgress_progress_bar = mTypedArray.getInteger(
            R.styleable.WordsProgress_hProgress_progress_bar,
            mProgress_progress_bar.toInt()
        ).toFloat()
        mMaxProgress = mTypedArray.getInteger(
            R.styleable.WordsProgress_hProgress_maxProgress,
            mMaxProgress.toInt()
        ).toFloat()
        // Shows the starting progress as a number, for example "40" for a progress attribute of
        // 40.
        mText = getProgress().toString()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored. The height is the circle diameter plus the text box height,
        // 56 + 35 = 91 by default, and the width is the spec's size in any mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        mProgressWidth = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(
            mProgressWidth, (mProgress_text_height + mProgress_circle_height).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var textbgLeft = 0f
        var textbgRight = 0f
        val mTextRect = Rect()
        mTextPain!!.getTextBounds(
            mText,
            0,
            mText.length,
            mTextRect
        )
        // Integer bounds, so minWidthTxt / 2 below uses integer division.
        val minWidthTxt = mTextRect.width()
        val minHeightTxt = mTextRect.height()
        //-------------------------------一些必要的坐标参数
        val mProgress_progress_x: Float = (mProgress_circle_height / 2) //外框左上角x轴坐标
        val mProgress_progress_y: Float =
            ((mProgress_circle_height - mProgress_height) / 2) //外框左上角y轴坐标
        val mProgress_inner_progress_x: Float =
            ((mProgress_height - mProgress_bar_height) / 2) // 内部进度相对外框的x偏移
        val mProgress_inner_progress_y: Float =
            ((mProgress_height - mProgress_bar_height) / 2) // 内部进度相对外框的y偏移
        // Length the fill can grow past its minimum, which is a single bar-height circle. With the
        // defaults the outline starts at x 28 and y 8, the inner offset is 5, and a width of 496
        // gives L = 496 - 66 - 30 = 400.
        val mProgress_inner_progress_L: Float =
            mProgressWidth - (mProgress_progress_x + mProgress_inner_progress_x) * 2 - mProgress_bar_height //长度
        // Centre of the fill's rounded right end. For width 496, progress 50 and max 100: 28 + 5 +
        // 200 + 15 = 248, the middle of the view. Progress 0 gives 48.
        val mProgress_circle_x =
            mProgress_progress_x + mProgress_inner_progress_x + getProgress() * mProgress_inner_progress_L / mMaxProgress + mProgress_bar_height / 2

        //-------------------------------背景矫正逻辑重点
        if (mProgress_circle_x - minWidthTxt / 2 - mProgress_text_paddingH < 0) { //文本区超出了边界
            // Left clamp. With a text width of 40 and padding 25 the box spans 45 either side of
            // the centre. A circle at 30 would start the box at -15, so it is pinned to 0..90.
            textbgLeft = 0f
            textbgRight =
                textbgLeft + minWidthTxt + 2 * mProgress_text_paddingH
        } else if (mProgress_circle_x + minWidthTxt / 2 + mProgress_text_paddingH >= mProgressWidth) {  //文本区超出了边界
            // Right clamp, the mirror case: the box is pinned to end at the view's right edge.
            textbgRight = mProgressWidth.toFloat()
            textbgLeft =
                textbgRight - 2 * mProgress_text_paddingH - minWidthTxt
        } else {  //文本区无须校准
            // The box fits, so it is centred under the circle, for example 3..93 for a circle at
            // 48.
            textbgLeft = (mProgress_circle_x - minWidthTxt / 2
                    - mProgress_text_paddingH)
            textbgRight = (mProgress_circle_x + minWidthTxt / 2 + mProgress_text_paddingH)
        }
        // The text box sits below the circle's full diameter, so it never overlaps the bar area.
        val textbgTop = mProgress_circle_height
        val textbgBottom =
            textbgTop + mProgress_text_height
        //-------------------------------开始绘制
        canvas.drawRoundRect(
            RectF(
                textbgLeft,
                textbgTop,
                textbgRight,
                textbgBottom
            ), mProgress_text_height / 2,
            mProgress_text_height / 2, mTextBgPain!!
        )
        val fontMetrics = mTextPain!!.fontMetrics
        // Centres the glyphs vertically in the text box. Half the font height (descent minus the
        // negative ascent) is added below the box centre, then the descent is taken off to reach
        // the baseline.
        val baseline =
            (mProgress_circle_height + mProgress_text_height / 2
                    + ((fontMetrics.descent - fontMetrics.ascent) / 2) - fontMetrics.descent)
        canvas.drawText(
            mText, (textbgLeft + textbgRight) / 2,
            baseline, mTextPain!!
        )
        // Drawn after the text box and before the fill and circle. Later shapes paint over earlier
        // ones.
        canvas.drawRoundRect(
            RectF(
                mProgress_progress_x,
                mProgress_progress_y,
                mProgressWidth - mProgress_progress_x,
                mProgress_progress_y + mProgress_height
            ),
            mProgress_height / 2,
            mProgress_height / 2,
            mOutLinePaint!!
        )
        // The fill's right edge is the progress length plus one bar height. At progress 0 it is a
        // 30-pixel circle; at the maximum it ends at 463, 5 inside the outline's 468.
        canvas.drawRoundRect(
            RectF(
                mProgress_progress_x + mProgress_inner_progress_x,
                mProgress_progress_y + mProgress_inner_progress_y,
                mProgress_progress_x + mProgress_inner_progress_x + getProgress() * mProgress_inner_progress_L / mMaxProgress + mProgress_bar_height,
                mProgress_progress_y + mProgress_inner_progress_y + mProgress_bar_height
            ),
            mProgress_bar_height / 2,
            mProgress_bar_height / 2,
            mProgressPaint!!
        )
        // Drawn last, centred vertically in the top band, so it covers the bar end at circle_x.
        canvas.drawCircle(
            mProgress_circle_x, mProgress_circle_height / 2,
            mProgress_circle_height / 2, mCirClePaint!!
        )
    }

    /**
     * 获取进度
     */
    fun getProgress(): Int {
        // The float field is truncated to an Int, and every position calculation in onDraw uses
        // this truncated value.
        return mProgress_progress_bar.toInt()
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Int) {
        // Only values above the maximum are rejected. A value equal to the maximum fills the bar
        // completely.
        if (progress > mMaxProgress) {
            throw RuntimeException("progress mast less than  mMaxProgress")
        }
        mProgress_progress_bar = progress.toFloat()
        // postInvalidate can be called from a non-UI thread and schedules onDraw on the UI thread.
        postInvalidate()
    }

    fun setText(text: String) {
        // The text is measured again on each draw, so the box width follows the new string.
        mText = text
        postInvalidate()
    }

    fun setmMaxProgress(maxProgress: Int) {
        // Stored only. The new maximum is used by the next onDraw and the next setProgress check.
        mMaxProgress = maxProgress.toFloat()
    }
}

/*
 * Wraps Glide in static helpers that load a URL string, resource id or video frame into an
 * ImageView, and each helper picks its own placeholder, error image, cache policy and shape
 * transform. Every call builds a fresh request. The loadNetImage, loadNetImageNoCache and
 * loadImage variants first store the RequestManager in the shared glide field and then use it,
 * while the rest call Glide.with(context) directly; destroyGlide clears that field. Most helpers
 * wrap their work in a try block that discards any exception, so a null context or view simply
 * results in no load. The display overloads, loadLocalImage, loadImgWithCorner and
 * loadVideoScreenshot let exceptions reach the caller instead.
 */
package com.ixvera.base.imageload

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.ImageView
import com.ixvera.base.R
import com.ixvera.base.utils.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

object ImageLoader {
    /**
     * Holds the RequestManager from the latest loadNetImage, loadNetImageNoCache or loadImage
     * call. Each of those overwrites it and reads it straight back, so it is never reused across
     * calls, and destroyGlide sets it to null.
     */
    private var glide: RequestManager? = null

    @JvmStatic
    fun loadNetImage(context: Context?, imageUrl: String?, targetImageView: ImageView?) {
        // Returns before Glide is touched when context is null; a null targetImageView instead
        // fails at the !! below, and the catch swallows that failure.
        if (context == null) return
        try {
            glide = Glide.with(context)
            // RESOURCE keeps only the decoded, fitCenter-scaled result on disk and not the
            // original download, so a later load at a different size fetches the image again.
            val fitCenter: RequestBuilder<Drawable?> = glide!!.load(imageUrl).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            fitCenter.into(targetImageView!!)
        } catch (e: Exception) {
            //不做处理
        }
    }

    @JvmStatic
    fun loadNetImage(
        context: Context?,
        imageUrl: String?,
        errorDefaultImg: Int,
        targetImageView: ImageView?
    ) {
        try {
            // Records the requested URL on the view under the R.id.imageview_glide key before
            // loading; nothing in this object reads that tag back.
            targetImageView?.setTag(R.id.imageview_glide, imageUrl)
            glide = Glide.with(context!!)
            // Same as the overload above plus an error drawable, an explicit memory-cache opt-in
            // and dontAnimate, so the result replaces the view's current drawable without a
            // cross-fade.
            val fitCenter: RequestBuilder<Drawable> = glide!!.load(imageUrl).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(errorDefaultImg)
                .skipMemoryCache(false).dontAnimate()
            fitCenter.into(targetImageView!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Loads a drawable resource id; a null context or view ends in the silent catch.
     */
    fun loadImage(context: Context?, imageView: ImageView?, resourceId: Int?) {
        try {
            glide = Glide.with(context!!)
            val builder = glide!!.load(resourceId)
            builder.into(imageView!!)
        } catch (e: Exception) {
        }
    }

    /**
     * Same flow as the Int overload, but the String goes to Glide as the model, so it is read as a
     * path, URI or URL rather than as a resource id.
     */
    fun loadImage(context: Context?, imageView: ImageView?, resourceId: String?) {
        try {
            glide = Glide.with(context!!)
            val builder = glide!!.load(resourceId)
            builder.into(imageView!!)
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    fun loadNetImage(
        context: Context?,
        imageUrl: String?,
        waitingImageId: Int,
        defaultImageId: Int,
        targetImageView: ImageView?
    ) {
        try {
            targetImageView?.setTag(R.id.imageview_glide, imageUrl)
            glide = Glide.with(context!!)
            // waitingImageId shows while the image loads and defaultImageId replaces it on
            // failure; the disk cache keeps only the transformed resource.
            val fitCenter: RequestBuilder<Drawable> = glide!!.load(imageUrl)
                .placeholder(waitingImageId)
                .error(defaultImageId)
                .fitCenter()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            fitCenter.into(targetImageView!!)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun loadNetImageNoCache(
        context: Context?,
        imageUrl: String?,
        waitingImageId: Int,
        defaultImageId: Int,
        targetImageView: ImageView?
    ) {
        try {
            glide = Glide.with(context!!)
            // Bypasses both the memory and disk caches, so every call downloads and decodes the
            // image again.
            val fitCenter: RequestBuilder<Drawable> = glide!!.load(imageUrl)
                .placeholder(waitingImageId)
                .error(defaultImageId)
                .fitCenter()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
            fitCenter.into(targetImageView!!)
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    fun loadLocalImage(context: Context?, imageView: ImageView?, url: Int, defaultImg: Int) {
        // Unlike the silent helpers, a null view reaches the caller as an
        // IllegalArgumentException, while a null context throws NullPointerException at the !!
        // below.
        if (imageView == null) {
            throw IllegalArgumentException("argument error")
        }
        // defaultImg serves as both placeholder and error image, so the view shows it while
        // loading and again after a failure.
        val options = RequestOptions()
        options.error(defaultImg)
        options.placeholder(defaultImg)
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        options.skipMemoryCache(false)
        // Both listener callbacks return false, which tells Glide the event was not consumed, so
        // the error drawable or the loaded image is still set on the target as usual.
        Glide.with(context!!).load(url).apply(options).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        }).into(
            imageView!!
        )
    }

    @JvmStatic
    fun destroyGlide() {
        // Only drops the stored reference; requests already started keep running under their
        // RequestManager.
        glide = null
    }

    @JvmStatic
    fun display(
        context: Context?,
        imageView: ImageView?,
        url: Int
    ) {
        if (imageView == null) {
            throw IllegalArgumentException("argument error")
        }
        val options = RequestOptions()
        // The error image is a color resource, so a failed load fills the view with that color;
        // ALL stores both the original data and the decoded result on disk.
        options.error(R.color.gray_98)
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.skipMemoryCache(false)
        // thumbnail(0.3f) runs a second request for the same model at 30% of the target size and
        // shows it until the full-size load finishes.
        Glide.with(context!!).load(url).apply(options).thumbnail(0.3f).into(
            imageView!!
        )
    }

    /**
     * 设置图片显示 圆角
     *
     * @param context        context
     * @param imageView      ImageView
     * @param url            url
     * @param waitingImageId waitingImageId
     * @param radius         radius
     */
    @JvmStatic
    fun displayRound(
        context: Context?, imageView: ImageView?, url: String?,
        waitingImageId: Int, radius: Int
    ) {
        try {
            // waitingImageId serves as both placeholder and error image, and radius is passed
            // unchanged to GlideRoundTransform.
            val options = RequestOptions()
            options.error(waitingImageId)
            options.placeholder(waitingImageId)
            options.transform(GlideRoundTransform(radius))
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide
                .with(context!!)
                .load(url)
                .apply(options)
                .thumbnail(0.3f)
                .into(imageView!!)
        } catch (ignored: Exception) {
        }
    }

    /**
     * 设置图片显示 圆角
     */
    @JvmStatic
    fun displayRound(
        context: Context?, imageView: ImageView?, url: String?,
        round: Int
    ) {
        try {
            // No placeholder or error image is set, so the view shows no image while loading or
            // after a failure.
            val options = RequestOptions()
            options.transform(GlideRoundTransform(round))
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide
                .with(context!!)
                .load(url)
                .apply(options)
                .thumbnail(0.3f)
                .into(imageView!!)
        } catch (ignored: Exception) {
        }
    }

    /**
     * 功能：加载视频指定时间的一帧作为圆角缩略图
     *
     * @param context         上下文
     * @param uri             视频连接url
     * @param imageView       用于展示缩略图
     * @param frameTimeMicros 微秒
     * @param round           弧度
     */
    @JvmStatic
    fun loadVideoScreenshot(
            context: Context,
            uri: String?,
            imageView: ImageView?,
            frameTimeMicros: Long,
            round: Int
    ) {
        // frameOf makes Glide decode a single frame at frameTimeMicros instead of the whole video;
        // for example, 2500000 asks for the frame at 2.5 s.
        val options = RequestOptions.frameOf(frameTimeMicros)
        // Specify the time in microseconds to extract the frame for, and
        // the strategy for choosing which frame to extract.
        options.set(
            VideoDecoder.FRAME_OPTION,
            MediaMetadataRetriever.OPTION_CLOSEST
        )
        // Anonymous transform that center-crops the frame to the target size and then paints it
        // with rounded corners.
        options.transform(object :
            BitmapTransformation() {
            // Scales round by the system display density rather than by the context's resources;
            // for example, density 3.0 and round 4 give a 12 px corner radius.
            private val radius =
                Resources.getSystem().displayMetrics.density * round

            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                try {
                    // The key bytes combine the package name, a fixed label and the float radius,
                    // so a 12 px radius adds "RotateTransform12.0" and frames transformed with
                    // different radii are cached separately.
                    messageDigest.update(
                            (context.packageName + "RotateTransform" + radius).toByteArray(
                            charset(
                                "utf-8"
                            )
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun transform(
                pool: BitmapPool,
                toTransform: Bitmap,
                outWidth: Int,
                outHeight: Int
            ): Bitmap {
                // Center-cropping first makes the bitmap exactly outWidth by outHeight, so the
                // rectangle in roundCrop matches the requested target size.
                val bitmap = roundCrop(
                        pool,
                        TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
                )
                return bitmap!!
            }

            // Not read by this class. The disk cache key written in updateDiskCacheKey is built
            // from the package name, a fixed suffix and the radius.
            val id: String
                get() = javaClass.name + Math.round(radius)

            private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
                if (source == null) return null

                // Reuses a pooled bitmap of the same size when one is available. Glide's pool.get
                // hands back cleared pixels, so the area outside the rounded rectangle stays
                // transparent, as it does for a newly created bitmap.
                var result: Bitmap? = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
                if (result == null) {
                    result = Bitmap.createBitmap(
                            source.width,
                            source.height,
                            Bitmap.Config.ARGB_8888
                    )
                }

                val canvas = Canvas(result!!)
                val paint = Paint()
                // The shader maps source pixels one-to-one onto the canvas, and drawRoundRect
                // paints only inside the rounded outline, which cuts the corners. CLAMP only
                // matters past the bitmap edges, and the rectangle never goes beyond them.
                paint.shader =
                        BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                paint.isAntiAlias = true
                val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
                canvas.drawRoundRect(rectF, radius, radius, paint)
                return result
            }


        })

        // There is no try block here, so a null imageView throws NullPointerException to the
        // caller.
        Glide.with(context).load(uri).apply(options).into(
                imageView!!
        )
    }

    /**
     * 设置图片显示 圆角
     *
     * @param context   context
     * @param imageView imageView
     * @param url       url
     * @param round     radius
     * @param errorImg  error image
     */
    @JvmStatic
    fun displayRoundError(
            context: Context?, imageView: ImageView?, url: String?,
            round: Int, errorImg: Int
    ) {
        try {
            // Only an error image is set, so the view stays empty while loading; round is passed
            // unchanged to GlideRoundTransform.
            val options = RequestOptions()
            options.error(errorImg)
            options.transform(GlideRoundTransform(round))
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide.with(context!!).load(url).apply(options).thumbnail(0.3f).into(
                    imageView!!
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 设置图片显示 圆角
     *
     * @param context   context
     * @param imageView imageView
     * @param url       url
     * @param errorImg  error image
     */
    @JvmStatic
    fun displayRoundError(
            context: Context?, imageView: ImageView?,
            url: String?, errorImg: Int
    ) {
        try {
            val options = RequestOptions()
            options.error(errorImg)
            // Passes a fixed value of 5 to GlideRoundTransform in place of a caller-supplied
            // radius.
            options.transform(GlideRoundTransform(5))
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide.with(context!!).load(url).apply(options).thumbnail(0.3f).into(
                    imageView!!
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 圆形加载
     *
     * @param context     context
     * @param imageView   imageView
     * @param url         url
     * @param placeholder 占位
     * @param error       错误
     */
    @JvmStatic
    fun displayCircle(
            context: Context?, imageView: ImageView, url: String?,
            placeholder: Int, error: Int
    ) {
        try {
            // A null or empty URL skips Glide entirely and shows the error resource at once; with
            // error 0 the view is left without an image.
            if (url == null || TextUtils.isEmpty(url)) {
                imageView.setImageResource(error)
            } else {
                val options = RequestOptions()
                // Zero means no error image, so the error is only set for a non-zero id, while the
                // placeholder is set unconditionally.
                if (error != 0) {
                    options.error(error)
                }
                options.placeholder(placeholder)
                options.transform(
                        GlideCircleWithBorder(
                                0,
                                R.color.transparent
                        )
                )
                options.diskCacheStrategy(DiskCacheStrategy.ALL)
                options.skipMemoryCache(false)
                Glide.with(context!!).load(url).apply(options)
                        .thumbnail(0.3f).into(
                        imageView
                )
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun displayCircle(context: Context?, imageView: ImageView?, url: String?) {
        try {
            // No placeholder or error image is set, so the view shows nothing until the circular
            // image arrives and stays empty on failure.
            val options = RequestOptions()
            options.transform(
                    GlideCircleWithBorder(
                            0,
                            R.color.transparent
                    )
            )
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide.with(context!!).load(url).apply(options).thumbnail(0.3f).into(
                    imageView!!
            )
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun displayCircle(context: Context?, imageView: ImageView?, url: String?, err: Int) {
        try {
            // err serves as both placeholder and error image.
            val options = RequestOptions()
            options.placeholder(err)
            options.error(err)
            options.transform(
                    GlideCircleWithBorder(
                            0,
                            R.color.transparent
                    )
            )
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f).into(
                    imageView!!
            )
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun displayCircle(context: Context?, imageView: ImageView?, url: Int, err: Int) {
        try {
            val options = RequestOptions()
            options.placeholder(err)
            options.error(err)
            options.transform(
                    GlideCircleWithBorder(
                            0,
                            R.color.transparent
                    )
            )
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            Glide.with(context!!)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.3f).into(
                    imageView!!
            )
        } catch (e: Exception) {
        }
    }

    /**
     * 带圆角图片加载
     *
     * @param context        context
     * @param imageView      imageView
     * @param url            url
     * @param waitingImageId 等待图片
     * @param defaultImageId 失败图片
     * @param topLeft        是否保留左上角圆角
     * @param topRight       是否保留右上角圆角
     * @param bottomLeft     是否保留左下角圆角
     * @param bottomRight    是否保留右下角圆角
     * @param radius         调整弧度
     */
    @JvmStatic
    fun loadImgWithCorner(
            context: Context, imageView: ImageView?, url: String?,
            waitingImageId: Int, defaultImageId: Int,
            topLeft: Boolean, topRight: Boolean,
            bottomLeft: Boolean, bottomRight: Boolean,
            radius: Int
    ) {
        // CornerTransform receives DensityUtil's dip2px result for radius, not the raw value.
        val cornerTransform = CornerTransform(
                context,
                DensityUtil.getInstance().dip2px(context, radius.toFloat())
        )

        // The four flags go to setExceptCorner in the order topLeft, topRight, bottomLeft,
        // bottomRight; CornerTransform decides how they select corners.
        cornerTransform.setExceptCorner(topLeft, topRight, bottomLeft, bottomRight)
        val options = RequestOptions()
        options.transform(cornerTransform)
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
        options.skipMemoryCache(true) //跳过内存缓存
        // placeholder and error are chained after apply, so they add to the options rather than
        // being overwritten by them. With the memory cache skipped, each call decodes again from
        // the disk cache or the network.
        Glide.with(context).load(url).apply(options).placeholder(waitingImageId)
                .error(defaultImageId).into(imageView!!)
    }

    /**
     * Load image.
     *
     * @param context
     * @param imageView
     * @param url
     * @param error
     */
    @JvmStatic
    fun display(context: Context?, imageView: ImageView?, url: String?, error: Int) {
        // Delegates with placeholder 0, which the five-argument display treats as no placeholder.
        if (imageView == null) {
            throw IllegalArgumentException("argument error")
        }
        display(
                context,
                imageView,
                url,
                0,
                error
        )
    }

    /**
     * Load image.
     *
     * @param context
     * @param imageView
     * @param url
     * @param placeholder
     * @param error
     */
    @JvmStatic
    fun display(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        placeholder: Int,
        error: Int
    ) {
        if (imageView == null) {
            throw IllegalArgumentException("argument error")
        }
        // A null or empty URL sets the error resource directly and never starts a Glide request.
        if (url == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(error)
        } else {
            val options = RequestOptions()
            if (placeholder != 0) {
                options.placeholder(placeholder)
            }
            if (error != 0) {
                options.error(error)
            }
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            options.skipMemoryCache(false)
            // centerCrop fills the whole view and crops whichever dimension overflows.
            options.centerCrop()
            Glide
                .with(context!!)
                .load(url)
                .apply(options)
                .thumbnail(0.3f)
                .into(imageView)
        }
    }

    /**
     * 下载视频缩略图
     *
     * @param context           context
     * @param videoUrl          视频地址
     * @param waitingImageId    等待图片
     * @param defaultImageId    error图片
     * @param targetImageView   子view
     */
    @JvmStatic
    fun loadVideoImage(
            context: Context?,
            videoUrl: String?, // 视频地址
            waitingImageId: Int,
            defaultImageId: Int,
            targetImageView: ImageView?
    ) {
        // A null context returns without loading; other failures, including a null target view,
        // are swallowed below.
        if (context == null) return
        try {
            //视频缩略图
            val requestOptions = RequestOptions()
            // One second into the video, in microseconds. These options apply to this request
            // only, not to later loads made through the context's RequestManager.
            requestOptions
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .frame(1000000)
                    .centerCrop()
            // skipMemoryCache(false) comes after apply(requestOptions) and overrides its true, so
            // this request does use the memory cache; placeholder, error and dontAnimate are
            // likewise added on top of the applied options.
            val requestBuilder = Glide
                .with(context)
                .load(videoUrl)
                .apply(requestOptions)
                .placeholder(waitingImageId)
                .error(defaultImageId)
                .skipMemoryCache(false)
                .dontAnimate()
            requestBuilder.into(targetImageView!!)
        } catch (e: Exception) {
            //不做处理
        }
    }

}

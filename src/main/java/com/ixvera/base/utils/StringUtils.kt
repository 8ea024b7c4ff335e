package com.ixvera.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.math.pow

/**
 * The private constructor's init block throws, so no instance can exist, even one created through
 * reflection that reaches the constructor, and every helper lives in the companion object.
 */
class StringUtils private constructor() {
    init {
        throw AssertionError()
    }

    /**
     * 字符串转集合类型
     *
     * @param strs
     * @return
     */
    private fun stringToList(strs: String): List<String> {
        val str = strs.split(",".toRegex()).toTypedArray()
        return listOf(*str)
    }

    companion object {

        @JvmStatic
        fun isEmpty(str: CharSequence?): Boolean {
            return str == null || str.isEmpty()
        }

        /**
         * 验证6到16位数字和字母结合正则表达式
         *
         * @param input
         * @return
         */
        fun pwdValid(input: String?): Boolean {
            if (TextUtils.isEmpty(input)) return false
            // The two lookaheads reject input made only of digits or only of letters, and the
            // class then allows 6 to 16 ASCII letters or digits. "abc123" matches, but "abcdef"
            // and "123456" don't, and any symbol or non-ASCII letter fails.
            val pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")
            return pattern.matcher(input).matches()
        }

        /**
         * 保存两位小数
         *
         * @param value
         * @return value
         */
        fun getDecimalFormatString(value: Double): String {

            // The "#" lets the integer part vanish, so 0.5 formats as ".50" while 3.0 gives
            // "3.00". DecimalFormat rounds half-even and uses the default locale's decimal
            // separator.
            val df = DecimalFormat("#.00")
            return df.format(value)

        }

        /**
         * 判断是否为空
         *
         * @param str
         * @return
         */
        fun isBlank(str: String?): Boolean {
            // Only characters up to ' ' (spaces and control characters) are trimmed, so a string
            // of full-width spaces (U+3000) is not blank. Null counts as blank.
            if (null != str) {
                // 去掉首尾空白字符后判断是否为空
                return str.trim { it <= ' ' }.length == 0
            }
            return true
        }

        /**
         * 获取字符串长度
         *
         * @param str
         * @return
         */
        fun length(str: CharSequence?): Int {
            return str?.length ?: 0
        }

        /**
         * 判断输入字符是否为空，如果是则返回空字符串，，否则原样返回
         */
        fun nullStrToEmpty(str: Any?): String {
            // Strings come back as they are and any other object goes through its toString. Only
            // null becomes the empty string.
            return if (str == null) "" else if (str is String) str else str.toString()
        }

        /**
         * 重新设置“￥”及其之前文字的大小
         */
        fun changUnitTVsize(value: String, proportion: Float): SpannableString {
            val spannableString = SpannableString(value)
            // The span runs from index 0 up to and including the first ￥, so for "约￥99" the first
            // two characters are resized and the digits keep their size. Without a ￥ the text is
            // returned unstyled.
            if (value.contains("￥")) {
                spannableString.setSpan(
                    RelativeSizeSpan(proportion),
                    0,
                    value.indexOf("￥") + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //        依次为  被改变的字符串，开始改变的位置（包含此位置），结束改变的位置（不包含此位置），
            }
            return spannableString
        }

        /**
         * 首字母变大写
         *
         * @param str
         * @return
         */
        fun capitalizeFirstLetter(str: String): String {
            if (isEmpty(str)) {
                return str
            }
            val c = str[0]
            // A non-letter or an already upper-case first character returns the same string.
            // Otherwise only the first char is upper-cased, so "hello World" becomes "Hello
            // World".
            return if (!Character.isLetter(c) || Character.isUpperCase(c)) {
                str
            } else StringBuilder(str.length).append(Character.toUpperCase(c)).append(
                str.substring(
                    1
                )
            ).toString()
        }

        /**
         * 全部字母变大写
         *
         * @param str
         * @return
         */
        fun capitalizeAllLetter(str: String): String {
            if (isEmpty(str)) {
                return str
            }
            val builder = StringBuilder()
            val len = str.length
            // Works char by char with Character.toUpperCase, which maps each char to exactly one
            // char, and non-letters come back unchanged, so "a1b" becomes "A1B".
            for (index in 0 until len) {
                val ch = str[index]
                if (Character.isLetter(ch) && Character.isUpperCase(ch)) builder.append(ch) else builder.append(
                    Character.toUpperCase(
                        ch
                    )
                )
            }
            return builder.toString()
        }

        /**
         * utf8 urlencode
         *
         * @param str
         * @return
         */
        fun utf8Encode(str: String): String {
            // toByteArray() uses UTF-8, so the byte count differs from the length only when a
            // non-ASCII char is present. Pure ASCII input such as "a b&c" is returned unencoded,
            // while "中" becomes "%E4%B8%AD". UTF-8 is always available on the JVM, and any checked
            // exception is rethrown unchecked.
            if (!isEmpty(str) && str.toByteArray().size != str.length) {
                try {
                    return URLEncoder.encode(str, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    throw RuntimeException("UnsupportedEncodingException occurred. ", e)
                }

            }
            return str
        }

        /**
         * 手机号加密
         */
        fun encryPhone(phone: String?): String {
            if (TextUtils.isEmpty(phone)) return ""
            var evenValue = ""
            // Inputs shorter than 11 chars return "" rather than the original. For longer ones,
            // chars 3 to 6 are replaced, so "13812345678" becomes "138****5678" and any extra
            // digits stay in the tail.
            if (phone!!.length >= 11) {
                val base = phone.substring(0, 3)
                val codenumber = phone.substring(7, phone.length)
                evenValue = "$base****$codenumber"
            }
            return evenValue
        }

        /**
         * utf8 urlencode，编码失败时返回 defultReturn
         *
         * @param str
         * @param defultReturn
         * @return
         */
        fun utf8Encode(str: String, defultReturn: String): String {
            // Uses the same ASCII shortcut as the one-argument overload. Only the failure path
            // differs: it returns defultReturn instead of throwing.
            if (!isEmpty(str) && str.toByteArray().size != str.length) {
                try {
                    return URLEncoder.encode(str, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    return defultReturn
                }

            }
            return str
        }

        /**
         * 获取html中a标签内的文本
         * <p>
         * 注意：这里的正则并不适用于结构复杂的text
         * <p>
         *
         *
         * 例如
         *
         *
         * TCL宣布收购东芝电视业务
         *
         *
         * 输出结果为：TCL宣布收购东芝电视业务
         *
         *
         * @param href
         * @return
         */
        fun getHrefInnerHtml(href: String?): String? {
            if (isEmpty(href)) {
                return ""
            }

            // matches() needs the whole input to fit, and "." excludes line breaks, so input
            // containing a newline falls through unchanged. The lazy group captures the shortest
            // text before a closing </a>. When nothing matches, the original string comes back,
            // not an empty one.
            val hrefReg = ".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*"
            val hrefPattern = Pattern.compile(hrefReg, Pattern.CASE_INSENSITIVE)
            val hrefMatcher = hrefPattern.matcher(href)
            return if (hrefMatcher.matches()) {
                hrefMatcher.group(1)
            } else href
        }

        /**
         * html编码过的字符串转义 <br></br>
         * <p>
         * 处理的实体有：     "   & < >
         *
         * @param source 要处理的字符串
         * @return
         */
        fun htmlEscapeCharsToString(source: String): String {
            // Each replace compiles its argument as a regex. These entity strings contain no
            // special characters, so they act as literal replacements.
            return if (isEmpty(source)) {
                source
            } else {
                // '&amp;' is replaced after '&lt;' and '&gt;', so "&amp;lt;" decodes only once, to
                // "&lt;", not to "<".
                source.replace("&lt;".toRegex(), "<").replace("&gt;".toRegex(), ">")
                    .replace("&amp;".toRegex(), "&").replace("&quot;".toRegex(), "\"")
            }
        }

        /**
         * 全角转半角
         *
         * @param s 全角字符
         * @return 半角字符
         */
        fun fullWidthToHalfWidth(s: String): String {
            if (isEmpty(s)) {
                return s
            }

            val c = s.toCharArray()
            var i = 0
            val length = c.size
            while (i < length) {
                // Char 12288 (U+3000) becomes an ASCII space. The range 65281..65374 is shifted
                // down by 65248 onto 33..126, so full-width 'Ａ' (65313) becomes 'A' (65). All
                // other chars are kept.
                if (c[i].toInt() == 12288) {
                    c[i] = 32.toChar()
                } else if (c[i].toInt() >= 65281 && c[i].toInt() <= 65374) {
                    c[i] = (c[i] - 65248)
                } else {
                    c[i] = c[i]
                }
                i++
            }
            return String(c)
        }

        /**
         * 半角转全角
         *
         * @param s
         * @return
         */
        fun halfWidthToFullWidth(s: String): String {
            if (isEmpty(s)) {
                return s
            }

            val c = s.toCharArray()
            var i = 0
            val length = c.size
            while (i < length) {
                // Mirrors fullWidthToHalfWidth: space becomes 12288 and 33..126 shift up by 65248,
                // so '1' (49) becomes 65297. Tabs, newlines and non-ASCII chars are unchanged, and
                // converting back restores printable ASCII.
                if (c[i].toInt() == 32) {
                    c[i] = 12288.toChar()
                } else if (c[i].toInt() >= 33 && c[i].toInt() <= 126) {
                    c[i] = (c[i] + 65248)
                } else {
                    c[i] = c[i]
                }
                i++
            }
            return String(c)
        }

        /**
         * 获取YMD时间
         */
        fun getYMD(time: String): String {
            // Returns the part before the first space. Without a space the whole string comes
            // back, and a leading space yields "".
            return if (isEmpty(time)) {
                ""
            } else time.split(" ".toRegex()).toTypedArray()[0]
        }

        fun getWanStr(number: Double): String {
            val str: String
            if (number <= 0) {
                str = "0"
            } else if (number < 10000) {
                str = BigDecimal(number).setScale(0, BigDecimal.ROUND_HALF_UP).toInt().toString()
            } else if (number % 10000 == 0.0) {
                str = "" + (number / 10000).toInt() + "w"
            } else {
                str =
                    "" + BigDecimal(number / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble() + "w"
            }
            return str
        }

        /**
         * Uses the same thresholds and rounding as getWanStr(Double), with 万 as the suffix: 12345
         * gives "1.2万" and 30000 gives "3万".
         */
        fun getChWanStr(number: Double): String {
            val str: String
            if (number <= 0) {
                str = "0"
            } else if (number < 10000) {
                str = BigDecimal(number).setScale(0, BigDecimal.ROUND_HALF_UP).toInt().toString()
            } else if (number % 10000 == 0.0) {
                str = "" + (number / 10000).toInt() + "万"
            } else {
                str =
                    "" + BigDecimal(number / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble() + "万"
            }
            return str
        }

        /**
         * 转换成w的形式
         */
        fun getWanStr(n: String): String {
            val number = toDouble(n)
            val str: String
            if (number <= 0) {
                str = "0"
            } else if (number < 10000) {
                str = BigDecimal(number).setScale(0, BigDecimal.ROUND_HALF_UP).toInt().toString()
            } else if (number % 10000 == 0.0) {
                str = "" + (number / 10000).toInt() + "w"
            } else {
                str =
                    "" + BigDecimal(number / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble() + "w"
            }
            return str
        }

        /**
         * 判断是否全部由数字组成
         *
         * @param str
         * @return
         */
        fun isNumeric(str: String): Boolean {
            // Scans from the end and fails at the first non-digit. Character.isDigit also accepts
            // non-ASCII digits such as full-width ones, and an empty string returns true because
            // the loop never runs.
            var i = str.length
            while (--i >= 0) {
                if (!Character.isDigit(str[i])) {
                    return false
                }
            }
            return true
        }

        /**
         * 验证IP地址
         *
         * @param input
         * @return
         */
        fun ipValid(input: String?): Boolean {
            // Each octet must be one of 200-249, 250-255, 100-199, 10-99 or 0-9, so leading zeros
            // like "01" and values over 255 fail. matches() requires the whole input to be exactly
            // four dotted octets.
            val turn =
                "(" + "(" + "2[0-4]\\d" + ")|(" + "25[0-5]" + ")|(" + "1\\d{2}" + ")|(" + "[1-9]\\d" + ")|(" + "\\d" + ")" + ")"
            val format = "(" + turn + ")\\.(" + turn + ")\\.(" + turn + ")\\.(" + turn + ")"
            val pattern = Pattern.compile(format)
            return pattern.matcher(input).matches()
        }

        /**
         * Any parse failure yields defValue and the exception is dropped. This includes "1.5",
         * surrounding spaces and values outside the Int range.
         */
        fun toInt(str: String, defValue: Int): Int {
            try {
                return Integer.parseInt(str)
            } catch (e: Exception) {
            }

            return defValue
        }

        fun toInt(obj: Any?): Int {
            // Goes through toString, so a Double 2.0 becomes "2.0", which fails parseInt and
            // returns 0.
            return if (obj == null) 0 else toInt(obj.toString(), 0)
        }

        /**
         * Unparsable text returns 0, so callers cannot tell a real 0 from a failure.
         */
        fun toLong(obj: String): Long {
            try {
                return java.lang.Long.parseLong(obj)
            } catch (e: Exception) {
            }

            return 0
        }

        /**
         * Empty text returns 0.0 before any parsing. parseDouble tolerates surrounding whitespace,
         * and anything else unparsable is caught and also gives 0.0.
         */
        fun toDouble(obj: String): Double {
            try {
                if (obj.length > 0)
                    return java.lang.Double.parseDouble(obj)
                return 0.0
            } catch (e: Exception) {
            }

            return 0.0
        }

        fun toFloat(obj: String?): Float {
            try {
                if (obj == null)
                    return 0f
                if (obj.length > 0)
                    return java.lang.Float.parseFloat(obj)
                return 0f
            } catch (e: Exception) {
            }

            return 0f
        }

        /**
         * Boolean.parseBoolean is true only for "true" in any letter case and false for everything
         * else, including null, without throwing.
         */
        fun toBool(b: String?): Boolean {
            try {
                return java.lang.Boolean.parseBoolean(b)
            } catch (e: Exception) {
            }

            return false
        }

        /**
         * Covers 0 to 29: 10 gives "十" and 25 gives "二十五". 0, negatives and values of 30 or above
         * give "", because intToChineseTen has no word for them.
         */
        fun intToChinese(pos: Int): String {
            if (pos < 10) {
                return intToChineseTen(pos)
            }
            return if (10 <= pos && pos < 20) {
                "十" + intToChineseTen(pos - 10)
            } else if (20 <= pos && pos < 30) {
                "二十" + intToChineseTen(pos - 20)
            } else ""
        }

        /**
         * Maps 1..9 to one Chinese digit and everything else to "". This lets intToChinese print
         * whole tens without a trailing digit.
         */
        fun intToChineseTen(pos: Int): String {
            when (pos) {
                1 -> return "一"
                2 -> return "二"
                3 -> return "三"
                4 -> return "四"
                5 -> return "五"
                6 -> return "六"
                7 -> return "七"
                8 -> return "八"
                9 -> return "九"
                else -> return ""
            }
        }

        /**
         * 判断是否是偶数
         *
         * @param num
         * @return
         */
        fun isEvenNumber(num: Int): Boolean {
            // Tests the lowest bit, which also works for negatives in two's complement: -3 and 1
            // is 1, so -3 is odd, and 0 is even.
            return (num and 1) != 1
        }

        /**
         * 判断是否为手机号
         */
        fun isMobileNO(mobiles: String?): Boolean {
            if (mobiles == null) return false
            // Accepts exactly 11 ASCII digits starting with 1, with no country prefix or
            // separators.
            val p = Pattern.compile("^1[0-9]{10}$")
            val m = p.matcher(mobiles)
            return m.matches()
        }

        fun isEmail(email: String): Boolean {
            return email.matches("\\w{0,15}[@][a-z0-9]{2,}[.]\\p{Lower}{2,}".toRegex())
        }

        /**
         * 判断身份证
         *
         * @param idCard
         * @return
         *
         *
         * 15位数字[0-9]{15};
         * 18位数字：^[0-9]{17}[0-9Xx]$
         */
        fun isIdCardNum(idCard: String): Boolean {
            // Checks only the shape, 15 digits or 17 digits plus a digit or X/x. No check digit is
            // computed.
            return idCard.matches("^\\d{15}$|^\\d{17}[0-9Xx]$".toRegex())
        }

        /**
         * 获取提示文字（通用）
         *
         * @param str   源字符串
         * @param start 起始位置
         * @param end   结束位置
         * @return
         */
        fun getHintString(str: String, start: Int, end: Int): String {
            // Replaces the chars in [start, end) with one '*' each, so ("13812345678", 3, 7) gives
            // "138****5678". A string shorter than end comes back unmasked.
            if (isEmpty(str) || str.length < end) {
                return str
            }
            val sb = StringBuffer()
            sb.delete(0, sb.length)
            val prefix = str.substring(0, start)
            sb.append(prefix)
            for (i in 0 until end - start) {
                sb.append("*")
            }
            val suffix = str.substring(end)
            sb.append(suffix)
            return sb.toString()
        }

        /**
         * 复制内容到剪贴板
         *
         * @param context
         * @param content 被复制文本
         */
        fun copyToClipBoard(context: Context, content: String?) {
            // Each call overwrites the primary clip with a plain-text clip labelled "url",
            // whatever the content is.
            val cmb = context
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("url", content)
            cmb.setPrimaryClip(clip)
        }

        //设置“.”后面的字的大小
        fun changTVsize(value: String, proportion: Float): SpannableString {
            val spannableString = SpannableString(value)
            // Styles from the first '.' to the end, dot included, so "12.50" resizes ".50".
            // Without a dot nothing is styled.
            if (!value.contains(".")) {
                return spannableString
            }
            spannableString.setSpan(
                RelativeSizeSpan(proportion),
                value.indexOf("."),
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //        依次为  被改变的字符串，开始改变的位置（包含此位置），结束改变的位置（不包含此位置），
            return spannableString
        }

        //设置整个字符串的大小
        fun stringSize(value: String, proportion: Float): SpannableString {
            val spannableString = SpannableString(value)
            // Applies one span over the whole text. For an empty value the span covers zero chars.
            spannableString.setSpan(
                RelativeSizeSpan(proportion),
                0,
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //        依次为  被改变的字符串，开始改变的位置（包含此位置），结束改变的位置（不包含此位置），
            return spannableString
        }

        /****
         * 把时间转成时间戳
         */
        fun date2TimeStamp(date_str: String?, format: String?): String {
            var date = date_str
            try {
                // parse uses the default time zone, and the millisecond result is divided by 1000,
                // so the returned string holds whole seconds. Any failure prints the stack trace
                // and returns "".
                val sdf = SimpleDateFormat(format)
                date = (sdf.parse(date).time / 1000).toString() + ""
                return date
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ""
        }

        /****
         * 把时间戳按指定格式转成时间字符串
         */
        fun getTime(datetime: Long, format: String?): String {
            // Date(long) takes milliseconds, so a value from date2TimeStamp, which is in seconds,
            // must be multiplied by 1000 first. Formatting uses the default time zone and returns
            // "" on failure.
            try {
                val sdf = SimpleDateFormat(format)
                val date = Date(datetime)
                return sdf.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

        }

        /**
         * 数组转字符串,已","分割
         *
         * @param list
         * @return
         */
        fun listToString(list: List<String>?): String? {
            // Null stays null and an empty list gives "". Elements are joined with "," without
            // escaping, so commas inside an element can't be told apart afterwards.
            if (list == null) {
                return null
            }
            val result = StringBuilder()
            var flag = true
            for (string in list) {
                if (flag) {
                    flag = false
                } else {
                    result.append(",")
                }
                result.append(string)
            }
            return result.toString()
        }

        //匹配数字+字母的正则
        fun matchPwdStyle(string: String): Boolean {
            // Applies the same rule as pwdValid, but capped at 12 characters instead of 16.
            return (string.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$".toRegex()))
        }

        fun isEmptyList(list: List<*>?): Boolean {
            // Null and empty lists both count as empty.
            return list == null || list.size <= 0
        }

        /**
         * 去掉非字母和中文的其他符号
         */
        fun stringFilter(str: String?): String {
            // Keeps only ASCII letters and CJK chars from U+4E00 to U+9FA5, so digits, spaces and
            // punctuation all go: "Hi, 你好 1" becomes "Hi你好".
            val regEx = "[^a-zA-Z\u4E00-\u9FA5]"
            val p = Pattern.compile(regEx)
            val m = p.matcher(str)
            return m.replaceAll("").trim { it <= ' ' }
        }

        /**
         * 自动换行显示
         *
         * @param tv
         * @param content
         */
        fun autoSplitText(tv: TextView?, content: String) {
            // A missing view or empty text leaves the view untouched.
            if (tv == null || TextUtils.isEmpty(content))
                return

            // Posting defers the work until the view has been laid out, so its width is known. The
            // text is set later, after this method has returned.
            tv.post {
                val tvPaint = tv.paint // paint，包含字体等信息
                val tvWidth = (
                        tv.width - tv.paddingLeft - tv.paddingRight).toFloat() // 控件可用宽度

                // 将原始文本按行拆分
                val rawTextLines = content.replace("\r".toRegex(), "").split("\n".toRegex()).toTypedArray()

                val sbNewText = StringBuilder()
                for (rawTextLine in rawTextLines) {
                    if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                        // 如果整行宽度在控件可用宽度之内，就不处理了
                        sbNewText.append(rawTextLine)
                    } else {
                        // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                        var lineWidth = 0f
                        var i = 0
                        while (i != rawTextLine.length) {
                            val ch = rawTextLine[i]
                            val chWidth = tvPaint.measureText(ch.toString())
                            lineWidth += chWidth
                            // lineWidth == chWidth holds for the first char of a line, so a char
                            // wider than the view is still placed alone on a line instead of
                            // looping forever.
                            if (lineWidth <= tvWidth || lineWidth == chWidth) {
                                sbNewText.append(ch)
                            } else {
                                // On overflow a line break is inserted, the width is reset and i
                                // steps back, so after i++ the same char starts the new line. With
                                // a 100-pixel width and 30-pixel chars, each line takes three
                                // chars.
                                sbNewText.append("\n")
                                lineWidth = 0f
                                --i
                            }
                            i++
                        }
                    }

                    // Every source line, wrapped or not, is followed by \n, so the final one is
                    // trimmed below unless content ends with a line break.
                    sbNewText.append("\n")
                }

                // 把结尾多余的\n去掉
                if (!content.endsWith("\n")) {
                    sbNewText.deleteCharAt(sbNewText.length - 1)
                }

                tv.text = sbNewText
            }
        }

        /**
         * 秒 转换为 时分秒
         *
         * @param seconds
         * @return
         */
        fun secondsToHMS(seconds: Int): String {
            // Hours aren't capped at 24, so 90061 gives "25:01:01" and 3725 gives "01:02:05".
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return String.format(
                "%02d:%02d:%02d",
                h,
                m,
                s
            )
        }

        /**
         *
         * @param decimalNumber 7.5
         * @param precision 2
         * @return 50
         */
        fun fractionalPartToInt(decimalNumber: Double, precision: Int): Int {
            // Subtracts the truncated integer part. For negative input the remainder is negative,
            // so require throws IllegalArgumentException. 7.5 with precision 2 gives 0.5 * 100 =
            // 50. Extra digits are truncated, not rounded, so 7.456 with precision 2 gives 45.
            val fractional = decimalNumber - decimalNumber.toInt()
            require(fractional >= 0 && fractional < 1)
            return (fractional * 10.0.pow(precision.toDouble())).toLong().toInt()
        }

        fun readValueFromUrlStrByParamName(urlStr: String?, paramName: String): String? {
            if (urlStr == null || urlStr.isEmpty()) return null

            var tempUrl = urlStr
            // Only the text after the first '?' is searched. Without a '?', the whole string is
            // treated as the query.
            val pos = tempUrl.indexOf("?")
            if (pos >= 0) {
                tempUrl = tempUrl.substring(pos + 1)
            }

            val paramArray = tempUrl.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            val prefixOfValue = "$paramName="
            for (each in paramArray) {
                // Index 0 means the part starts with "name=", so "xy=1" never matches "y", and for
                // "a?x=1&y=2" with "y" the result is "2". The first occurrence wins. The value is
                // returned raw, without URL decoding or stripping a '#' fragment, and a present
                // but empty value gives "".
                if (each.indexOf(prefixOfValue) == 0) {
                    return each.substring(prefixOfValue.length)
                }
            }
            return null
        }

        fun getString(str: String?): String {
            // Turns only null into "".
            return if (str == null) "" else str
        }
    }

}

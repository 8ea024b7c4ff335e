/*
 * Uploads an ID-card image to the OCR service as a hand-built multipart/form-data POST and reports
 * the parsed result through a callback. upload writes three parts: a secret field, a positive flag
 * and the image bytes. It then reads the response on the calling thread, blocking until the reply
 * arrives. A 200 reply reaches successful only if its parsed name and ID number are both
 * non-empty. A non-200 status, an IOException or a failed check ends in onError instead.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.net.URL

object ApiRequest {

    /** The OCR service's host; SettingsApplication points it at the server named by server.url. */
    var OCR_HOST = "https://ocr.example"

    /**
     * upload calls at most one of these per request.
     */
    interface CallBack {
        fun successful(idCard: IdCard)
        fun onError(code: String, msg: String)
    }

    fun upload(secret: String, imagePath: String, callBack: CallBack) {
        // The server splits the body on this timestamp-based boundary, so it must not appear
        // inside the secret or the image bytes.
        val boundary = "===" + System.currentTimeMillis() + "==="

        try {
            val apiUrl = "$OCR_HOST/IDCard/recognition/"
            val url = URL(apiUrl)
            val con = url.openConnection() as HttpURLConnection
            con.doOutput = true
            con.requestMethod = "POST"
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            // Text headers go through the writer and file bytes go straight to outputStream. Both
            // share one connection output, and use closes them before the response is read.
            con.outputStream.use { outputStream ->
                PrintWriter(OutputStreamWriter(outputStream, "UTF-8"), true).use { writer ->
                    // Add data
                    run {
                        writer.append("--").append(boundary).append("\r\n")
                        writer.append("Content-Disposition: form-data; name=\"secret\"")
                            .append("\r\n")
                        writer.append("\r\n")
                        writer.append(secret).append("\r\n")
                    }
                    run {
                        writer.append("--").append(boundary).append("\r\n")
                        writer.append("Content-Disposition: form-data; name=\"positive\"")
                            .append("\r\n")
                        writer.append("\r\n")
                        writer.append(java.lang.Boolean.toString(true)).append("\r\n")
                    }

                    // Add file
                    val binaryFile = File(imagePath)
                    writer.append("--").append(boundary).append("\r\n")
                    writer.append(
                        "Content-Disposition: form-data; name=\"image\"; filename=\"" + binaryFile.name + "\""
                    ).append("\r\n")
                    writer.append("Content-Type: ").append("application/octet-stream").append("\r\n")
                    writer.append("\r\n")
                    // This flush pushes the buffered headers out before the raw bytes, which would
                    // otherwise land ahead of their own part header.
                    writer.flush()
                    FileInputStream(binaryFile).use { inputStream ->
                        val buffer = ByteArray(4096)
                        var bytesRead = -1
                        // read returns the count filled or -1 at the end, and only bytesRead bytes
                        // are written. A 10000-byte file therefore goes out as 4096, 4096 and 1808
                        // bytes, with no padding.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.flush()
                    }
                    writer.append("\r\n")

                    // End
                    writer.append("--").append(boundary).append("--").append("\r\n")
                    writer.flush()
                }
            }
            val responseCode = con.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader(InputStreamReader(con.inputStream)).use { `in` ->
                    var inputLine: String?
                    val response = StringBuffer()
                    // readLine drops line breaks, so a multi-line JSON body is joined into one
                    // string before parsing.
                    while (`in`.readLine().also { inputLine = it } != null) {
                        response.append(inputLine)
                    }
                    if (TextUtils.isEmpty(response.toString())) {
                        callBack.onError(responseCode.toString(), "识别失败")
                        return
                    }
                    // This raw substring test runs before Gson, so a body lacking the text result
                    // is rejected without being parsed.
                    if (!response.contains("result")) {
                        callBack.onError(responseCode.toString(), "识别失败,未获取到真实姓名")
                        return
                    }
                    Log.i("ApiRequest", "response length = ${response.length}")
                    val idCard = Gson().fromJson(response.toString(), IdCard::class.java)
                    val name = idCard.result?.result?.name
                    if (TextUtils.isEmpty(name)) {
                        callBack.onError(responseCode.toString(), "识别失败,未获取到真实姓名")
                        return
                    }
                    val idNumber = idCard.result?.result?.idNumber
                    if (TextUtils.isEmpty(idNumber)) {
                        callBack.onError(responseCode.toString(), "识别失败,未获取到身份证编号")
                        return
                    }
                    callBack.successful(idCard)
                }
            } else {
                println("POST request not worked. Response Code: $responseCode")
                callBack.onError(responseCode.toString(), con.responseMessage)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Connection and stream failures reach the listener with an empty code and message,
            // unlike the HTTP branch, which passes the status.
            callBack.onError("", "")
        }
    }

}

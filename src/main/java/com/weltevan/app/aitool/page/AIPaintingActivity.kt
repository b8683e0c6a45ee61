/*
 * Lets the user pick a painting style from a two-row horizontal grid, type a prompt and optionally
 * attach a reference image, then opens the painting result page with the prompt, the chosen
 * style's value and imgUrl. A picked image is copied from its content Uri into a local file,
 * decoded at a reduced power-of-two sample size, saved again as JPEG and uploaded to an OSS
 * bucket. On success imgUrl becomes a presigned GET URL and the image is shown on the upload
 * button. The OSS client is built on the first upload and reused after that. Picking first asks
 * for storage permission, and the permission callback continues into the picker.
 */
package com.weltevan.app.aitool.page

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.HttpMethod
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.weltevan.app.aitool.App
import com.weltevan.app.aitool.R
import com.weltevan.app.aitool.base.BaseActivity
import com.weltevan.app.aitool.data.PaintingStyleItem
import com.weltevan.app.aitool.data.PaintingStyleType
import com.weltevan.app.aitool.databinding.ActivityPaintingBinding
import com.weltevan.app.aitool.manager.LocalFile
import com.weltevan.app.aitool.manager.Router
import com.weltevan.app.aitool.manager.UserManager
import com.weltevan.app.aitool.page.adapter.PaintingStyleAdapter
import com.weltevan.app.aitool.utils.UIUtils
import com.weltevan.app.aitool.utils.hideLoading
import com.weltevan.app.aitool.utils.showLoading
import com.weltevan.app.aitool.utils.showToast
import com.weltevan.app.aitool.widget.HeadsUpDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AIPaintingActivity : BaseActivity<ActivityPaintingBinding>() {

    companion object {

        /**
         * List order sets both the grid position and the index that selectIndex refers to. The
         * list is shared by every instance of this activity.
         */
        val dataList = mutableListOf<PaintingStyleItem>(

            PaintingStyleItem(PaintingStyleType.baroque, R.mipmap.ic_baluoke),

            PaintingStyleItem(PaintingStyleType.surrealism, R.mipmap.ic_chaoxianshizhuyi),

            PaintingStyleItem(PaintingStyleType.pixiv, R.mipmap.ic_erciyuan),

            PaintingStyleItem(PaintingStyleType.ukiyo, R.mipmap.ic_fushihui),

            PaintingStyleItem(PaintingStyleType.conceptual, R.mipmap.ic_gainianyishu),

            PaintingStyleItem(PaintingStyleType.antique, R.mipmap.ic_gufeng),

            PaintingStyleItem(PaintingStyleType.cartoon, R.mipmap.ic_katong),

            PaintingStyleItem(PaintingStyleType.lolita, R.mipmap.ic_luolita),

            PaintingStyleItem(PaintingStyleType.cyberpunk, R.mipmap.ic_saibopengke),

            PaintingStyleItem(PaintingStyleType.watercolor, R.mipmap.ic_shuicaihua),

            PaintingStyleItem(PaintingStyleType.explore, R.mipmap.ic_tansuowuxian),

            PaintingStyleItem(PaintingStyleType.futurism, R.mipmap.ic_weilaizhuyi),

            PaintingStyleItem(PaintingStyleType.pixel, R.mipmap.ic_xiangsufengge),

            PaintingStyleItem(PaintingStyleType.realistic, R.mipmap.ic_xieshifengge),

            PaintingStyleItem(PaintingStyleType.oil, R.mipmap.ic_youhua),

            PaintingStyleItem(PaintingStyleType.vaporwave, R.mipmap.ic_zhengqibofengge),

            PaintingStyleItem(PaintingStyleType.lowpoly, R.mipmap.ic_bianping),

            )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_painting
    }

    /**
     * Shown next to the system permission prompt and dismissed in onRequestPermissionsResult; it
     * is created in initView, so the upload click depends on initView having run.
     */
    private lateinit var headsUpDialog: HeadsUpDialog
    /**
     * Started from the upload click when permission is already granted, and from
     * onRequestPermissionsResult once it is granted.
     */
    private lateinit var openImageLauncher: ActivityResultLauncher<String>

    /**
     * Stays null until the first uploadFile call builds it through initOss; later uploads reuse
     * the same client.
     */
    var oss: OSSClient? = null
    /**
     * The SDK hands each request's string-to-sign to signContent, which signs it locally with the
     * key pair, so no token service is involved.
     */
    private fun initOss() {
        val accessKeyId: String = "YOUR_ACCESS_KEY_ID"
        val accessKeySecret: String = "YOUR_ACCESS_KEY_SECRET"
        val credentialProvider: OSSCredentialProvider = object : OSSCustomSignerCredentialProvider() {
            override fun signContent(content: String): String {
                return OSSUtils.sign(accessKeyId, accessKeySecret, content)
            }
        }

       // The endpoint comes from the system property aitool.oss.endpoint and falls back to the
       // accelerate endpoint when the property is not set.
       oss = OSSClient(App.appContext, System.getProperty("aitool.oss.endpoint", "https://oss-accelerate.aliyuncs.com"), credentialProvider)

    }

    /**
     * Empty until an upload succeeds; after that it holds a presigned URL that the create button
     * passes to the result page.
     */
    var imgUrl:String = ""

        /**
         * Its selectIndex picks the style that the create button sends.
         */
        lateinit var adapter :PaintingStyleAdapter
    override fun initView(savedInstanceState: Bundle?) {

        headsUpDialog = HeadsUpDialog(this, "手机存储权限使用说明", "ChatAI人工智能助手即将向你获取“手机存储”权限，以保证选取图片能正常使用")
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        dataBinding.recyclerStyle.layoutManager = GridLayoutManager(this , 2, GridLayoutManager.HORIZONTAL, false)
         adapter = PaintingStyleAdapter(dataList, resources,UIUtils.dpToPx(this,10F).toFloat())
        dataBinding.recyclerStyle.adapter = adapter
        dataBinding.recyclerStyle.addItemDecoration(PaintingStyleAdapter.SpacesItemDecoration(UIUtils.dpToPx(this, 5F)))

        openImageLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri == null) {
                    return@registerForActivityResult
                }
                try {
                    var displayName: String = ""
                    context.contentResolver.query(uri, null, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        }
                    }
                    // The File is only used to split the display name, so "cat.png" becomes base
                    // name "cat" and extension "png".
                    val sourceFile = File(displayName)
                    // The raw bytes are copied to a local file first because
                    // BitmapFactory.decodeFile needs a path.
                    val compressedFile = LocalFile.createFile(sourceFile.nameWithoutExtension  , sourceFile.extension)

                    val inputStream = context.contentResolver.openInputStream(uri)
                    // Copy the image file from the uri to the specified file
                    inputStream?.use { input -> FileOutputStream(compressedFile).use { input.copyTo(it) } }

                    // The millisecond prefix gives each upload its own object key, so picking the
                    // same picture twice does not reuse a name; the source extension is kept,
                    // while uploadFile declares the content as image/jpeg.
                    val compressedImageFile = LocalFile.createFile(System.currentTimeMillis().toString() +"_"+ sourceFile.nameWithoutExtension  , sourceFile.extension)
                    var options =  BitmapFactory.Options()
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(compressedFile.path , options)
                    val width = options.outWidth
                    val height = options.outHeight

                    val targetSize = 1024
                    val scaleFactor = calculateScaleFactor(width, height, targetSize)
                    options.inJustDecodeBounds = false
                    options.inSampleSize = scaleFactor
                    // decodeFile returns null for data it cannot decode; the IOException thrown
                    // here goes to the catch below and shows the read-failure toast.
                    val scaledBitmap = BitmapFactory.decodeFile(compressedFile.path, options)
                        ?: throw IOException("${compressedFile.name} is not an image")
                    val fos = FileOutputStream(compressedImageFile)
                    // The JPEG is written at quality 90; this smaller file, not the raw copy, is
                    // what gets uploaded.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 90,  fos)
                    fos.close()


                    // The upload runs asynchronously, so the picker callback returns before it
                    // finishes.
                    uploadFile(compressedImageFile)
                } catch (e: IOException) {
                    e.printStackTrace()
                    showToast("图片读取失败")
                }

            }


    }

    /**
     * The free-paint count is shown only to non-VIP users who still have a positive count;
     * otherwise the label is hidden.
     */
    private fun updateFreeTimes() {
        val freeTimes = UserManager.freePaintTimes()
        if (freeTimes > 0 && !UserManager.isVip()) {
            dataBinding.mianfei.text = "免费绘画${freeTimes}次"
        } else {
            dataBinding.mianfei.visibility = View.GONE
        }
    }

    // 自定义函数计算缩放因子
    private fun calculateScaleFactor(width: Int, height: Int, targetSize: Int): Int {
        var scaleFactor = 1
        while (width / scaleFactor >= targetSize || height / scaleFactor >= targetSize) {
            scaleFactor *= 2
        }
        return scaleFactor
    }


    override fun initEvent() {
        super.initEvent()
        dataBinding.create.setOnClickListener {
            // A blank prompt stops the click here, but a prompt with no upload still goes ahead
            // with whatever imgUrl holds.
            if (dataBinding.prompt.text.isEmpty()){
                showToast("画面描述不能为空",2000)
                return@setOnClickListener
            }
            // selectIndex is used directly as an index into dataList, so it must stay within 0
            // until dataList.size.
            Router.launchPaintingResultpage(context,  dataBinding.prompt.text.toString(), dataList[adapter.selectIndex].type.value,imgUrl)
        }
        dataBinding.upload.setOnClickListener {
            // Without the permission, the picker is launched only after onRequestPermissionsResult
            // reports it granted.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                headsUpDialog.show()
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE
                )
            } else {
                openImageLauncher.launch("image/*")
            }
        }
    }

    /**
     * The count is refreshed on every resume, so returning from the result page shows the updated
     * number.
     */
    override fun onResume() {
        super.onResume()
        updateFreeTimes()
    }

    /**
     * The same code is passed to requestPermissions and checked in onRequestPermissionsResult to
     * recognise this request's result.
     */
    val REQUEST_CODE: Int = 0x1001

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE) {
            headsUpDialog.dismiss()
            // grantResults can be empty when the request is interrupted, so emptiness is checked
            // before index 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageLauncher.launch("image/*")
            } else {
                showToast("请开启手机存储权限")

            }
        }
    }

    private fun uploadFile(file: File) {
        showLoading()
        // Building the client lazily means initOss runs only when the user actually uploads.
        if (oss == null){
            initOss()
        }
        // Puts the object under the upload/ prefix with the local file's name, for example
        // upload/<millis>_cat.png.
        var object_key : String = "upload/" +file.name
        try {

            // The request uploads from the local path into the fixed bucket, under the key built
            // above.
            val put: PutObjectRequest = PutObjectRequest("hyraidraw", object_key, file.path)

            // Progress is only logged; no progress is shown in the UI.
            put.setProgressCallback { request, currentSize, totalSize ->
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize") }


            val metadata = ObjectMetadata()
            metadata.contentType = "image/jpeg"
            put.setMetadata(metadata)

            // asyncPutObject returns at once, and both callbacks switch to the UI thread with
            // runOnUiThread before touching views.
            oss!!.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {

                    Log.d("PutObject", "UploadSuccess")
                    Log.d("ETag", result.eTag)
                    Log.d("RequestId", result.requestId)


                    val request = GeneratePresignedUrlRequest("hyraidraw", object_key)
                    // Expiration is in seconds, so the link stays valid for 30 minutes after the
                    // upload.
                    request.expiration = 1800
                    request.method = HttpMethod.GET
                    // imgUrl is assigned before the switch to the UI thread; the create button
                    // reads it on its next click.
                    imgUrl = oss!!.presignConstrainedObjectURL(request)
                    runOnUiThread {
                        hideLoading()
                        // A page closed during the upload takes no picture: Glide refuses a destroyed activity.
                        if (!isDestroyed) Glide.with(this@AIPaintingActivity).load(file).into(dataBinding.upload)
                    }

                }

                // The SDK passes null for whichever of the two exceptions did not occur.
                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // The loading indicator is hidden on failure as well, so it is not left
                    // spinning.
                    runOnUiThread {
                        hideLoading()
                        showToast("图片上传失败")
                         clientException?.printStackTrace()

                         // The string templates print "null" for fields when serviceException is
                         // null, as on client-side failures.
                         Log.e("ErrorCode", "${serviceException?.errorCode}")
                         Log.e("RequestId", "${serviceException?.requestId}")
                         Log.e("HostId", "${serviceException?.hostId}")
                         Log.e("RawMessage", "${serviceException?.rawMessage}")

                    }
                }
            })
        } catch (e: Exception) {
            // Only exceptions thrown while building or queueing the request reach this block;
            // failures during the transfer come through onFailure.
            Log.e("uploadFailed", e.message.toString())
            hideLoading()
            showToast("图片上传失败")
        }
    }
}

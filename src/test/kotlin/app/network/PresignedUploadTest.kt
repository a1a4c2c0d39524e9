/*
 * Uploads five bytes through a presigned form and reads them back. PresignedUrlApi on the upload
 * host returns signed data for media id "17". The form is then posted with
 * PasswordApi.updatePassword to the signed URL, and the media CDN must serve the same bytes at the
 * signed key. The signing call uses the signed-in client; the upload and the download use clients
 * without it.
 */
package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config6.BuildEnvironmentProvider
import app.network.api.PasswordApi
import app.network.api.PresignedUrlApi
import app.network.models.PreuploadSignedUrlsRequestApiModel
import app.network.models.PreuploadSignedUrlsRequestContextApiModel
import app.network.models.PreuploadSignedUrlsRequestMediaApiModel
import app.network.models.PreuploadSignedUrlsResponseApiModel
import app.state2.SuccessResult
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.TestBackend

/**
 * A presigned URL asked through PresignedUrlApi on the upload host, the file posted to it through
 * PasswordApi (the signed storage upload), then read back from the media CDN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PresignedUploadTest {
    private lateinit var backend: TestBackend

    @Before
    fun startBackend() {
        backend = TestBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun fileIsUploadedToTheSignedUrl() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = BuildEnvironmentProvider(context)
        val urls = environment.baseUrls()
        val client = backend.signIn().client

        // requestWithKtorCallback wraps the call, and its SuccessResult data is the parsed
        // response.
        val presigned = NetworkCalls.requestWithKtorCallback(
            backend.retrofit(urls.uploadUrl, client).create(PresignedUrlApi::class.java).getPresignedUrls(
                PreuploadSignedUrlsRequestApiModel(
                    listOf(PreuploadSignedUrlsRequestMediaApiModel("17", "image/jpeg")),
                    PreuploadSignedUrlsRequestContextApiModel("user-1", "REF-12", "album-1", "ws-1"),
                ),
            ),
            { response: PreuploadSignedUrlsResponseApiModel -> response },
            message = "Pre-signing 1 media",
        )
        // getValue throws if the response has no entry for "17", the id sent in the request.
        val signed = ((presigned as SuccessResult).data as PreuploadSignedUrlsResponseApiModel).signedUrls!!.getValue("17")

        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Each signed field becomes a form part, with its JSON primitive written as plain
            // content; these parts go before the file part.
            signed.fields!!.forEach { (name, value) -> addFormDataPart(name, value.jsonPrimitive.content) }
            addFormDataPart("Content-Type", "image/jpeg")
            // The file part comes last, named 17.jpg with an image/jpeg body.
            addFormDataPart("file", "17.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
        }.build()
        // The callback takes and returns Unit, so success is judged only by the result type.
        val uploaded = NetworkCalls.requestWithOptionalCallback(
            backend.retrofit(urls.uploadUrl).create(PasswordApi::class.java).updatePassword(signed.url!!, form),
            { _: Unit -> Unit },
            message = "Uploading 1 media",
        )
        assertTrue(uploaded is SuccessResult)

        // Downloads with plain OkHttp from mediaCdnUrl plus the signed key; use closes the
        // response after the body is read.
        val stored = OkHttpClient().newCall(Request.Builder().url(urls.mediaCdnUrl + signed.key).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, stored)
    }
}

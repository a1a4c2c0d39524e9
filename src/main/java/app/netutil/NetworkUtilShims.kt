// com.android.volley.toolbox.NetworkUtility (volley 1.2.1) is package-private: its two statics
// that DataHolder.performRequest calls, reached by reflection.
package app.netutil

import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.toolbox.ByteArrayPool
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

object NetworkUtil {
    /**
     * The class is looked up once, when NetworkUtil is first used; both methods below call their
     * target on it.
     */
    private val utility = Class.forName("com.android.volley.toolbox.NetworkUtility")

    /** NetworkUtility.getNotModifiedNetworkResponse, with the request's time left at 0 */
    @JvmStatic
    fun notModifiedResponse(request: Request<*>, headers: List<Header>): NetworkResponse =
        utility.getDeclaredMethod("getNotModifiedNetworkResponse", Request::class.java, Long::class.javaPrimitiveType, List::class.java)
            .apply { isAccessible = true }.invoke(null, request, 0L, headers) as NetworkResponse

    /** NetworkUtility.inputStreamToBytes */
    @JvmStatic
    fun streamToBytes(content: InputStream, length: Int, pool: ByteArrayPool?): ByteArray =
        try {
            // The private method is looked up and made accessible again on every call.
            utility.getDeclaredMethod("inputStreamToBytes", InputStream::class.java, Int::class.javaPrimitiveType, ByteArrayPool::class.java)
                .apply { isAccessible = true }.invoke(null, content, length, pool) as ByteArray
        } catch (e: InvocationTargetException) {
            // Reflection wraps whatever inputStreamToBytes throws, such as an IOException while
            // reading, in an InvocationTargetException. Rethrowing the cause hands callers that
            // original exception, and the wrapper itself is thrown when there is no cause.
            throw e.cause ?: e
        }
}

package Hi

// Hi = okhttp3: C_2 = OkHttpClient, D_2 = Protocol, E_2 = Request, H_2 = RequestBody,
// J_2 = Response, w_2 = Interceptor, y_2 = MediaType.
typealias C_2 = okhttp3.OkHttpClient

typealias D_2 = okhttp3.Protocol

typealias E_2 = okhttp3.Request

typealias H_2 = okhttp3.RequestBody

typealias J_2 = okhttp3.Response

typealias w_2 = okhttp3.Interceptor

typealias y_2 = okhttp3.MediaType

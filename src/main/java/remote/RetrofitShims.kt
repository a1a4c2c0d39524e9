package remote

// remote = retrofit2: RemoteCall = Call, PathProperties = Response (of any body type).
typealias RemoteCall<T> = retrofit2.Call<T>

typealias PathProperties = retrofit2.Response<*>

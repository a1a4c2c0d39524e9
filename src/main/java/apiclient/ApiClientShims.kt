package apiclient

// Play services' Api.AbstractClientBuilder types under the names AbstractClientBase.createClient uses.

typealias ApiClientHandle = com.google.android.gms.common.api.Api.Client
typealias ConnectionCallbacksHandle = com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
typealias FailureListenerHandle = com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener

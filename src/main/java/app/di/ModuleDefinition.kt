/*
 * Runs one of many behaviours chosen by an integer index fixed at construction, so a single
 * Function2 class serves many call sites. Cases 0, 1, 28 and the else branch turn an HTTP error
 * code and body into an ErrorResult. Most other cases take a resolver as p1 and build objects from
 * it: a view model, r_2 builds pointing at configured base URLs, B_2 builds with interceptors and
 * timeouts, and API interfaces obtained from T_2 instances looked up by string qualifier. Every
 * lookup goes through c(Class, null, qualifier) followed by a hard cast, so a wrong or missing
 * binding fails with ClassCastException when the function is invoked, not when it is constructed.
 */
package app.di

import yj.c
import Hi.B_2
import Hi.C_2
import Hi.D_2
import Hi.x_2
import Hj.T_2
import Hj.m_2
import N0.M0_2
import N0.l_2
import com.cyvinor.realtors.core.network.services.DescriptionService
import com.cyvinor.realtors.core.network.services.MiveRelService
import java.util.concurrent.TimeUnit
import o8.r_2
import o8.*
import Hi.*
import Hj.*
import Ei.e
import oi.S_2
import app.model2.x0_2
import ui.o_2
import wi.d_2
import app.album.sync.AlbumQuery
import app.album.sync.CameraConfig as ApiClient
import app.tracking.AnalyticsTracker
import app.auth.AuthHeaderInterceptor
import client.HttpClientFactory as AuthSettings
import app.camera2.CameraViewModel
import app.collect.StateCollector
import app.navigation.Navigator as ConfigStore
import app.coroutines.CoroutineDispatchers
import app.dispatchers.DispatcherProvider
import app.environment.ConfigProvider
import app.environment.accountUrl
import app.environment.configUrl
import app.environment.miveRelUrl
import app.environment.DeviceInfoHolder
import app.gallery2.GalleryMediasUiModel
import app.holder.MediaFeedbackUseCase
import app.holder.ResultHolder
import app.http.body.RequestBodyInterceptor
import app.logout.LogoutInteractor
import app.gallery.GalleryRepository as MediaRepository
import app.network.api.AuthApi
import app.network.api.LocaleApi
import app.network.api.PasswordApi
import app.network.api.PresignedUrlApi
import app.network.api.SiteConfigApi
import app.network.api.WorkspaceApi
import app.util2.AccessTokenProvider
import app.providers.ClockProvider
import app.providers.FileSystemProvider
import app.providers.IngestDao
import app.providers.NetworkStatusProvider
import app.util2.SessionProvider
import app.util2.UserProvider
import app.auth.errors.UserAlreadyExistsError
import app.auth.errors.UserNotInvitedError
import app.auth.errors.WrongReferralCodeError
import app.state2.ErrorResult
import app.flow.CoroutineScopeProvider
import app.flow.ImageLoader as FlowSource
import app.support.HdrFeature as MediaCache
import app.support.MediaSource
import app.settings.HdrSettings as SettingsRepository
import app.util3.LeastSquaresOptimum
import auth3.TokenRefresher
import media.ingest.errors.ZenraNexError
import N0.*

class ModuleDefinition(val index: Int) : Function2<Any?, Any?, Any?> {

    // Drops its first argument, so the resulting instance depends only on index.
    constructor(unused: Int, index: Int) : this(index)

    // p1 and p2 are untyped, so each branch casts them to the types it expects, and a mismatched
    // caller fails inside the branch. Every branch either returns or throws, so nothing falls
    // through.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Computed on every call, but only cases 23 and 24 read it, passing it to n6.a_2.J.
        val protocol = D_2.HTTP_1_1
when (index) {
0 -> {
val code = p1 as Int
val body = p2 as String
// Only 406, 409 and 422 map to specific errors; every other code, including success codes, gets
// the generic ZenraNexError(5, false, false). The body is never read.
if (code == 406) return ErrorResult<Nothing>(WrongReferralCodeError())
if (code == 409) return ErrorResult<Nothing>(UserAlreadyExistsError())
if (code == 422) return ErrorResult<Nothing>(UserNotInvitedError())
return ErrorResult<Nothing>(ZenraNexError(5, false, false))
}
1 -> {
// The cast result is discarded, but it still throws if p1 is not an Int. Both code and body are
// ignored, so every input gives the same generic error.
p1 as Int
val body = p2 as String
return ErrorResult<Nothing>(ZenraNexError(5, false, false))
}
2 -> {
val composer = p1 as l_2
p2 as Int
TODO("ModuleDefinition kind 2: RotatePhoneContent")
return Unit
}
3 -> {
val composer = p1 as l_2
p2 as Int
TODO("ModuleDefinition kind 3: LottieAnimationPreview")
return Unit
}
4 -> {
val `$this$viewModel` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// Nineteen dependencies are resolved unqualified and passed positionally. The order must match
// CameraViewModel's constructor parameter by parameter, and any change there needs the same
// reordering here.
return CameraViewModel(`$this$viewModel`.c(CoroutineDispatchers::class, null, null) as CoroutineDispatchers, `$this$viewModel`.c(CoroutineScopeProvider::class, null, null) as CoroutineScopeProvider, `$this$viewModel`.c(MediaRepository::class, null, null) as MediaRepository, `$this$viewModel`.c(MediaCache::class, null, null) as MediaCache, `$this$viewModel`.c(MediaSource::class, null, null) as MediaSource, `$this$viewModel`.c(ApiClient::class, null, null) as ApiClient, `$this$viewModel`.c(AlbumQuery::class, null, null) as AlbumQuery, `$this$viewModel`.c(FlowSource::class, null, null) as FlowSource, `$this$viewModel`.c(IngestDao::class, null, null) as IngestDao, `$this$viewModel`.c(ClockProvider::class, null, null) as ClockProvider, `$this$viewModel`.c(NetworkStatusProvider::class, null, null) as NetworkStatusProvider, `$this$viewModel`.c(FileSystemProvider::class, null, null) as FileSystemProvider, `$this$viewModel`.c(ResultHolder::class, null, null) as ResultHolder, `$this$viewModel`.c(SettingsRepository::class, null, null) as SettingsRepository, `$this$viewModel`.c(ConfigStore::class, null, null) as ConfigStore, `$this$viewModel`.c(AnalyticsTracker::class, null, null) as AnalyticsTracker, `$this$viewModel`.c(DispatcherProvider::class, null, null) as DispatcherProvider, `$this$viewModel`.c(StateCollector::class, null, null) as StateCollector, `$this$viewModel`.c(MediaFeedbackUseCase::class, null, null) as MediaFeedbackUseCase)
}
5 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// The Ei.c_2 comes from the resolver, not from Ei.c_2.d as in case 14. It is paired with the media
// type built from "application/json" to form the d9.a_2 result.
val json = `$this$factory`.c(Ei.c_2::class, null, null) as Ei.c_2
return d9.a_2(x_2.a("application/json"), json)
}
6 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// Cases 6 through 13 share this shape and differ only in which baseUrls() field they use and
// whether the C_2 comes from the "okHttpAuthenticated" or "okHttpNotAuthenticated" qualifier. For
// example, 6 pairs suiteUrl with authenticated, 9 pairs suiteUrl with unauthenticated, and 10
// pairs accountUrl with unauthenticated.
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
builder.b(configProvider.baseUrls().suiteUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
7 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
// Uses the same uploadUrl as case 8 but the authenticated C_2.
builder.b(configProvider.baseUrls().uploadUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
8 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
builder.b(configProvider.baseUrls().uploadUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpNotAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
9 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
builder.b(configProvider.baseUrls().suiteUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpNotAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
10 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
builder.b(configProvider.baseUrls().accountUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpNotAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
11 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
// configUrl goes only through the unauthenticated C_2.
builder.b(configProvider.baseUrls().configUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpNotAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
12 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
// miveRelUrl and descriptionUrl (case 13) both use the authenticated C_2.
builder.b(configProvider.baseUrls().miveRelUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
13 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
val configProvider = `$this$named`.c(ConfigProvider::class, null, null) as ConfigProvider
val converterFactory = `$this$named`.c(m_2::class, null, null) as m_2
val builder = r_2(2)
builder.b(configProvider.baseUrls().descriptionUrl)
builder.a = `$this$named`.c(C_2::class, null, x0_2.i("okHttpAuthenticated")) as C_2
(builder.c as ArrayList<Any?>).add(converterFactory)
return builder.c()
}
14 -> {
val `$this$single` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// Reads the shared Ei.c_2.d instance directly, not through the resolver. Its field a feeds
// configuration.e into the new Ei.i_2, and its field b is passed on unchanged to Ei.q_2.
val json = Ei.c_2.d
val configuration = json.a
// The four boolean arguments are fixed here. Only the fifth value is copied from the existing
// configuration.
val settings = Ei.i_2(true, true, false, true, configuration.e)
val module = json.b
return Ei.q_2(settings, module)
}
15 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// Cases 15 through 22 each look up a T_2 by string qualifier and call b with an interface's Java
// class, then cast the result. The qualifier and the interface are the only things that vary
// between them.
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitCyvinorSuiteAuthenticated")) as T_2).b(WorkspaceApi::class.java) as WorkspaceApi
}
16 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitUploadAuthenticated")) as T_2).b(PresignedUrlApi::class.java) as PresignedUrlApi
}
17 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// PasswordApi is obtained from the T_2 under "retrofitPresignedUrlsNotAuthenticated", not under
// any suite qualifier.
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitPresignedUrlsNotAuthenticated")) as T_2).b(PasswordApi::class.java) as PasswordApi
}
18 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitCyvinorSuiteNotAuthenticated")) as T_2).b(LocaleApi::class.java) as LocaleApi
}
19 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitUAMSuite")) as T_2).b(AuthApi::class.java) as AuthApi
}
20 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitAppConfig")) as T_2).b(SiteConfigApi::class.java) as SiteConfigApi
}
21 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitMediaEditionV2")) as T_2).b(MiveRelService::class.java) as MiveRelService
}
22 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
return (`$this$factory`.c(T_2::class, null, x0_2.i("retrofitDescription")) as T_2).b(DescriptionService::class.java) as DescriptionService
}
23 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// Resolves AuthSettings without keeping the value, so a missing binding still makes this case
// fail.
`$this$named`.c(AuthSettings::class, null, null) as AuthSettings
val builder = B_2()
val requestBodyInterceptor = RequestBodyInterceptor(1)
val interceptors = builder.c
// The body interceptor goes into builder.c before the auth header interceptor, so it comes first
// in the list. Case 24 adds only this one.
interceptors.add(requestBodyInterceptor)
// The header interceptor receives token, session, user and device providers that are resolved
// fresh on each invocation of this case.
interceptors.add(AuthHeaderInterceptor(`$this$named`.c(AccessTokenProvider::class, null, null) as AccessTokenProvider, `$this$named`.c(SessionProvider::class, null, null) as SessionProvider, `$this$named`.c(UserProvider::class, null, null) as UserProvider, `$this$named`.c(DeviceInfoHolder::class, null, null) as DeviceInfoHolder))
// Only this authenticated build sets builder.g. It shares an AccessTokenProvider lookup with the
// header interceptor and also takes a TokenRefresher and a LogoutInteractor.
builder.g = LeastSquaresOptimum(8, `$this$named`.c(AccessTokenProvider::class, null, null) as AccessTokenProvider, `$this$named`.c(TokenRefresher::class, null, null) as TokenRefresher, `$this$named`.c(LogoutInteractor::class, null, null) as LogoutInteractor)
// protocol is the HTTP_1_1 value read at the top of invoke.
builder.a(n6.a_2.J(protocol))
// t, s and u all get the same value, built from 60 and TimeUnit.SECONDS.
builder.t = Ii.c_2.b(60L, TimeUnit.SECONDS)
builder.s = Ii.c_2.b(60L, TimeUnit.SECONDS)
builder.u = Ii.c_2.b(60L, TimeUnit.SECONDS)
val client = builder.build()
client.dispatcher.executorService
return client
}
24 -> {
val `$this$named` = p1 as yj.a_2
val `it` = p2 as vj.a_2
`$this$named`.c(AuthSettings::class, null, null) as AuthSettings
// Mirrors case 23 but adds no auth header interceptor and leaves builder.g unset. Everything else
// matches: the body interceptor, the protocol and the three 60-second values.
val builder = B_2()
builder.c.add(RequestBodyInterceptor(1))
builder.a(n6.a_2.J(protocol))
builder.t = Ii.c_2.b(60L, TimeUnit.SECONDS)
builder.s = Ii.c_2.b(60L, TimeUnit.SECONDS)
builder.u = Ii.c_2.b(60L, TimeUnit.SECONDS)
val client = builder.build()
client.dispatcher.executorService
return client
}
25 -> {
val `$this$factory` = p1 as yj.a_2
val `it` = p2 as vj.a_2
// Built directly from three fixed objects instead of through the resolver. A new instance is made
// on every call.
return CoroutineDispatchers(d_2.c, S_2.a, o_2.a)
}
26 -> {
p1 as Int
// p1 is cast and ignored, so the result depends only on the item in p2, which is its mediaLocalId.
val media = p2 as GalleryMediasUiModel
return media.mediaLocalId
}
27 -> {
val composer = p1 as l_2
p2 as Int
TODO("ModuleDefinition kind 27: Content")
return Unit
}
28 -> {
val code = p1 as Int
val body = p2 as String
// Logs the code and the full body, then returns the same generic ZenraNexError(5, false, false) as
// cases 0 and 1.
Jj.c_2.a.b("ReferralRemoteDataSourceImpl - Error while fetching referral data errorCode:" + code + " // errorBody:" + body)
return ErrorResult<Nothing>(ZenraNexError(5, false, false))
}
else -> {
// Any index not matched above lands here, including negative ones, so an index outside 0 through
// 28 still runs this branch. It throws if p1 and p2 are not an Int and a String.
val code = p1 as Int
val body = p2 as String
// Differs from case 28 only in its log text. Both build the message by string concatenation, so
// the body is logged exactly as received.
Jj.c_2.a.b("ReferralRemoteDataSourceImpl - Error while inviting users by email errorCode:" + code + " // errorBody:" + body)
return ErrorResult<Nothing>(ZenraNexError(5, false, false))
}
}
    }

}

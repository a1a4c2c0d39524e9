// Stand-in for the action part of the RUM event model of the Datadog Android SDK
// (com.datadoghq:dd-sdk-android-rum, not served), under the obfuscated q5 names that
// app.common.util.SharedUtilsKt parses and app/upload/UploadLambda builds: a_2 = ActionEvent.Action
// (type unboxed: 1 custom ... 7 back, see x_2.m), its counts p_2 = Error (rum.ErrorCount),
// i_2 = Crash, s_2 = LongTask, w_2 = Resource, ActionTarget = its Target, and i0_2 = the event's Dd.
package q5

data class a_2(
    val type: Int,
    val id: String?,
    val loadingTime: Long?,
    val target: ActionTarget?,
    val frustration: q_2?,
    val error: p_2?,
    val crash: i_2?,
    val longTask: s_2?,
    val resource: w_2?,
)

data class ActionTarget(val name: String)

typealias p_2 = rum.ErrorCount

data class i_2(val count: Long)

data class s_2(val count: Long)

data class w_2(val count: Long)

data class i0_2(val session: app.model2.DdSession?, val browserSdkVersion: String?, val discarded: Boolean?)

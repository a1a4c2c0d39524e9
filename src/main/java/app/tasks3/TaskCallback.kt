/*
 * A single callback class implementing many single-method interfaces. Each entry point casts
 * target to the type implied by the interface or by kind and forwards the work to it. Camera paths
 * attach completers to capture steps and return a tag string. Billing updates go to a purchase
 * event stream. A failed in-app update re-queries the update info, and a messaging bundle becomes
 * a token or an IOException. A kind that doesn't match target fails only at the cast, with a
 * ClassCastException.
 */
package app.tasks3

import B.D0_2
import B.c0_2
import D.O_2
import D.i0_2
import D.j0_2
import Q7.u0_2
import app.tasks3.q_2
import android.os.Bundle
import android.util.Log
import billing.error.BillingErrorFactory
import billing.message.ResponseMessageMapper
import app.upload3.BillingRemoteDataSource
import com.android.billingclient.api.Purchase
import com.google.common.util.concurrent.v_2
import com.google.firebase.storage.StorageRegistrar
import com.cyvinor.realtors.presentation.MainActivity
import camera.bind.A_2
import java.io.IOException
import java.util.concurrent.TimeUnit
import app.address.SuccessForwarder
import logging.AppLogger
import oi.K_2
import oi.t0_2
import u.A0_2
import u.B_2
import u.D_2
import u.F_2
import u.G_2
import u.f0_2
import update.UpdateInfoHandler
import N0.*

/**
 * Callback shared by several call sites (camera, billing, app update, messaging);
 * [kind] selects the behaviour and [target] is the object it acts on.
 */
class TaskCallback(val target: Any, val kind: Int) :
    com.batch.android.y0.f_2, H7.e_2, f.c_2, androidx.lifecycle.I_2, H.a_2, Z1.j,
    F6.c_2, i0_2 {

    // Keeps only request, as target, and fixes kind 20, the branch of g that submits a still
    // capture.
    constructor(pipeline: G_2, request: O_2) : this(request, kind = 20)

    // Kind 1 forwards the event to i_2.k; every other kind forwards it to j.m.
    override fun a(event: com.batch.android.y0.e_2) {
        when (kind) {
            1 -> com.batch.android.l0.i_2.k(target as com.batch.android.l0.i_2, event)
            else -> com.batch.android.l0.j.m(target as com.batch.android.l0.j, event)
        }
    }

    // Kind 4 invokes the function held in target's value with input; every other kind treats input
    // as an activity result from the update flow.
    override fun a(input: Any?) {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                ((target as N0.q0_2).value as Function1<Any?, Any?>).invoke(input)
            }
            else -> {
                val result = input as f.b_2
                val resultCode = result.a
                // -1 is Activity.RESULT_OK
                if (resultCode != -1) {
                    AppLogger.instance.error("Update flow failed! Result code: $resultCode")
                    val activity = target as MainActivity
                    // Any code other than OK, cancellation included, requests the update info
                    // again. Its success is passed through SuccessForwarder to UpdateInfoHandler
                    // with kind 1.
                    val updateInfoTask = activity.appUpdateManager.a()
                    val onUpdateInfo = UpdateInfoHandler(activity, 1)
                    updateInfoTask.g(SuccessForwarder(onUpdateInfo, 3))
                }
            }
        }
    }

    override fun apply(input: Any?): v_2 {
        when (kind) {
            7 -> {
                return (target as d0.f_2).d.g()
            }
            else -> {
                val enabled = input as Boolean?
                val pipeline = target as G_2
                val future: v_2
                // Only an explicit true waits for a result; false or null returns the preset
                // future H.m_2.c.
                if (enabled == true) {
                    val timeoutNanos = pipeline.g
                    val checker = q8.b_2(1)
                    // pipeline.g holds nanoseconds. For example, 1_500_000_000 ns becomes a 1500
                    // ms timeout.
                    val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos)
                    val resultListener = u.I_2(checker)
                    val control = pipeline.d
                    // The listener is registered before the wait starts, so a result arriving at
                    // once is not missed.
                    control.q(resultListener)
                    val removeListener = com.batch.android.j0.c_2(24, control, resultListener)
                    val completion = resultListener.b
                    // The runnable built from the control and the listener runs on control.c when
                    // completion.b completes.
                    completion.b.addListener(removeListener, control.c)
                    future = G.f_2.J(F8.f_2(completion, pipeline.c, timeoutMillis, 2))
                } else {
                    future = H.m_2.c
                }
                return future
            }
        }
    }

    override fun c(reader: j0_2) {
        val zslControl = target as A0_2
        try {
            // The reader can return null when no image is ready; that case is skipped.
            val image: c0_2? = reader.f()
            if (image != null) {
                zslControl.b.r(image)
            }
        } catch (e: IllegalStateException) {
            // A failed acquire is logged and the frame is dropped, rather than the exception being
            // thrown out of the callback.
            u0_2.K("ZslControlImpl", "Failed to acquire latest image IllegalStateException = ${e.message}")
        }
    }

    override fun e(container: u.i0_2): Any? {
        return StorageRegistrar.a(target as StorageRegistrar, container)
    }

    // Kind 6 forwards value to d0.c_2.j; every other kind forwards it to u.w_2.j.
    override fun onChanged(value: Any?) {
        when (kind) {
            6 -> {
                (target as d0.c_2).j(value)
            }
            else -> {
                (target as u.w_2).j(value)
            }
        }
    }

    @Throws(IOException::class)
    override fun then(task: F6.l_2): Any {
        // A null bundle fails the same way as a bundle that carries nothing usable.
        val bundle = task.o() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id is preferred and unregistered is the fallback. The error key is read
        // only when both are absent: RST becomes INSTANCE_ID_RESET, and any other error string
        // becomes the message.
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    fun handlePurchases(billingResult: v4.d_2, purchases: List<*>?) {

        AppLogger.instance.debug("Billing - BillingRemoteDataSource - purchases update! billingResult:$billingResult purchases:$purchases")
        // A null list gives a null token, and so leads to the error event.
        val purchaseToken = if (purchases != null) (Ph.f_2.o0(purchases) as Purchase?)?.b() else null

        val code = billingResult.a
        // Code 0 with a token emits Success. A nonzero code, or code 0 without a token, emits an
        // Error built from the code.
        if (code == 0 && purchaseToken != null) {
            (target as BillingRemoteDataSource).purchaseEvents.f(billing.Success(purchaseToken))
        }
        else {
            (target as BillingRemoteDataSource).purchaseEvents.f(billing.Error(BillingErrorFactory.create(code, ResponseMessageMapper(12))))
        }
    }

    fun onPinchZoom(event: i7.b_2) {
        val host = target as d0.l_2
        // Events of any other type are ignored.
        if (event is e0.b_2) {
            val controller = host.h
            if (controller != null) {
                // The checks run in order: attached use cases first, then whether pinch zoom is
                // enabled.
                if (!controller.h()) {
                    u0_2.j0("CameraController", "Use cases not attached to camera.")
                } else if (!controller.s) {
                    u0_2.I("CameraController", "Pinch to zoom disabled.")
                } else {
                    val scale = event.b
                    u0_2.I("CameraController", "Pinch to zoom with scale: $scale")
                    q1.c_2.o()
                    val zoomState = controller.u.d() as D0_2?
                    if (zoomState != null) {
                        // The new ratio is the current ratio times a factor, clamped between d()
                        // and a(). Shrinking doubles the shortfall: scale 0.8 gives 1 - 0.2 * 2 =
                        // 0.6, so ratio 2.0 becomes 1.2 before clamping. A scale above 1 goes
                        // through a9.b_2.g(scale, 1, 2, 1).
                        controller.l(
                            Math.min(
                                Math.max(
                                    zoomState.b() * (if (scale > 1.0f) a9.b_2.g(scale, 1.0f, 2.0f, 1.0f) else 1.0f - (1.0f - scale) * 2.0f),
                                    zoomState.d()
                                ),
                                zoomState.a()
                            )
                        )
                    }
                }
            }
        }
    }

    fun scaleZoom(p: Float): Float {
        // Multiplies p by the value from target's k.b(); for example, 2f and 1.5f give 3f.
        return p * (target as q_2).k.b()
    }

    // Each kind hands the completer to a capture step, to be completed later, and returns a
    // descriptive tag. The else branch covers every kind without its own case.
    override fun g(completer: Z1.i_2): Any {
        when (kind) {
            9 -> {
                (target as A_2).k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            12 -> {
                val job: t0_2 = target as K_2
                // Kind 12 registers a handler on the job built from the completer and the job
                // itself.
                job.k(Xd.j(16, completer, job))
                return "Deferred.asListenableFuture"
            }
            15 -> {
                val control = target as u.k
                val update = com.batch.android.j0.c_2(18, control, completer)
                control.c.execute(update)
                return "updateSessionConfigAsync"
            }
            18 -> {
                val capture = target as B_2
                capture.a.h.e(completer)
                // The flag is set only after the completer is passed on.
                capture.b.c = true
                return "AePreCapture"
            }
            19 -> {
                (target as D_2).b.i.c()
                // Kind 19 completes at once with null, right after the call on target.
                completer.b(null)
                return "invokePostCaptureFuture"
            }
            20 -> {
                val captureCallback = F_2(0, completer)
                (target as O_2).b(captureCallback)
                return "submitStillCapture"
            }
            22 -> {
                (target as u.I_2).a = completer
                return "waitFor3AResult"
            }
            23 -> {
                val precapture = target as f0_2
                val trigger = com.batch.android.j0.c_2(25, precapture, completer)
                precapture.b.execute(trigger)
                return "triggerAePrecapture"
            }
            else -> {
                val completeListener = target as u.i_2
                // The completer is stored on the listener, and the listener's own string goes into
                // the tag.
                completeListener.c = completer
                return "RequestCompleteListener[$completeListener]"
            }
        }
    }
}

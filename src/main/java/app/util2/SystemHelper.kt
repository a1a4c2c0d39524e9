/*
 * Serves as a component factory, an int callback and a camcorder profile source, reads package
 * signatures and returns a flag value chosen by kind. onValue never returns normally and always
 * throws a ValidationError. The companion walks Quarobex.annotatedMethods while holding its lock
 * and invokes each method whose parameters are empty or exactly two primitive booleans. The class
 * is open, so getSignatures can be overridden.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.CamcorderProfile
import android.view.Window
import app.components.ComponentContainer
import app.components.ComponentCreator
import app.core.ContextListener
import app.errors.ValidationError
import app.errors.ValidationFailure
import app.errors.format.LocalizedFormats
import app.factory.ComponentFactory
import app.quarobex.Quarobex
import app.math.IntCallback
import app.useraction.UserActionHandler
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.I
import com.google.android.gms.internal.measurement.Z
import com.google.android.gms.internal.measurement.x
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

open class SystemHelper(val kind: Int) :
    ComponentFactory,
    ContextListener,
    IntCallback,
    UserActionHandler,
    ComponentCreator {

    override fun applyToWindow(context: Context, window: Window?) {
    }

    /**
     * Any value becomes a ValidationError carrying the EVALUATIONS message, so callers must expect
     * an exception on every call.
     */
    override fun onValue(value: Int) {
        val failure: ValidationFailure = ValidationError(value)
        failure.context.addMessage(LocalizedFormats.EVALUATIONS)
        throw failure
    }

    override fun getProfile(i: Int, i1: Int): CamcorderProfile = CamcorderProfile.get(i, i1)

    override fun hasProfile(i: Int, i1: Int): Boolean = CamcorderProfile.hasProfile(i, i1)

    /**
     * Delegates component creation to the registrar's lambda with the given container.
     */
    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Throws NameNotFoundException when the package is not installed. The platform may return null
     * signatures, hence the nullable result.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        return packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES,
        ).signatures
    }

    /**
     * Each branch calls get on one holder and then casts what it reads; a different runtime type
     * throws ClassCastException.
     */
    override fun provideValue(): Any? {
        return when (kind) {
            2 -> {
                i3_2.b.get()
                k3_2.c.a() as Boolean
            }
            3 -> {
                S2_2.b.get()
                T2_2.a.a() as Boolean
            }
            4 -> {
                X2_2.b.get()
                Z2_2.x.a() as Long
            }
            5 -> {
                Y3_2.b.get()
                a4_2.f.a() as String?
            }
            6 -> {
                X2_2.b.get()
                Z2_2.I.a() as String?
            }
            7 -> {
                v3_2.b.get()
                x3_2.a.a() as Boolean
            }
            else -> {
                // Every kind other than 2..7 lands here and narrows the Long to Int, keeping its
                // low 32 bits.
                X2_2.b.get()
                (Z2_2.Z.a() as Long).toInt()
            }
        }
    }

    companion object {
        @JvmField
        var instance: SystemHelper? = null

        /**
         * Holds the map's lock for the whole loop, so other code locking the same map waits until
         * every call finishes. Each key is passed to invoke as the receiver of its method.
         */
        @JvmStatic
        fun invokeRegisteredMethods(toDailyUpload: Boolean, toResources: Boolean) {
            synchronized(Quarobex.annotatedMethods) {
                for ((key, value) in Quarobex.annotatedMethods.entries) {
                    // Zero-argument methods are called with an empty argument array. Any
                    // exception, including one wrapped by reflection, is printed and the loop
                    // moves on.
                    if (value.parameterTypes.size == 0) {
                        try {
                            value.invoke(key, *arrayOfNulls<Any>(0))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Only an exact (boolean, boolean) signature gets the two flags, in order.
                    // Methods with any other signature are skipped without error.
                    if (value.parameterTypes.size == 2 && value.parameterTypes[0] == Boolean::class.javaPrimitiveType && value.parameterTypes[1] == Boolean::class.javaPrimitiveType) {
                        try {
                            value.invoke(key, toDailyUpload, toResources)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            val context = Quarobex.appContext
        }
    }
}

// Obfuscated androidx.work.impl names (work-runtime 2.9.1) as the code calls them. e_2 is an R8
// bucket of statics from several libraries; the members here are the ones the Room code calls.
package F3

import androidx.compose.ui.draw.clip
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.Processor
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

typealias v_2 = WorkManagerImpl
typealias q_2 = WorkContinuationImpl
typealias g_2 = Processor

object e_2 {
    /** Runs each statement in order on the database (a migration step). */
    @JvmStatic
    fun s(db: SupportSQLiteDatabase, vararg sql: String) {
        for (statement in sql) {
            db.execSQL(statement)
        }
    }

    /** A StringBuilder starting with the given text (Room's query builder for IN lists). */
    @JvmStatic
    fun l(text: String): StringBuilder = StringBuilder().append(text)

    /** remember { MutableInteractionSource() }'s first pass: a new source, stored in the composer's slot. */
    @JvmStatic
    fun p(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /**
     * Compose: closes the current group (endNode when isNode, else endReplaceGroup), opens a
     * replace group with key and returns the remembered value there.
     */
    @JvmStatic
    fun e(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** Compose ui: x_2.m(modifier, shape) = Modifier.clip(shape). */
object x_2 {
    @JvmStatic
    fun m(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)

    /** A(start, stop, fraction) = lerp (compose ui-util), app/dialog/OffsetScaleBlock. */
    @JvmStatic
    fun A(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}

// Fields of WorkContinuationImpl and WorkManagerImpl as app.share.DeferredTask (kinds 3 and 4, the
// enqueue and the reset-and-reschedule steps) reads them: continuation g = ids, c = its
// WorkManagerImpl; WorkManagerImpl g = application context, h = configuration, i = WorkDatabase,
// k_3 = schedulers. WorkDatabase x() = workSpecDao(). k.b = Schedulers.schedule.
val WorkContinuationImpl.g: List<String> get() = ids

val WorkContinuationImpl.c: WorkManagerImpl get() = workManagerImpl

val WorkManagerImpl.g: android.content.Context get() = applicationContext

val WorkManagerImpl.h: androidx.work.Configuration get() = configuration

val WorkManagerImpl.i: androidx.work.impl.WorkDatabase get() = workDatabase

val WorkManagerImpl.k_3: List<androidx.work.impl.Scheduler> get() = schedulers

fun androidx.work.impl.WorkDatabase.x(): androidx.work.impl.model.WorkSpecDao = workSpecDao()

object k {
    @JvmStatic
    fun b(configuration: androidx.work.Configuration, database: androidx.work.impl.WorkDatabase, schedulers: List<androidx.work.impl.Scheduler>) =
        androidx.work.impl.Schedulers.schedule(configuration, database, schedulers)
}

// tensorflow-lite-support FileUtil.loadMappedFile(context, path) under the same holder (x_2.C,
// app.share.DeferredTask kind 18): the asset mapped from the APK as it is stored.
fun x_2.C(context: android.content.Context, path: String): java.nio.MappedByteBuffer =
    context.assets.openFd(path).use { descriptor ->
        java.io.FileInputStream(descriptor.fileDescriptor).use { stream ->
            stream.channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, descriptor.startOffset, descriptor.declaredLength)
        }
    }

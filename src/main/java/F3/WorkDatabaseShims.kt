@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "unused")

package F3

// Obfuscated androidx.work.impl names (work-runtime 2.9.1) that app.ui.support.ComposeUtils
// .createWorkManager (a copy of WorkManagerImplExt's createWorkManager) calls.

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.work.Clock
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** a_2(clock) = the database's CleanupCallback. */
fun a_2(clock: Clock): RoomDatabase.Callback = androidx.work.impl.CleanupCallback(clock)

/**
 * r_2(context) = the open-helper factory WorkDatabase.create gives a file-backed database: the
 * framework helper with no-backup directory and data loss allowed on recovery.
 */
class r_2(private val context: Context) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name)
                .callback(configuration.callback)
                .noBackupDirectory(true)
                .allowDataLossOnRecovery(true)
                .build()
        )
}

/** The WorkDatabase migration objects (Migration_1_2 … Migration_16_17). */
object d_2 {
    @JvmField val h: Migration = androidx.work.impl.Migration_1_2
    @JvmField val i: Migration = androidx.work.impl.Migration_3_4
    @JvmField val j: Migration = androidx.work.impl.Migration_4_5
    @JvmField val k: Migration = androidx.work.impl.Migration_6_7
    @JvmField val l: Migration = androidx.work.impl.Migration_7_8
    @JvmField val m: Migration = androidx.work.impl.Migration_8_9
    @JvmField val d: Migration = androidx.work.impl.Migration_11_12
    @JvmField val e: Migration = androidx.work.impl.Migration_12_13
    @JvmField val f: Migration = androidx.work.impl.Migration_15_16
    @JvmField val g: Migration = androidx.work.impl.Migration_16_17
}

/** h_2(context, from, to) = RescheduleMigration; h_2(context) = WorkMigration9To10. */
fun h_2(context: Context, startVersion: Int, endVersion: Int): Migration =
    androidx.work.impl.RescheduleMigration(context, startVersion, endVersion)

fun h_2(context: Context): Migration = androidx.work.impl.WorkMigration9To10(context)

/**
 * w_2.i = WorkManagerImplExt's default schedulers creator: the best available background
 * scheduler, then the GreedyScheduler.
 */
object w_2 {
    @JvmField val i = SchedulersCreator()

    class SchedulersCreator {
        fun b(context: Context, configuration: Configuration, taskExecutor: TaskExecutor, database: WorkDatabase,
              trackers: Trackers, processor: androidx.work.impl.Processor): List<Scheduler> =
            listOf(
                bestAvailableBackgroundScheduler(context, database, configuration),
                androidx.work.impl.background.greedy.GreedyScheduler(
                    context, configuration, trackers, processor,
                    androidx.work.impl.WorkLauncherImpl(processor, taskExecutor), taskExecutor
                )
            )

        // Schedulers.createBestAvailableBackgroundScheduler (package-private in the library): the
        // JobScheduler-based scheduler, with its service enabled.
        private fun bestAvailableBackgroundScheduler(context: Context, database: WorkDatabase, configuration: Configuration): Scheduler {
            val scheduler = androidx.work.impl.background.systemjob.SystemJobScheduler(context, database, configuration)
            androidx.work.impl.utils.PackageManagerHelper.setComponentEnabled(
                context, androidx.work.impl.background.systemjob.SystemJobService::class.java, true
            )
            return scheduler
        }
    }
}

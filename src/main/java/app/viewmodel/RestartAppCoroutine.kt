/*
 * Switches the app to another network environment and restarts it. Invoking it maps the chosen
 * NetworkEnvironment to an Environment and stores it in the build-environment preferences unless
 * the build is a release build. It then logs the user out through the view model. Finally it
 * starts ProcessPhoenix with the app's launch intent and the current process id, so the app comes
 * back up in a new process.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Process
import com.jakewharton.processphoenix.ProcessPhoenix
import java.util.ArrayList
import user.NetworkEnvironment
import app.environment.Environment
import app.environment.BuildType
import app.config6.BuildEnvironmentProvider
import app.environment.buildType
import android.content.SharedPreferences

class RestartAppCoroutine(
    private val viewModel: FeatureFlagsViewModel,
    private val environment: NetworkEnvironment,
    private val context: Context
) {
    suspend operator fun invoke() {
        val buildEnvironment = when (environment) {
            NetworkEnvironment.PROD -> Environment.PROD
            NetworkEnvironment.PREPROD -> Environment.PREPROD
        }
        // The cast throws unless the settings repository's data source is a
        // BuildEnvironmentProvider.
        val dataSource = viewModel.settings.repository.dataSource as BuildEnvironmentProvider
        when (dataSource.getConfig().buildType) {
            BuildType.RELEASE -> Unit
            else -> {
                // For non-release builds the environment is persisted as 0 for PROD or 1 for
                // PREPROD; apply writes it asynchronously.
                val editor = (dataSource.preferences.value as SharedPreferences).edit()
                editor.putInt(
                    "e69ea641-f3cc-4489-83f4-e382c0e648fb",
                    when (buildEnvironment) {
                        Environment.PROD -> 0
                        Environment.PREPROD -> 1
                    },
                )
                editor.apply()
            }
        }
        viewModel.subscriptions.logout()
        val packageName = context.packageName
        // error throws IllegalStateException when the package has no launchable activity.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: error("Unable to determine default activity for $packageName. Does an activity specify the DEFAULT category in its intent filter?")

        // NEW_TASK combined with CLEAR_TASK makes the relaunched activity start in a fresh task.
        val killIntent = launchIntent.apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        val intent = Intent(context, ProcessPhoenix::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK,
            )
            putParcelableArrayListExtra(
                "phoenix_restart_intents",
                ArrayList(
                    listOf(
                        killIntent,
                    ),
                ),
            )
            putExtra(
                "phoenix_main_process_pid",
                Process.myPid(),
            )
        }
        context.startActivity(intent)
    }

}

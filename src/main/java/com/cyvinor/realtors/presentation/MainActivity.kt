/*
 * Hosts the Compose UI and wires platform hooks around it. Context, resources and the menu
 * inflater are routed through LocalizationSdk, and the wrapped Resources are cached until the base
 * object changes. Each resume fetches update info and starts an immediate update flow through a
 * launcher that only logs failures. Permission results are matched to pending PermissionEvent
 * entries by request code, and new intents go to Batch and are checked for a login deep link.
 */
package com.cyvinor.realtors.presentation

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuInflater
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.batch.android.Batch
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.util5.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.cyvinor.realtors.R
import kotlinx.coroutines.launch
import localization.LocalizationSdk
import app.quarobex.LocalizedMenuInflater
import logging.AppLogger
import app.media.scheduling.MediaViewModel
import app.main2.repeatOnStarted
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import events.PermissionEvent
import ui.TopAppBarSample

class MainActivity : AppCompatActivity() {
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * result API requires; a non-OK result code is only logged.
     */
    private val appUpdateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode != RESULT_OK) {
            AppLogger.error("App update cancelled or failed with resultCode: ${result.resultCode}")
        }
    }
    val permissionRequests = arrayListOf<PermissionEvent>()
    /**
     * SDK state is reset and initialized before the context is wrapped, and super receives the
     * wrapped context, so every later lookup through this activity goes via LocalizationSdk.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalizationSdk.resetIntervals()
        LocalizationSdk.init(newBase)
        val wrappedContext = LocalizationSdk.wrapContext(newBase, this)
        super.attachBaseContext(wrappedContext)
    }

    fun startUpdateFlow(updateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            updateInfo,
            appUpdateLauncher,
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        )
    }

    private var cachedResources: Resources? = null
    private var cachedResourcesHash = 0

    override fun getResources(): Resources {
        val base = super.getResources()
        super.getResources()
        // A rewrap happens only when nothing is cached or the base object's hash differs. The
        // first call wraps, repeat calls with the same base reuse the wrapper, and a replaced base
        // Resources gets wrapped afresh.
        if (cachedResources == null || cachedResourcesHash != base.hashCode()) {
            cachedResources = LocalizationSdk.wrapResources(base)
            cachedResourcesHash = base.hashCode()
        }
        return cachedResources!!
    }

    override fun getMenuInflater(): MenuInflater {
        val base = super.getMenuInflater()
        // An inflater that is already a LocalizedMenuInflater is returned as is, so it is never
        // wrapped twice; otherwise the new one delegates to the base inflater.
        return if (LocalizationSdk.isInstanceOf(LocalizedMenuInflater::class.java, base)) base else
            LocalizedMenuInflater(this).apply {
                this.activity = this@MainActivity
                this.delegate = base
            }
    }

    val mainViewModel: MediaViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val tracker = get<AnalyticsTracker>()
        setContent {
            TopAppBarSample(analyticsTracker = tracker)
        }
        lifecycleScope.launch {
            repeatOnStarted(this@MainActivity)
        }
        mainViewModel.startObserving()
    }

    override fun onDestroy() {
        super.onDestroy()
        synchronized(LocalizationSdk.annotatedMethods) { LocalizationSdk.annotatedMethods.remove(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Batch.onNewIntent(this, intent)

        intent.data?.toString()?.let { url ->
            if (url == "sampleapp://login") {
                Toast.makeText(this, R.string.login_successful, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val matchingRequest = permissionRequests.firstOrNull { it.requestCode == requestCode }
        if (matchingRequest != null) {
            // The entry is removed before its callbacks run, so each request is answered once;
            // with duplicate request codes only the first entry is consumed.
            permissionRequests.remove(matchingRequest)

            val permission = matchingRequest.permission
            // The current permission state is read back instead of grantResults, so the outcome
            // reflects what the system holds now.
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                matchingRequest.onGranted()
            } else {
                matchingRequest.onDenied()

                // Check if request was permanently rejected
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    val settingsIntent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(settingsIntent)
                }
            }
        } else {
            AppLogger.warn("Unknown permission request result")
        }
    }

    override fun onResume() {
        super.onResume()

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            startUpdateFlow(appUpdateInfo)
        }
    }

    companion object {
        /** Read by app.address.SuccessForwarder before it calls back into the activity's result callbacks. */
        @JvmField
        val DEFAULT_FLAG = 0
    }
}

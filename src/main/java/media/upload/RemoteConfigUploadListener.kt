package media.upload

import Jj.c_2
import android.content.Context
import androidx.core.content.FileProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Uploads the local database and the local images to Firebase Storage when the
 * remote config targets the given user.
 */
internal class RemoteConfigUploadListener(
    private val userId: String,
    private val imageCollector: ImageCollector,
    private val context: Context,
    private val continuation: Continuation<Unit>
) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        // The remote value must equal the whole user id; any other value skips the database
        // upload.
        if (FirebaseRemoteConfig.getInstance().getString("ANDROID_UPLOAD_DB_BY_USER_ID") == userId) {
            c_2.a.a("RemoteConfigDataSourceImpl - Storing DB")
            // The Uri authority is the package name plus ".fileprovider", which must match the
            // declared FileProvider, or getUriForFile throws.
            context.getDatabasePath("cyvinor_database").let { file ->
                val fileUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
                FirebaseStorage.getInstance().reference
                    .child("realtors/$userId/database")
                    .putFile(fileUri)
            }
        }

        if (FirebaseRemoteConfig.getInstance().getString("ANDROID_UPLOAD_LOCAL_IMAGES") == userId) {
            c_2.a.a("RemoteConfigDataSourceImpl - Storing images")
            // When no external media directory is available, the app's internal files directory is
            // scanned instead.
            val dir =
                context.externalMediaDirs.firstOrNull() ?: context.applicationContext.filesDir
            val images = HashMap<String, List<File>>()
            images.collectImages(dir)
            images.entries.forEach { item ->
                CoroutineScope(Dispatchers.IO).launch {
                    // Folder names that are not integers, and albums whose state has no reference,
                    // are stored under "unref".
                    val albumId = item.key.toIntOrNull()
                    val albumRef = albumId?.let { id ->
                        imageCollector.configStore.stateFlow(id).firstOrNull()?.reference
                    } ?: "unref"
                    item.value.forEach { file ->
                        FileProvider.getUriForFile(
                            context,
                            context.packageName + ".fileprovider",
                            file
                        ).let { fileUri ->
                            FirebaseStorage.getInstance().reference
                                .child("realtors//$userId/images/$albumRef/${file.name}")
                                .putFile(fileUri)
                        }
                    }
                }
            }
        }
        // This runs on every completion, whether or not an upload was started, and does not wait
        // for uploads to finish.
        continuation.resume(Unit)
    }
}

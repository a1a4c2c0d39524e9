// Obfuscated com.google.android.play.core.review names (Play In-App Review 2.0.2) as the code
// calls them: b_2 is the ReviewManager interface, e_2 the manager the code casts it to.
package m7

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

typealias a_2 = ReviewInfo
typealias b_2 = ReviewManager
typealias e_2 = ReviewManager

/** ReviewManager.launchReviewFlow */
fun ReviewManager.a(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = launchReviewFlow(activity, reviewInfo)

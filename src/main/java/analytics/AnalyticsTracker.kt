package analytics

import app.notice.JetPack2

/**
 * MainActivity's and the notice-queue module's name for the side of the notice queue that view
 * models post to (implemented by app.notice.NoticeQueue).
 */
typealias AnalyticsTracker = JetPack2

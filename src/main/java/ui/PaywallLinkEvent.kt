package ui

import android.app.Activity
import billing.TaskKind

/** The buy button was clicked: [unit1] runs the purchase flow of product [unit2] of type [unit3]. */
data class PaywallLinkEvent(val unit1: Activity, val unit2: String, val unit3: TaskKind) : PaywallEvent

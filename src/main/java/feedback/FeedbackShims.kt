package feedback

import app.notice.JetPack2
import app.util6.addListItem
import kotlinx.collections.immutable.ImmutableList

// feedback.DataSource = ImmutableList, as in data/DataShims.kt (events/EnhanceClicked.feedbackDetail).
typealias DataSource = ImmutableList<Any?>

/** The notice queue's snackbar with [text] for the screen [testTag] (profile.saveProfile, showProfileResult). */
fun listItem(messages: JetPack2, text: String, testTag: String) = messages.addListItem(text, testTag)

// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places
// SDK); see ../Places.kt. Only the member the app calls.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

class AutocompletePrediction(private val fullText: String) {
    /** The full description; a non-null style is spanned over the matched parts (none here). */
    fun getFullText(style: CharacterStyle?): SpannableString = SpannableString(fullText)
}

package app.preferences

import androidx.preference.Preference

// app.preferences = androidx.preference (preference): PreferenceSummaryProvider = Preference.SummaryProvider.
typealias PreferenceSummaryProvider = Preference.SummaryProvider<Preference>

package crashlytics.support

// The node type of crashlytics.support.CrashlyticsWrapper's node-provider role
// (androidx.core's AccessibilityNodeProviderCompat): AccessibilityNodeInfoCompat.
typealias ConfigDao = androidx.core.view.accessibility.AccessibilityNodeInfoCompat

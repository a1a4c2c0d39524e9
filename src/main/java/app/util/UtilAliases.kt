package app.util

// androidx.work.OneTimeWorkRequest under the name AbstractStreamDecoder uses.

typealias SingleWorkRequest = androidx.work.OneTimeWorkRequest

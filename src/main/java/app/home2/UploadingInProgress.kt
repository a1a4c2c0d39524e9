/*
 * Upload state carrying the progress as a String rather than a number.
 */
package app.home2

data class UploadingInProgress(val progress: String) : UploadState

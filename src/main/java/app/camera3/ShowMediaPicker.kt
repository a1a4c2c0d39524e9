/*
 * Carries the supported MIME type strings for a media picker request.
 */
package app.camera3

data class ShowMediaPicker(val supportedMimeTypes: Array<String>)

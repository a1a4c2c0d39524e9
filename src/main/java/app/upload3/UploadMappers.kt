package app.upload3

import app.upload.media.ErrorResultMapper

/** The storage upload's error mapper: the same mapping as the pre-signing call's. */
typealias UploadErrorMapper = ErrorResultMapper

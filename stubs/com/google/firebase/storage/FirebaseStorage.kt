// Stand-in for FirebaseStorage (com.google.firebase:firebase-storage, not served): references by
// path; an upload fails as the real client does without a Firebase project to reach.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseStorage private constructor() {
    val reference: StorageReference get() = StorageReference("")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared

        /** The instance for an app and its bucket url (the real one keeps one per app and bucket). */
        @JvmStatic
        fun getInstanceImpl(app: com.google.firebase.FirebaseApp, url: Uri?): FirebaseStorage = shared
    }
}

class StorageReference internal constructor(val path: String) {
    fun child(pathString: String) = StorageReference("$path/$pathString")

    fun putFile(uri: Uri): Task<Any?> = Tasks.forException(StorageException("No Firebase project to upload $uri to $path"))
}

class StorageException(message: String) : Exception(message)

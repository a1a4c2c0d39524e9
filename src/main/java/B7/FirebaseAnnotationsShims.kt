@file:Suppress("ClassName")

package B7

// B7 = firebase-annotations' executor qualifiers (com.google.firebase.annotations.concurrent), as
// the Firebase executor factories (di.executor.ExecutorProvider) name them: a_2 = Background,
// b_2 = Blocking, c_2 = Lightweight, d_2 = UiThread.
typealias a_2 = com.google.firebase.annotations.concurrent.Background

typealias b_2 = com.google.firebase.annotations.concurrent.Blocking

typealias c_2 = com.google.firebase.annotations.concurrent.Lightweight

typealias d_2 = com.google.firebase.annotations.concurrent.UiThread

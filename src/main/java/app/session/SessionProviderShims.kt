package app.session

// firebase-components' Provider under the name app/util2/ImageHelper implements it by (get()).
typealias SessionProvider = com.google.firebase.inject.Provider<Any>

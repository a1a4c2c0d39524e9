package subscribers

// firebase-sessions under the name app.session.Dependency uses: Subscriber = SessionSubscriber.

typealias Subscriber = com.google.firebase.sessions.api.SessionSubscriber

package com.google.firebase.sessions.api

// Stands in for firebase-sessions' SessionSubscriber (not served), which app.session.Dependency
// holds as subscribers.Subscriber; no member of it is called.

interface SessionSubscriber

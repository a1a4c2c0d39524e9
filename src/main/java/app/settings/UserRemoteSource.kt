package app.settings

// The profile's user updates go through the user repository (PATCH customer/user/{id}, then the
// cached row).
typealias UserRemoteSource = app.user2.UserRepository

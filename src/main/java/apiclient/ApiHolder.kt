package apiclient

/** The auth API as the token refresher reaches it (`api`, a tokenapi.TokenApi). */
class ApiHolder(val api: Any)

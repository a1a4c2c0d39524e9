package images

/** An image loaded from its url. */
class RemoteImage(val url: String)

package imagecache

/** The secondary type app.defaults.ModuleLambda kind 4 adds to the definition it is given. */
interface ImageCache

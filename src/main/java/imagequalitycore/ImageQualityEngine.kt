package imagequalitycore

/** The image quality engine, one shared instance (app/module2/KoinModuleLambda kind 17). */
class ImageQualityEngine

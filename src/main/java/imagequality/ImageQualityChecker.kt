package imagequality

/**
 * Configuration the image quality analyzer is built with; it carries no settings.
 */
class ImageQualityChecker

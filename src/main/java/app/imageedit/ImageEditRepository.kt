package app.imageedit

import app.imageedit.source.ImageEditSource

/** The image edit repository; registered as a singleton (app/di5/DiModuleDefinitions kinds 6 and 7). */
class ImageEditRepository : ImageEditSource

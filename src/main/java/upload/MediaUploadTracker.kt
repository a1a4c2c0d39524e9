package upload

/** A factory of the media upload module (album3.KoinModuleLambda kind 8, coredi.CoreDefinitionLambda 13). */
class MediaUploadTracker

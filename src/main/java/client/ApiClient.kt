package client

/** A factory of the service module (album3.KoinModuleLambda kind 27, albumdi.AlbumDefinitionLambda 4). */
class ApiClient

package client

/** A factory of the service module (album3.KoinModuleLambda kind 27, albumdi.AlbumDefinitionLambda 3). */
class ClientFactory

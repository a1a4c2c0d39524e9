package app.media.repository

/**
 * The media repository app/module2/KoinModuleLambda (kind 24) registers as the singleton the album
 * helpers sit on: album3.MediaRepository (context, album DAO, album information DAO).
 */
typealias MediaRepository = album3.MediaRepository

package com.cyvinor.realtors.services

/**
 * The camera side of the albums the push handling builds [AlbumsRepository] with. The service
 * creates it with no arguments and nothing in the tree calls a member of it, so it holds nothing.
 */
class CameraRepository

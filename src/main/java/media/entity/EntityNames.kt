package media.entity

// The media tables' entities under the names app/sync2/ItemsLambda imports (app/sync2/RecordMapper
// imports the same two models under these names).

typealias MediaEntity = MediaEntityModel

typealias MediaVersionEntity = MediaVersionEntityModel

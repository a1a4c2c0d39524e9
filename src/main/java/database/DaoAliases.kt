package database

// The DAO names app/module2/KoinModuleLambda (kind 22) registers, as the PersistentDataBase
// accessor each paired factories.FactoryLambda kind returns, so the registered type is the
// instance's own class.

/** FactoryLambda(25): mediaDao(). */
typealias AlbumDao = app.album.db.MediaDao

/** FactoryLambda(16): albumDao(). */
typealias ConfigDao = app.album.db.AlbumDao

/** FactoryLambda(17): referralDaoHolder(). */
typealias ReferralDao = app.album.db.ReferralDaoHolder

/** FactoryLambda(20): versionDaoHolder(). */
typealias VersionDao = app.album.db.VersionDaoHolder

/** FactoryLambda(22): mediaDaoHolder(). */
typealias UploadDao = app.album.db.MediaDaoHolder

/** FactoryLambda(23): networkDaoHolder(). */
typealias PropertyDao = app.album.db.NetworkDaoHolder

/** FactoryLambda(24): zenraNexDao2(). */
typealias SettingsDao = app.album.db.ZenraNexDao2

/*
 * Declares the Room database for the app's stored data. Room generates the body of each abstract
 * accessor, handing out the DAO and statement types used elsewhere, while userDao is written by
 * hand and builds its user store on top of the generated referral holder.
 */
package com.cyvinor.realtors.persistence

import androidx.room.RoomDatabase
import app.album.db.AlbumDao
import app.album.db.AlbumInformationDao
import app.album.db.ConfigDao
import app.album.db.CreditsDao
import app.album.db.MediaDao
import app.album.db.MediaDaoHolder
import app.album.db.ZenraNexBatchDao
import app.album.db.ZenraNexDao
import app.album.db.ZenraNexDao2
import app.album.db.MediaStatements
import app.album.db.MediaVersionStatements
import app.album.db.NetworkDao
import app.album.db.NetworkDaoHolder
import app.album.db.ReferralDaoHolder
import app.album.db.VersionDaoHolder

/**
 * Being abstract, the class is never instantiated directly; Room's generated subclass supplies the
 * accessors.
 */
abstract class PersistentDataBase : RoomDatabase() {
    abstract fun zenraNexDao() : ZenraNexDao

    abstract fun mediaDaoHolder() : MediaDaoHolder

    abstract fun creditsDao() : CreditsDao

    abstract fun referralDaoHolder() : ReferralDaoHolder

    abstract fun networkDao() : NetworkDao

    abstract fun configDao() : ConfigDao

    abstract fun mediaStatements() : MediaStatements

    abstract fun networkDaoHolder() : NetworkDaoHolder

    abstract fun albumInformationDao() : AlbumInformationDao

    abstract fun albumDao() : AlbumDao

    abstract fun zenraNexBatchDao() : ZenraNexBatchDao

    abstract fun mediaDao() : MediaDao

    abstract fun versionDaoHolder() : VersionDaoHolder

    abstract fun mediaVersionStatements() : MediaVersionStatements

    /**
     * This is separate from zenraNexDao and returns a different type.
     */
    abstract fun zenraNexDao2() : ZenraNexDao2

    /** The user store the Koin definitions ask for: the user table's DAO behind userdomain.UserDao. */
    fun userDao() : userdomain.UserDao = userdata.UserDaoImpl(referralDaoHolder())

}

package app.media5;

import app.album.db.MediaDao;
import app.album.db.ZenraNexDao;
import app.album.db.QueryCallable;

import app.model2.NetworkScreenUtils;

import app.util3.OriginPartFactory;

import ri.X_2;
import ri.i_2;

import xb.CacheManager;

public final class ZenraNexRepository implements CacheManager {
    public final ZenraNexDao database;
    public final MediaDao scope;

    public ZenraNexRepository(ZenraNexDao dao, MediaDao dao2) {
        this.database = dao;
        this.scope = dao2;
    }

    /**
     * Combines three streams for one local id: the media_ingest row query, its feedbacks and its
     * files to upload. TripleMediaMapper builds the result from them.
     */
    public final i_2 observeByLocalId(int i) {
        ZenraNexDao dao = this.database;
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM media_ingest WHERE local_id = ?", 1);
        // Binds the id to the single placeholder; the statement was created for exactly one
        // argument.
        acquire.bindLong(1, i);
        return X_2.i(X_2.s(new TripleMediaMapper(2, null), OriginPartFactory.combine(X_2.i(NetworkScreenUtils.createFlow(dao.database, false, new String[]{"media_ingest"}, new QueryCallable(dao, acquire, 3))), X_2.i(dao.observeFeedbacks(i)), X_2.i(dao.observeFilesToUpload(i)))));
    }
}

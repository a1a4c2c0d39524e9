package app.media5;

import app.album.db.MediaDao;
import app.album.db.ZenraNexDao;
import app.album.db.QueryCallable;

import app.model2.V0_2;
import app.model3.MediaToIngestDomainModel;
import app.support.MediaSource;

import app.util3.OriginPartFactory;

import ri.X_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ZenraNexRepository implements MediaSource, session.SessionRepository {
    public final ZenraNexDao database;
    public final MediaDao mediaDao;

    public ZenraNexRepository(ZenraNexDao dao, MediaDao dao2) {
        this.database = dao;
        this.mediaDao = dao2;
    }

    /**
     * Combines three streams for one local id: the media_ingest row query, its feedbacks and its
     * files to upload. TripleMediaMapper builds the result from them.
     */
    public final Flow<MediaToIngestDomainModel> observeByLocalId(int i) {
        ZenraNexDao dao = this.database;
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM media_ingest WHERE local_id = ?", 1);
        // Binds the id to the single placeholder; the statement was created for exactly one
        // argument.
        acquire.bindLong(1, i);
        return X_2.i(X_2.s(new TripleMediaMapper(), (Flow) OriginPartFactory.combine(X_2.i(V0_2.f(dao.database, false, new String[]{"media_ingest"}, new QueryCallable(dao, acquire, 3))), X_2.i(dao.observeFeedbacks(i)), X_2.i(dao.observeFilesToUpload(i)))));
    }

    /**
     * The album's medias to ingest (media_ingest rows of album_id), each combined with its
     * feedbacks and files to upload; an album without rows gives an empty list.
     */
    @Override
    public final Flow observeMedias(int albumId) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM media_ingest WHERE album_id = ?", 1);
        acquire.bindLong(1, albumId);
        return observeRows(acquire);
    }

    /**
     * One media_ingest row (null when there is none) with its feedbacks and files to upload, as
     * IngestFetchers' single-media branch builds it.
     */
    public final Flow<MediaToIngestDomainModel> toDomainModel(Object entity) {
        return (Flow) FlowKt.transformLatest(FlowKt.flowOf(entity), new IngestFetchers(this, 3));
    }

    /**
     * Every media to ingest, each combined with its feedbacks and files to upload, again on every
     * change: the list the main host's processing, ingestion and upload requests follow
     * (MediaViewModel's session).
     */
    @Override
    public final Flow observe() {
        return observeRows(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM media_ingest", 0));
    }

    /**
     * The media_ingest rows of [query], again on every change, each with its feedbacks, files to
     * upload and album (QueryCallable kind 0), mapped by MediaItemsMapper.
     */
    private Flow observeRows(androidx.room.RoomSQLiteQuery query) {
        ZenraNexDao dao = this.database;
        return X_2.s(new MediaItemsMapper(), (Flow) X_2.i(V0_2.f(dao.database, false, new String[]{"media_ingest_feedback", "file_to_upload", "album", "media_ingest"}, new QueryCallable(dao, query, 0))));
    }
}

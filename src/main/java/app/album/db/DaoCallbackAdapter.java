package app.album.db;

import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a LongSparseArray of keys to one DAO fetchRelationship method. Action 0 fills feedbacks and 1 fills albums.
 * Any other value fills files to upload.
 */
public final class DaoCallbackAdapter implements Function1<LongSparseArray, Unit> {
    public final int action;
    public final ZenraNexDao dao;

    public DaoCallbackAdapter(ZenraNexDao zenraNexDao, int i) {
        this.action = i;
        this.dao = zenraNexDao;
    }

    /**
     * The argument must be a LongSparseArray, or the cast throws.
     */
    @Override
    public final Unit invoke(LongSparseArray obj) {
        int i = this.action;
        ZenraNexDao zenraNexDao = this.dao;
        switch (i) {
            case 0:
                zenraNexDao.fetchRelationshipZenraNexFeedback(obj);
                return Unit.INSTANCE;
            case 1:
                zenraNexDao.fetchRelationshipAlbum(obj);
                return Unit.INSTANCE;
            default:
                zenraNexDao.fetchRelationshipFileToUpload(obj);
                return Unit.INSTANCE;
        }
    }
}

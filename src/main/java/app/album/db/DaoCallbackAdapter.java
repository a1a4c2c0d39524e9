package app.album.db;

import binding.StatementBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a StatementBinder to one DAO fill method. Action 0 fills feedbacks and 1 fills albums.
 * Any other value fills files to upload.
 */
public final class DaoCallbackAdapter implements Function1 {
    public final int action;
    public final ZenraNexDao dao;

    public DaoCallbackAdapter(ZenraNexDao zenraNexDao, int i) {
        this.action = i;
        this.dao = zenraNexDao;
    }

    /**
     * The argument must be a StatementBinder, or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        ZenraNexDao zenraNexDao = this.dao;
        switch (i) {
            case 0:
                zenraNexDao.fillFeedbacks((StatementBinder) obj);
                return Unit.INSTANCE;
            case 1:
                zenraNexDao.fillAlbums((StatementBinder) obj);
                return Unit.INSTANCE;
            default:
                zenraNexDao.fillFilesToUpload((StatementBinder) obj);
                return Unit.INSTANCE;
        }
    }
}

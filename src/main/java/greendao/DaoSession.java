/*
 * Builds one Tb_MessageDao per session from a clone of the master's config, so each session's
 * identity scope stays its own.
 */
package greendao;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Holds the DAO of each entity for one session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig tb_MessageDaoConfig;
    private final Tb_MessageDao tb_MessageDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone keeps initIdentityScope on this session from changing the master's shared
        // config.
        tb_MessageDaoConfig = daoConfigMap.get(Tb_MessageDao.class).clone();
        tb_MessageDaoConfig.initIdentityScope(type);
        tb_MessageDao = new Tb_MessageDao(tb_MessageDaoConfig, this);
        registerDao(Tb_Message.class, tb_MessageDao);
    }

    public void clear() {
        // Empties only the entity cache; rows in the table stay.
        tb_MessageDaoConfig.getIdentityScope().clear();
    }

    public Tb_MessageDao getTb_MessageDao() {
        return tb_MessageDao;
    }
}

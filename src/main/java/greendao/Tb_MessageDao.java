/*
 * Maps Tb_Message entities to the TB_MESSAGE SQLite table for greenDAO, with a Long key in "_id"
 * and nine nullable TEXT columns. createTable builds its DDL from COLUMNS, bindValues writes an
 * entity into a prepared statement by position, and readEntity reads one back from a cursor by
 * offset. Properties ordinals, COLUMNS, the bindValues array and the readEntity arguments all map
 * columns by index, not by name, so all four must keep the same order.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TB_MESSAGE".
 */
public class Tb_MessageDao extends AbstractDao<Tb_Message, Long> {

    public static final String TABLENAME = "TB_MESSAGE";

    /**
     * Properties of entity Tb_Message; can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table. Only Id is flagged as the primary
         * key, and it maps to "_id" rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property HtmlUrl = new Property(3, String.class, "htmlUrl", false, "HTML_URL");
        public final static Property SendTime = new Property(4, String.class, "sendTime", false, "SEND_TIME");
        public final static Property ReceiveTime = new Property(5, String.class, "receiveTime", false, "RECEIVE_TIME");
        public final static Property MsgType = new Property(6, String.class, "msgType", false, "MSG_TYPE");
        public final static Property ReadFlag = new Property(7, String.class, "readFlag", false, "READ_FLAG");
        public final static Property Source = new Property(8, String.class, "source", false, "SOURCE");
        public final static Property Phone = new Property(9, String.class, "phone", false, "PHONE");
    }

    /**
     * Non-key columns in table order. Entry i becomes table column i+1, cursor offset i+1 and
     * statement slot i+2.
     */
    private static final String[] COLUMNS = {"TITLE", "CONTENT", "HTML_URL", "SEND_TIME",
            "RECEIVE_TIME", "MSG_TYPE", "READ_FLAG", "SOURCE", "PHONE"};

    public Tb_MessageDao(DaoConfig config) {
        super(config);
    }

    public Tb_MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the text starts CREATE TABLE IF NOT EXISTS "TB_MESSAGE" ("_id"
        // INTEGER PRIMARY KEY, and each loop pass adds ,"TITLE" TEXT and so on; the appended ");"
        // closes the column list.
        StringBuilder sql = new StringBuilder("CREATE TABLE ")
                .append(ifNotExists ? "IF NOT EXISTS " : "").append("\"TB_MESSAGE\" (\"_id\" INTEGER PRIMARY KEY");
        for (String column : COLUMNS) {
            sql.append(" ,\"").append(column).append("\" TEXT");
        }
        db.execSQL(sql.append(");").toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_MESSAGE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Tb_Message entity) {
        // A null field skips binding, so stale values from the previous entity bound to this
        // statement must be cleared first or they would be written instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the INTEGER PRIMARY KEY
        // itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Must follow COLUMNS order, because position alone decides the target column.
        String[] values = {entity.getTitle(), entity.getContent(), entity.getHtmlUrl(),
                entity.getSendTime(), entity.getReceiveTime(), entity.getMsgType(),
                entity.getReadFlag(), entity.getSource(), entity.getPhone()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // Binding slots start at 1 and slot 1 is the id, so value i goes to slot i+2:
                // title (i=0) to 2, phone (i=8) to 10.
                stmt.bindString(i + 2, values[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL key reads as null,
        // not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Tb_Message readEntity(Cursor cursor, int offset) {
        // Key at offset, then the nine text columns at offset+1 through offset+9, passed in
        // constructor order.
        return new Tb_Message(readKey(cursor, offset), text(cursor, offset + 1),
                text(cursor, offset + 2), text(cursor, offset + 3), text(cursor, offset + 4),
                text(cursor, offset + 5), text(cursor, offset + 6), text(cursor, offset + 7),
                text(cursor, offset + 8), text(cursor, offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, Tb_Message entity, int offset) {
        // Reads a new entity and copies its fields into the given one via copyFrom.
        entity.copyFrom(readEntity(cursor, offset));
    }

    private static String text(Cursor cursor, int index) {
        // SQL NULL stays Java null instead of going through getString.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected Long updateKeyAfterInsert(Tb_Message entity, long rowId) {
        // Stores the SQLite row id back in the entity so getKey and later updates see the assigned
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Tb_Message entity) {
        // A null entity yields a null key rather than throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}

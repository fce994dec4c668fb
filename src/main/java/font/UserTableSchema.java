// The R8-merged original, kept out of the build like the rest of font/: its Room open-helper part is com/ixnerix/yxt/db/UserTableSchema.java; the rest is library code.
package font;

import B4.n_2;
import B4.q_2;

import H5.e0_2;

import M.v_2;

import O1.L_2;

import util.StringUtils2;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.a1_2;
import androidx.recyclerview.widget.b1_2;

import indent.F_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.executor.T_2;

import app.cast.A_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * state and data are shared by several unrelated interface methods; the constructor used decides
 * what data holds, and each method casts it to the type it needs (SparseArray, l3.d_2,
 * Bitmap.CompressFormat or BottomSheetBehavior), so calling a method on an instance built for
 * another kind fails.
 */
public final class UserTableSchema implements b1_2, l1.a_2, v_2 {
    public int state;
    public Object data;

    /**
     * Only 3, 4, 6 and 8 are accepted; see initByKind.
     */
    public UserTableSchema(int size) {
        this.initByKind(size);
    }

    /**
     * Stores the pair as given; TypefaceLoader reads state as a code and data as an i_2 array from
     * an instance returned by c_2.a.
     */
    public UserTableSchema(int state, Object data) {
        this.initWith(state, data);
    }

    /**
     * Leaves state 0 and data null.
     */
    public UserTableSchema() {
    }

    /**
     * Needs data to be a SparseArray, as set by kind 3; a view type with no entry throws
     * IllegalArgumentException instead of returning null.
     */
    @Override
    public final S_2 a(int globalViewType) {
        S_2 wrapper = (S_2)((SparseArray)this.data).get(globalViewType);
        if (wrapper == null) {
            throw new IllegalArgumentException(StringUtils2.concat("Cannot find the wrapper for global view type ", globalViewType));
        }
        return wrapper;
    }

    /**
     * Same as new UserTableSchema(6): data becomes l3.d_2.DEFAULT and state stays 0.
     */
    public static UserTableSchema createDefault() {
        return new UserTableSchema(6);
    }

    /**
     * Casts data to l3.d_2, so it suits instances from createDefault or the two-argument
     * constructor with such data; state is passed on unchanged, 0 after kind 6.
     */
    public final l3.a_2 createState() {
        return new l3.a_2(this.state, (l3.d_2)this.data);
    }

    /**
     * Each call builds a new j.g_2 pointing back to this instance and the given wrapper, with two
     * fresh SparseIntArray fields of initial capacity 1.
     */
    @Override
    public final a1_2 d(S_2 wrapper) {
        j.g_2 lookup = new j.g_2();
        lookup.d = this;
        lookup.a = new SparseIntArray(1);
        lookup.b = new SparseIntArray(1);
        lookup.c = wrapper;
        return lookup;
    }

    /**
     * Writes the bitmap with data as format and state as quality, so kind 4 gives JPEG at 100;
     * resource.b() runs only after compress has read the bitmap, and the result wraps the bytes in
     * an A_2.
     */
    @Override
    public final F_2 n(F_2 resource, Z0.h_2 options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)this.data, this.state, outputStream);
        resource.b();
        return new A_2(outputStream.toByteArray());
    }

    // Compares the user_table schema found in the database with the expected one.
    public static T_2 validateUserTable(z0.c_2 supportSQLiteDatabase) {
        // Expected layout: 24 columns, each not-null with a null default, userDBID at primary-key
        // position 1 and every other column at 0; the foreign-key and index sets below are empty.
        HashMap<String, v0.a_2> hashMap = new HashMap<String, v0.a_2>(24);
        hashMap.put("userDBID", new v0.a_2(1, "userDBID", "INTEGER", null, true, 1));
        hashMap.put("user_id", new v0.a_2(0, "user_id", "INTEGER", null, true, 1));
        hashMap.put("admin_id", new v0.a_2(0, "admin_id", "INTEGER", null, true, 1));
        hashMap.put("province_id", new v0.a_2(0, "province_id", "INTEGER", null, true, 1));
        hashMap.put("city_id", new v0.a_2(0, "city_id", "INTEGER", null, true, 1));
        hashMap.put("area_id", new v0.a_2(0, "area_id", "INTEGER", null, true, 1));
        hashMap.put("town_id", new v0.a_2(0, "town_id", "INTEGER", null, true, 1));
        hashMap.put("village_id", new v0.a_2(0, "village_id", "INTEGER", null, true, 1));
        hashMap.put("birthday", new v0.a_2(0, "birthday", "TEXT", null, true, 1));
        hashMap.put("name", new v0.a_2(0, "name", "TEXT", null, true, 1));
        hashMap.put("nick_name", new v0.a_2(0, "nick_name", "TEXT", null, true, 1));
        hashMap.put("avatar", new v0.a_2(0, "avatar", "TEXT", null, true, 1));
        hashMap.put("sex", new v0.a_2(0, "sex", "INTEGER", null, true, 1));
        hashMap.put("status", new v0.a_2(0, "status", "INTEGER", null, true, 1));
        hashMap.put("phone", new v0.a_2(0, "phone", "TEXT", null, true, 1));
        hashMap.put("level", new v0.a_2(0, "level", "INTEGER", null, true, 1));
        hashMap.put("vip_expire_time", new v0.a_2(0, "vip_expire_time", "INTEGER", null, true, 1));
        hashMap.put("is_examine", new v0.a_2(0, "is_examine", "INTEGER", null, true, 1));
        hashMap.put("wx_id", new v0.a_2(0, "wx_id", "TEXT", null, true, 1));
        hashMap.put("is_doctor", new v0.a_2(0, "is_doctor", "INTEGER", null, true, 1));
        hashMap.put("gold_num", new v0.a_2(0, "gold_num", "INTEGER", null, true, 1));
        hashMap.put("access_token", new v0.a_2(0, "access_token", "TEXT", null, true, 1));
        hashMap.put("refresh_token", new v0.a_2(0, "refresh_token", "TEXT", null, true, 1));
        hashMap.put("region_name", new v0.a_2(0, "region_name", "TEXT", null, true, 1));
        HashSet<v0.b_2> hashSet = new HashSet<v0.b_2>(0);
        HashSet<v0.d_2> hashSet2 = new HashSet<v0.d_2>(0);
        v0.e_2 expected = new v0.e_2(hashMap, hashSet, hashSet2);

        // table_info returns one row per column; a cursor with no result columns leaves columns as
        // q_2.a instead.
        Cursor cursor = supportSQLiteDatabase.a("PRAGMA table_info(`user_table`)");
        Map columns;
        try {
            if (cursor.getColumnCount() > 0) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int primaryKeyIndex = cursor.getColumnIndex("pk");
                int defaultValueIndex = cursor.getColumnIndex("dflt_value");
                C4.f_2 columnBuilder = new C4.f_2();
                while (cursor.moveToNext()) {
                    String name = cursor.getString(nameIndex);
                    String type = cursor.getString(typeIndex);
                    boolean notNull = cursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = cursor.getInt(primaryKeyIndex);
                    String defaultValue = cursor.getString(defaultValueIndex);
                    L_2.f(name, "name");
                    L_2.f(type, "type");
                    // pk is the column's 1-based position in the primary key and 0 otherwise,
                    // matching the positions in the expected map.
                    columnBuilder.put(name, new v0.a_2(primaryKeyPosition, name, type, defaultValue, notNull, 2));
                }
                columns = columnBuilder.b();
            } else {
                columns = q_2.a;
            }
        } catch (Throwable error) {
            // g2.e_2.n receives the cursor on both paths, with the error on failure and null on
            // success; the error is then rethrown unchanged.
            g2.e_2.n(cursor, error);
            throw error;
        }
        g2.e_2.n(cursor, null);

        // foreign_key_list gives one row per referencing column; rows sharing an id form one
        // foreign key, and seq numbers its column pairs from 0.
        Cursor foreignKeyCursor = supportSQLiteDatabase.a("PRAGMA foreign_key_list(`user_table`)");
        C4.i_2 foreignKeys;
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // id and seq are read again under separate names: the first loop uses these to collect
            // every column pair, the second uses idIndex and seqIndex to group them.
            int referenceIdIndex = foreignKeyCursor.getColumnIndex("id");
            int referenceSeqIndex = foreignKeyCursor.getColumnIndex("seq");
            int fromIndex = foreignKeyCursor.getColumnIndex("from");
            int toIndex = foreignKeyCursor.getColumnIndex("to");
            C4.b_2 referenceBuilder = new C4.b_2();
            while (foreignKeyCursor.moveToNext()) {
                int id = foreignKeyCursor.getInt(referenceIdIndex);
                int seq = foreignKeyCursor.getInt(referenceSeqIndex);
                String from = foreignKeyCursor.getString(fromIndex);
                L_2.f(from, "cursor.getString(fromColumnIndex)");
                String to = foreignKeyCursor.getString(toIndex);
                L_2.f(to, "cursor.getString(toColumnIndex)");
                referenceBuilder.add(new v0.c_2(id, seq, from, to));
            }
            C4.b_2 references = e2.a_2.d(referenceBuilder);
            L_2.g(references, "<this>");
            Iterable sortedReferences;
            // The pairs are sorted by their own ordering, which the Comparable array cast
            // requires, so each key's from and to lists come out in a fixed order; with at most
            // one pair the sort branch is skipped.
            if (references.e() <= 1) {
                sortedReferences = n_2.U0(references);
            } else {
                Comparable[] array = (Comparable[])references.toArray(new Comparable[0]);
                if (array.length > 1) {
                    Arrays.sort(array);
                }
                sortedReferences = B4.i_2.t(array);
            }
            // Rewinds before the first row so the same cursor can be walked a second time.
            foreignKeyCursor.moveToPosition(-1);
            C4.i_2 foreignKeyBuilder = new C4.i_2();
            while (foreignKeyCursor.moveToNext()) {
                // Only the seq 0 row of each key adds an entry; for example rows (id 0, seq 0) and
                // (id 0, seq 1) yield one v0.b_2 with two from and two to columns, taken from the
                // sorted pairs.
                if (foreignKeyCursor.getInt(seqIndex) != 0) continue;
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<String>();
                ArrayList<String> toColumns = new ArrayList<String>();
                ArrayList<v0.c_2> matching = new ArrayList<v0.c_2>();
                for (Object reference : sortedReferences) {
                    if (((v0.c_2)reference).a != id) continue;
                    matching.add((v0.c_2)reference);
                }
                for (v0.c_2 reference : matching) {
                    fromColumns.add(reference.c);
                    toColumns.add(reference.d);
                }
                String table = foreignKeyCursor.getString(tableIndex);
                L_2.f(table, "cursor.getString(tableColumnIndex)");
                String onDelete = foreignKeyCursor.getString(onDeleteIndex);
                L_2.f(onDelete, "cursor.getString(onDeleteColumnIndex)");
                String onUpdate = foreignKeyCursor.getString(onUpdateIndex);
                L_2.f(onUpdate, "cursor.getString(onUpdateColumnIndex)");
                foreignKeyBuilder.add(new v0.b_2(table, onDelete, onUpdate, fromColumns, toColumns));
            }
            foreignKeys = e0_2.d(foreignKeyBuilder);
        } catch (Throwable error) {
            g2.e_2.n(foreignKeyCursor, error);
            throw error;
        }
        g2.e_2.n(foreignKeyCursor, null);

        Cursor indexCursor = supportSQLiteDatabase.a("PRAGMA index_list(`user_table`)");
        C4.i_2 indices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            // If the cursor lacks name, origin or unique, indices becomes null rather than an
            // empty set.
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                indices = null;
            } else {
                C4.i_2 indexBuilder = new C4.i_2();
                boolean complete = true;
                while (indexCursor.moveToNext()) {
                    // Only origin "c" indices, made by CREATE INDEX, are compared; those SQLite
                    // creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!L_2.a("c", indexCursor.getString(originIndex))) continue;
                    String indexName = indexCursor.getString(nameIndex);
                    boolean unique = indexCursor.getInt(uniqueIndex) == 1;
                    L_2.f(indexName, "name");
                    Cursor infoCursor = supportSQLiteDatabase.a("PRAGMA index_xinfo(`" + indexName + "`)");
                    v0.d_2 index;
                    try {
                        int seqnoIndex = infoCursor.getColumnIndex("seqno");
                        int cidIndex = infoCursor.getColumnIndex("cid");
                        int columnNameIndex = infoCursor.getColumnIndex("name");
                        int descIndex = infoCursor.getColumnIndex("desc");
                        // Missing any of the four xinfo columns makes this index null, which
                        // abandons the whole index set below.
                        if (seqnoIndex != -1 && cidIndex != -1 && columnNameIndex != -1 && descIndex != -1) {
                            // Keyed by seqno, the TreeMaps return columns and orders in index
                            // order whatever the row order; seqnos read as 1 then 0 still give
                            // [column 0, column 1].
                            TreeMap<Integer, String> columnsMap = new TreeMap<Integer, String>();
                            TreeMap<Integer, String> ordersMap = new TreeMap<Integer, String>();
                            while (infoCursor.moveToNext()) {
                                // cid -1 is the rowid and -2 an expression, so negative cids are
                                // skipped and only named table columns are kept.
                                if (infoCursor.getInt(cidIndex) < 0) continue;
                                int seqno = infoCursor.getInt(seqnoIndex);
                                String columnName = infoCursor.getString(columnNameIndex);
                                // desc is 1 for a descending key column, so anything above 0 is
                                // recorded as DESC.
                                String order = infoCursor.getInt(descIndex) > 0 ? "DESC" : "ASC";
                                Integer key = seqno;
                                L_2.f(columnName, "columnName");
                                columnsMap.put(key, columnName);
                                ordersMap.put(seqno, order);
                            }
                            Collection columnValues = columnsMap.values();
                            L_2.f(columnValues, "columnsMap.values");
                            List columnList = n_2.U0((Iterable)columnValues);
                            Collection orderValues = ordersMap.values();
                            L_2.f(orderValues, "ordersMap.values");
                            List orderList = n_2.U0((Iterable)orderValues);
                            index = new v0.d_2(indexName, unique, columnList, orderList);
                        } else {
                            index = null;
                        }
                    } catch (Throwable infoError) {
                        g2.e_2.n(infoCursor, infoError);
                        throw infoError;
                    }
                    g2.e_2.n(infoCursor, null);
                    // One unreadable index stops the loop and makes indices null, not a partial
                    // set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indexBuilder.add(index);
                }
                if (complete) {
                    indices = e0_2.d(indexBuilder);
                } else {
                    indices = null;
                }
            }
        } catch (Throwable error) {
            g2.e_2.n(indexCursor, error);
            throw error;
        }
        g2.e_2.n(indexCursor, null);

        // found is compared with expected through v0.e_2.equals; on a mismatch both are written
        // into the message of a T_2 built with false, otherwise the T_2 carries true and null.
        v0.e_2 found = new v0.e_2(columns, foreignKeys, indices);
        if (!expected.equals(found)) {
            String message = "user_table(com.ixnerix.yxt.db.UserBean).\n Expected:\n" + expected + "\n Found:\n" + found;
            return new T_2(false, message);
        }
        return new T_2(true, null);
    }

    // Sets up the fields for the given kind; any other kind is unsupported.
    private void initByKind(int kind) {
        // Example: kind 8 sets an empty StringBuilder with state 0, 6 stores l3.d_2.DEFAULT and
        // leaves state 0, 4 stores JPEG with state 100, 3 an empty SparseArray with state 0; new
        // UserTableSchema(5) throws UnsupportedOperationException.
        switch (kind) {
            case 8: {
                this.state = 0;
                this.data = new StringBuilder();
                return;
            }
            case 6: {
                this.data = l3.d_2.DEFAULT;
                return;
            }
            case 4: {
                this.initWith(100, Bitmap.CompressFormat.JPEG);
                return;
            }
            case 3: {
                this.data = new SparseArray();
                this.state = 0;
                return;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Sets both fields without checks; data must match the type that whichever method is later
     * called expects.
     */
    private void initWith(int state, Object data) {
        this.data = data;
        this.state = state;
    }

    /**
     * Needs data to be a BottomSheetBehavior and passes state to its L method; view and argument
     * are not used, and true is always returned.
     */
    @Override
    public final boolean perform(View view, M.n_2 argument) {
        ((BottomSheetBehavior)this.data).L(this.state);
        return true;
    }

}

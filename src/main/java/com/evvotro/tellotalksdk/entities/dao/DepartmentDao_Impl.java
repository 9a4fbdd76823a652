/*
 * Implements DepartmentDao with Room for the departments table, plus a joined read of departments
 * and conversation rows. The constructor builds three adapter objects once, one each for insert,
 * delete and update, and each holds fixed SQL and binds a Department's fields to it. Every write
 * runs inside its own transaction on the shared RoomDatabase. Every read acquires a pooled
 * RoomSQLiteQuery, maps cursor columns to setters by column name, and always closes the cursor and
 * releases the query in a finally block.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;
import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DepartmentDao_Impl implements DepartmentDao {
	/**
	 * The single database handle that every adapter, statement and query in this class runs
	 * against; the constructor also passes it to each adapter.
	 */
	private final RoomDatabase __db;
	
	private final EntityInsertionAdapter<Department> __insertionAdapterOfDepartment;
	
	/**
	 * The delete and update adapters share a base type but hold different SQL: the delete matches
	 * on dptId only, while the update rewrites all six columns of the row with that dptId.
	 */
	private final EntityDeletionOrUpdateAdapter<Department> __deletionAdapterOfDepartment;
	
	private final EntityDeletionOrUpdateAdapter<Department> __updateAdapterOfDepartment;
	
	/**
	 * The compiled statement is shared between calls, so clearTable must release it after every
	 * use before the next caller can acquire it again.
	 */
	private final SharedSQLiteStatement __preparedStmtOfClearTable;
	
	/**
	 * Used only by getDepartmentConversation, to turn the conversation's created column from a
	 * nullable Long into a Date.
	 */
	private final DateConverter __dateConverter = new DateConverter();
	
	public DepartmentDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		// Each adapter receives this DAO and the database; because the fields are final and set
		// here, every write method finds its adapter already built.
		this.__insertionAdapterOfDepartment = new DepartmentInsertionAdapter(this, __db);
		this.__deletionAdapterOfDepartment = new DepartmentDeletionAdapter(this, __db);
		this.__updateAdapterOfDepartment = new DepartmentUpdateAdapter(this, __db);
		// The anonymous subclass only supplies the SQL through createQuery; preparing and sharing
		// the statement is left to the SharedSQLiteStatement base class.
		this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				String query = "DELETE FROM departments";
				return query;
			}
		};
	}
	
	@Override
	public void insertDepartment(final Department department) {
		// If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
		// block rolls back, so a failed call keeps nothing.
		__db.beginTransaction();
		try {
			__insertionAdapterOfDepartment.insert(department);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void insertDepartments(final List<Department> departmentList) {
		__db.beginTransaction();
		try {
			// The whole list is written in one transaction, so a failure partway through rolls
			// back the rows already inserted by this call.
			__insertionAdapterOfDepartment.insert(departmentList);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void deleteDepartments(final Department department) {
		__db.beginTransaction();
		try {
			// Only the argument's dptId is used, so a Department whose other fields differ from
			// the stored row still deletes that row.
			__deletionAdapterOfDepartment.handle(department);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void updateDepartment(final Department department) {
		__db.beginTransaction();
		try {
			// The stored row is found by dptId; if no row has that id, nothing changes and no
			// error is raised here.
			__updateAdapterOfDepartment.handle(department);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}
	
	@Override
	public void clearTable() {
		// The statement is acquired before the transaction begins, and its release sits in the
		// finally block after endTransaction, so it goes back to the pool even when the delete
		// throws.
		final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
		__db.beginTransaction();
		try {
			// Removes every row of departments; this statement does not touch the conversation
			// table.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfClearTable.release(_stmt);
		}
	}
	
	@Override
	public Department[] getAllDepartment() {
		final String _sql = "SELECT * FROM departments ORDER BY  dptId";
		// The query takes 0 arguments because its SQL has no placeholders.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			// getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
			// the result, so a schema mismatch fails before any row is read.
			final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
			final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
			final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
			final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
			final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
			final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
			// The array is sized from getCount up front and filled in cursor order, so an empty
			// table yields a zero-length array, not null.
			final Department[] departmentList = new Department[_cursor.getCount()];
			int _index = 0;
			while (_cursor.moveToNext()) {
				final Department item = new Department();
				item.setDptId(_cursor.getString(_cursorIndexOfDptId));
				item.setDptName(_cursor.getString(_cursorIndexOfDptName));
				item.setDptType(_cursor.getString(_cursorIndexOfDptType));
				item.setDptImage(_cursor.getString(_cursorIndexOfDptImage));
				item.setDeptTag(_cursor.getString(_cursorIndexOfDeptTag));
				item.setName_u(_cursor.getString(_cursorIndexOfNameU));
				departmentList[_index] = item;
				_index ++;
			}
			return departmentList;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public Department getDepartment() {
		// With no ORDER BY, SQLite chooses which row comes back; an empty table makes this method
		// return null.
		final String _sql = "SELECT * FROM departments LIMIT 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
			final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
			final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
			final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
			final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
			final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
			final Department _result;
			if (_cursor.moveToFirst()) {
				_result = new Department();
				_result.setDptId(_cursor.getString(_cursorIndexOfDptId));
				_result.setDptName(_cursor.getString(_cursorIndexOfDptName));
				_result.setDptType(_cursor.getString(_cursorIndexOfDptType));
				_result.setDptImage(_cursor.getString(_cursorIndexOfDptImage));
				_result.setDeptTag(_cursor.getString(_cursorIndexOfDeptTag));
				_result.setName_u(_cursor.getString(_cursorIndexOfNameU));
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public List<DepartmentConversations> getDepartmentConversation() {
		// The LEFT JOIN keeps every department. A department with no conversation whose contactJid
		// equals its dptId yields one row whose conversation columns are all NULL, and a
		// department with several matches yields one row per match.
		final String _sql = "SELECT departments.*, conversation.* FROM departments LEFT JOIN conversation ON departments.dptId = conversation.contactJid";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
			final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
			final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
			final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
			final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
			final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
			final int _cursorIndexOfContactJid = _cursor.getColumnIndexOrThrow("contactJid");
			final int _cursorIndexOfConversationName = _cursor.getColumnIndexOrThrow("conversationName");
			final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
			final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
			final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
			final int _cursorIndexOfIsCe = _cursor.getColumnIndexOrThrow("isCe");
			final int _cursorIndexOfAttributes = _cursor.getColumnIndexOrThrow("attributes");
			final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("lastMessageId");
			final int _cursorIndexOfUnreadCount = _cursor.getColumnIndexOrThrow("unreadCount");
			final int _cursorIndexOfOrderFlag = _cursor.getColumnIndexOrThrow("orderFlag");
			final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
			final int _cursorIndexOfHasMessage = _cursor.getColumnIndexOrThrow("hasMessage");
			// The list is pre-sized to the row count, and each cursor row becomes exactly one
			// DepartmentConversations, even when both halves are null.
			final List<DepartmentConversations> _result = new ArrayList<DepartmentConversations>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final DepartmentConversations _item;
				final Department _tmpDepartment;
				// A Department is built unless all six of its columns are NULL in this row; the
				// same all-NULL rule decides the conversation half below.
				if (!(_cursor.isNull(_cursorIndexOfDptId) && _cursor.isNull(_cursorIndexOfDptName) && _cursor.isNull(_cursorIndexOfDptType) && _cursor.isNull(_cursorIndexOfDptImage) && _cursor.isNull(_cursorIndexOfDeptTag) && _cursor.isNull(_cursorIndexOfNameU))) {
					_tmpDepartment = new Department();
					_tmpDepartment.setDptId(_cursor.getString(_cursorIndexOfDptId));
					_tmpDepartment.setDptName(_cursor.getString(_cursorIndexOfDptName));
					_tmpDepartment.setDptType(_cursor.getString(_cursorIndexOfDptType));
					_tmpDepartment.setDptImage(_cursor.getString(_cursorIndexOfDptImage));
					_tmpDepartment.setDeptTag(_cursor.getString(_cursorIndexOfDeptTag));
					_tmpDepartment.setName_u(_cursor.getString(_cursorIndexOfNameU));
				} else {
					_tmpDepartment = null;
				}
				final TTConversation _tmpConversation;
				// For an unmatched department every conversation column is NULL, so the row takes
				// the null branch; a TTConversation is built when even one conversation column is
				// non-NULL.
				if (!(_cursor.isNull(_cursorIndexOfContactJid) && _cursor.isNull(_cursorIndexOfConversationName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfIsCe) && _cursor.isNull(_cursorIndexOfAttributes) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfOrderFlag) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfHasMessage))) {
					final String _tmpContactJid;
					_tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
					final String _tmpConversationName;
					_tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
					final int _tmpStatus;
					_tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
					final Date _tmpCreated;
					final Long _tmp;
					// created is read as a nullable Long, so a NULL timestamp reaches the
					// converter as null rather than as 0.
					if (_cursor.isNull(_cursorIndexOfCreated)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getLong(_cursorIndexOfCreated);
					}
					_tmpCreated = __dateConverter.fromTimeStamp(_tmp);
					final int _tmpMode;
					_tmpMode = _cursor.getInt(_cursorIndexOfMode);
					final boolean _tmpIsCe;
					final int _tmp_1;
					_tmp_1 = _cursor.getInt(_cursorIndexOfIsCe);
					// Flags are stored as integers: any non-zero value, such as 1, reads as true,
					// and 0 reads as false.
					_tmpIsCe = _tmp_1 != 0;
					final String _tmpAttributes;
					_tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
					// Seven values go through the constructor, and the remaining five columns are
					// set afterward through setters.
					_tmpConversation = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated,_tmpMode,_tmpIsCe,_tmpAttributes);
					_tmpConversation.setLastMessageId(_cursor.getString(_cursorIndexOfLastMessageId));
					_tmpConversation.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
					_tmpConversation.setOrderFlag(_cursor.getInt(_cursorIndexOfOrderFlag));
					_tmpConversation.setRole(_cursor.getInt(_cursorIndexOfRole));
					final boolean _tmpHasMessage;
					final int _tmp_2;
					_tmp_2 = _cursor.getInt(_cursorIndexOfHasMessage);
					_tmpHasMessage = _tmp_2 != 0;
					_tmpConversation.setHasMessage(_tmpHasMessage);
				} else {
					_tmpConversation = null;
				}
				// Both halves are set even when null, so callers must check each one.
				_item = new DepartmentConversations();
				_item.setDepartment(_tmpDepartment);
				_item.setConversation(_tmpConversation);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
	
	@Override
	public Department getdepartByID(final String id) {
		final String _sql = "SELECT * FROM departments WHERE dptId = ?  LIMIT 1";
		// One argument slot is reserved for the single placeholder, at index 1 because SQLite
		// parameters start at 1.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null id binds NULL, and dptId = NULL is never true in SQL, so the lookup then returns
		// null rather than a row with a null id.
		if (id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, id);
		}
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfDptId = _cursor.getColumnIndexOrThrow("dptId");
			final int _cursorIndexOfDptName = _cursor.getColumnIndexOrThrow("dptName");
			final int _cursorIndexOfDptType = _cursor.getColumnIndexOrThrow("dptType");
			final int _cursorIndexOfDptImage = _cursor.getColumnIndexOrThrow("dptImage");
			final int _cursorIndexOfDeptTag = _cursor.getColumnIndexOrThrow("deptTag");
			final int _cursorIndexOfNameU = _cursor.getColumnIndexOrThrow("name_u");
			final Department _result;
			if (_cursor.moveToFirst()) {
				_result = new Department();
				_result.setDptId(_cursor.getString(_cursorIndexOfDptId));
				_result.setDptName(_cursor.getString(_cursorIndexOfDptName));
				_result.setDptType(_cursor.getString(_cursorIndexOfDptType));
				_result.setDptImage(_cursor.getString(_cursorIndexOfDptImage));
				_result.setDeptTag(_cursor.getString(_cursorIndexOfDeptTag));
				_result.setName_u(_cursor.getString(_cursorIndexOfNameU));
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}

/*
 * Supplies Room with the insert statement for the departments table and binds one Department's six
 * fields to it. DepartmentDao_Impl calls insert with either a single entity or a list, and this
 * bind is applied to each entity it writes.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.g_2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Department;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
class DepartmentInsertionAdapter extends EntityInsertionAdapter<Department> {
	final DepartmentDao_Impl dao;
	
	public DepartmentInsertionAdapter(DepartmentDao_Impl dao, RoomDatabase __db) {
		super(__db);
		this.dao = dao;
		g_2.X0(__db,"database");
	}
	
	@Override
	public String createQuery() {
		// OR REPLACE means a new row that conflicts with an existing row on a unique or primary
		// key deletes the old row instead of failing.
		final String _query = "INSERT OR REPLACE INTO `departments`(`dptId`,`dptName`,`dptType`,`dptImage`,`deptTag`,`name_u`) VALUES (?,?,?,?,?,?)";
		return _query;
	}
	
	@Override
	public void bind(final SupportSQLiteStatement stmt, final Department value) {
		// Bind positions follow the column order in the SQL, 1 to 6, and null fields are stored as
		// SQL NULL.
		if (value.getDptId() == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, value.getDptId());
		}
		if (value.getDptName() == null) {
			stmt.bindNull(2);
		} else {
			stmt.bindString(2, value.getDptName());
		}
		if (value.getDptType() == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, value.getDptType());
		}
		if (value.getDptImage() == null) {
			stmt.bindNull(4);
		} else {
			stmt.bindString(4, value.getDptImage());
		}
		if (value.getDeptTag() == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindString(5, value.getDeptTag());
		}
		if (value.getName_u() == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindString(6, value.getName_u());
		}
	}
}

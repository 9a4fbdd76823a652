/*
 * Supplies Room with the update statement for one Department, rewriting all six columns of the row
 * whose dptId matches; DepartmentDao_Impl.updateDepartment runs it through handle inside a
 * transaction.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.g_2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Department;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
class DepartmentUpdateAdapter extends EntityDeletionOrUpdateAdapter<Department> {
	final DepartmentDao_Impl dao;
	
	public DepartmentUpdateAdapter(DepartmentDao_Impl dao, RoomDatabase __db) {
		super(__db);
		this.dao = dao;
		g_2.X0(__db,"database");
	}
	
	@Override
	public String createQuery() {
		// OR ABORT makes a constraint violation throw; the exception skips
		// setTransactionSuccessful, so endTransaction rolls back the caller's transaction.
		final String _query = "UPDATE OR ABORT `departments` SET `dptId` = ?,`dptName` = ?,`dptType` = ?,`dptImage` = ?,`deptTag` = ?,`name_u` = ? WHERE `dptId` = ?";
		return _query;
	}
	
	@Override
	public void bind(final SupportSQLiteStatement stmt, final Department value) {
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
		// The seventh placeholder is the WHERE key and takes the same dptId as position 1, so the
		// id column is rewritten to its own value and this statement can never change a
		// department's id. A null id matches no row.
		if (value.getDptId() == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindString(7, value.getDptId());
		}
	}
}

/*
 * Supplies Room with the delete statement for one Department and binds its dptId as the only
 * parameter; DepartmentDao_Impl.deleteDepartments runs it through handle inside a transaction.
 */
package com.evvotro.tellotalksdk.entities.dao;

import app.ledger.ui.g_2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.evvotro.tellotalksdk.entities.Department;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
class DepartmentDeletionAdapter extends EntityDeletionOrUpdateAdapter<Department> {
	final DepartmentDao_Impl dao;
	
	public DepartmentDeletionAdapter(DepartmentDao_Impl dao, RoomDatabase __db) {
		super(__db);
		this.dao = dao;
		g_2.X0(__db,"database");
	}
	
	@Override
	public String createQuery() {
		final String _query = "DELETE FROM `departments` WHERE `dptId` = ?";
		return _query;
	}
	
	@Override
	public void bind(final SupportSQLiteStatement stmt, final Department value) {
		// A null dptId binds NULL, which no row equals in SQL, so the delete then removes nothing.
		if (value.getDptId() == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindString(1, value.getDptId());
		}
	}
}

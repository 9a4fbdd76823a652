/*
 * Declares department storage operations: insert one or a list, update, delete, fetch by id, fetch
 * one or all, clear the table, and list DepartmentConversations.
 */
package com.evvotro.tellotalksdk.entities.dao;

import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;

import java.util.List;

public interface DepartmentDao {
    void insertDepartment(Department department);

    void insertDepartments(List<Department> departments);

    void updateDepartment(Department department);

    void deleteDepartments(Department department);

    Department getdepartByID(String deptId);

    void clearTable();

    Department getDepartment();

    Department[] getAllDepartment();

    List<DepartmentConversations> getDepartmentConversation();
}

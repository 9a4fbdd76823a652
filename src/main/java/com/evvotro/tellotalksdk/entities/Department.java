// The Department row of the chat SDK's database.
package com.evvotro.tellotalksdk.entities;

/**
 * Has only the empty constructor, so each of its six String fields stays null until its setter is
 * called.
 */
public class Department {
    private String dptId;
    private String dptName;
    private String dptType;
    private String dptImage;
    private String deptTag;
    private String name_u;

    public Department() {
    }

    public String getDptId() {
        return dptId;
    }

    public void setDptId(String dptId) {
        this.dptId = dptId;
    }

    public String getDptName() {
        return dptName;
    }

    public void setDptName(String dptName) {
        this.dptName = dptName;
    }

    public String getDptType() {
        return dptType;
    }

    public void setDptType(String dptType) {
        this.dptType = dptType;
    }

    public String getDptImage() {
        return dptImage;
    }

    public void setDptImage(String dptImage) {
        this.dptImage = dptImage;
    }

    /**
     * The accessors are spelled with dept here but dpt on the other fields, so callers must use
     * getDeptTag and setDeptTag.
     */
    public String getDeptTag() {
        return deptTag;
    }

    public void setDeptTag(String deptTag) {
        this.deptTag = deptTag;
    }

    /**
     * Accessor names follow the field names as written, underscore included, so renaming a field
     * means renaming its getter and setter too.
     */
    public String getName_u() {
        return name_u;
    }

    public void setName_u(String name_u) {
        this.name_u = name_u;
    }
}

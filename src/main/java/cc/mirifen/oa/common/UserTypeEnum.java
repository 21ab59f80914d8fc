/*
 * Member kinds of an evaluation class, stored as codes in EvalClassUserEntity.userType; the codes
 * are 1 and 3, so compare by getValue, never by ordinal.
 */
package cc.mirifen.oa.common;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * 分类成员类型
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum UserTypeEnum {
    USER(1, "用户"),
    DEPT(3, "部门");

    private final int value;
    private final String name;

    UserTypeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static List<UserTypeEnum> getList() {
        return Arrays.asList(values());
    }
}

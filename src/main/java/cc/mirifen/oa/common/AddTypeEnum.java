/*
 * Two ways employees can be added to an evaluation class, each a fixed integer code with a display
 * label; with the object shape, Jackson writes each constant as an object of value and name taken
 * from the getters.
 */
package cc.mirifen.oa.common;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * 员工添加类型
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AddTypeEnum {
    AUTO(1, "自动"),
    MANUAL(2, "手动");

    private final int value;
    private final String name;

    AddTypeEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a fixed-size list view in declaration order; adding or removing entries throws.
     */
    public static List<AddTypeEnum> getList() {
        return Arrays.asList(values());
    }
}

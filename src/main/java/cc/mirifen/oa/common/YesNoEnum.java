/*
 * Yes/no flag with YES coded 1 and NO coded 0; YES is declared first, so each constant's ordinal
 * is the opposite of its code, and getList returns YES before NO.
 */
package cc.mirifen.oa.common;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * 是否
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum YesNoEnum {
    YES(1, "是"),
    NO(0, "否");

    private final int value;
    private final String name;

    YesNoEnum(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public static List<YesNoEnum> getList() {
        return Arrays.asList(values());
    }
}

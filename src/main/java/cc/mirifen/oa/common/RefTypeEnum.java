/*
 * Relations between a rated user and a related user, coded 1 to 4; the Chinese names also appear
 * as the keys of the map that getUserRefUsers returns, as the tests show.
 */
package cc.mirifen.oa.common;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * 关联类型
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum RefTypeEnum {
    SELF(1, "自己"),
    LEADER(2, "直接上级"),
    PEERS(3, "同行"),
    SUBORDINATE(4, "直接下级");

    private final int value;
    private final String name;

    RefTypeEnum(int value, String name) {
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
     * Declaration order is the list order, so PEERS is at position 2.
     */
    public static List<RefTypeEnum> getList() {
        return Arrays.asList(values());
    }
}

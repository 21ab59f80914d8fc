/*
 * Period kinds from monthly to probation, coded 1 to 5 in declaration order; the code is what
 * EvalClassEntity.periodType stores, and Jackson writes each constant as an object of value and
 * name.
 */
package cc.mirifen.oa.common;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;
import java.util.List;

/**
 * 期数类型
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum PeriodTypeEnum {
    MONTH(1, "月度"),
    QUARTER(2, "季度"),
    HALF_YEAR(3, "半年度"),
    YEAR(4, "年度"),
    PROBATION(5, "试用期");

    private final int value;
    private final String name;

    PeriodTypeEnum(int value, String name) {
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
     * Declaration order is kept, so PROBATION sits at position 4 of this list, which the
     * dictionary test checks.
     */
    public static List<PeriodTypeEnum> getList() {
        return Arrays.asList(values());
    }
}

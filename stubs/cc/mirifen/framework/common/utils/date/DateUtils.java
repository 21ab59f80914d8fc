package cc.mirifen.framework.common.utils.date;

import cc.mirifen.framework.common.utils.string.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's framework: date helpers; dates are read and written as yyyy-MM-dd
 * unless another pattern is given.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    public static Date getDateFromString(String value) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN).parse(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误: " + value, e);
        }
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(StringUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern).format(date);
    }

    public static Date getAddDateByMonth(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    public static Date getAddDateByDay(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    private static Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }
}

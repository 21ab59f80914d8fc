package cc.mirifen.framework.common.utils.string;

/**
 * Stand-in for the maker's framework: string helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

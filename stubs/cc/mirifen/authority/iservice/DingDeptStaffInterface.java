package cc.mirifen.authority.iservice;

import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.util.Map;

/**
 * Stand-in for the maker's staff directory service.
 */
public interface DingDeptStaffInterface {

    /**
     * The user's manager, whose id stands under the key "userId"; an error when the user or the
     * manager is unknown.
     */
    BaseJsonVo<Map<String, String>> getManager(String userId);
}

package cc.mirifen.authority.service;

import cc.mirifen.authority.iservice.DingDeptStaffInterface;
import cc.mirifen.framework.common.utils.string.StringUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the maker's staff directory: reads the manager from the table ding_dept_staff.
 */
@Service
public class DingDeptStaffService implements DingDeptStaffInterface {

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Override
    public BaseJsonVo<Map<String, String>> getManager(String userId) {
        List<String> managers = jdbcTemplate.queryForList("SELECT manager_id FROM ding_dept_staff WHERE user_id = ?", String.class, userId);
        if (managers.isEmpty()) {
            return BaseJsonVo.error("员工不存在");
        }
        if (StringUtils.isEmpty(managers.get(0))) {
            return BaseJsonVo.error("员工没有上级");
        }
        return BaseJsonVo.success(Collections.singletonMap("userId", managers.get(0)));
    }
}

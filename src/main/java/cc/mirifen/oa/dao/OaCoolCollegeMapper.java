/*
 * MyBatis mapper for oa_cool_college rows, adding one raw query that reads the staff directory: it
 * returns one map per staff member who has a hire date and no oa_kpi row at all, keyed USER_ID and
 * IN_DATE, and an empty list when none qualify.
 */
package cc.mirifen.oa.dao;

import cc.mirifen.framework.core.baseclass.BaseDao;
import cc.mirifen.oa.entity.OaCoolCollegeEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface OaCoolCollegeMapper extends BaseDao<OaCoolCollegeEntity,Integer> {

    /**
     * 有入职日期、还没有KPI的员工（USER_ID, IN_DATE）
     */
    @Select("SELECT s.user_id AS USER_ID, s.in_date AS IN_DATE FROM ding_dept_staff s"
            + " WHERE s.in_date IS NOT NULL AND NOT EXISTS (SELECT 1 FROM oa_kpi k WHERE k.user_id = s.user_id)")
    List<Map<String,Object>> getUnCreateUserPeriod();
}

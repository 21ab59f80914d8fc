/*
 * Checks that syncData copies each user's CMS periods into oa_cool_college only once, and that
 * getSurveyData returns a stored period by its number and refuses a call without one.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.oa.ServiceTestBase;
import cc.mirifen.oa.api.CmsInvoke;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.Assert.assertEquals;

public class CoolCollegeControllerTest extends ServiceTestBase {

    @Autowired
    private CmsInvoke cmsInvoke;

    @Test
    public void syncDataStoresEachNewProbationPeriodOfUsersWithKpis() {
        // s1 is given no hire date, so only the route call below creates its periods.
        staff("s1", "boss", null);
        call(null, "/period/createUserPeriod", "userId", "s1", "startDate", "2026-01-15");
        PeriodDTO monthly = new PeriodDTO();
        monthly.setUserId("s1");
        monthly.setPeriodType(1);
        monthly.setPeriodStart(new Date());
        // A monthly period for the same user, which must not be stored.
        cmsInvoke.createPeriod(monthly);
        PeriodDTO withoutKpi = new PeriodDTO();
        withoutKpi.setUserId("s2");
        withoutKpi.setPeriodType(5);
        // A probation period for s2, who has no KPI, which must not be stored either.
        cmsInvoke.createPeriod(withoutKpi);
        // The first sync stores s1's six probation periods and nothing else; the second finds them
        // already present and adds none.
        assertEquals(6, call(null, "/coolCollege/syncData").get("value").asInt());
        assertEquals(0, call(null, "/coolCollege/syncData").get("value").asInt());
        assertEquals(6, (int) jdbc.queryForObject("SELECT COUNT(DISTINCT period_id) FROM oa_cool_college WHERE user_id = 's1'", Integer.class));
    }

    @Test
    public void getSurveyDataShowsTheUsersStoredHeadPeriod() {
        staff("s3", "boss", null);
        call(null, "/period/createUserPeriod", "userId", "s3", "startDate", "2026-01-15");
        call(null, "/coolCollege/syncData");
        JsonNode rows = call(null, "/coolCollege/getSurveyData", "userId", "s3", "period", 2).get("value");
        assertEquals(1, rows.size());
        assertEquals("试用期第2月", rows.get(0).get("periodDesc").asText());
        // Without period the route refuses with 缺少参数.
        assertEquals("缺少参数", call(null, "/coolCollege/getSurveyData", "userId", "s3").get("message").asText());
    }
}

/*
 * Checks the probation-period endpoints against a CMS server that runs beside the service: periods
 * are created in the CMS and read back through CmsInvoke, while the matching KPIs are checked in
 * oa_kpi. The periods helper turns a user's CMS periods into text of head period and start~end
 * dates, so one string comparison covers all six periods. The last test stops the CMS and restarts
 * it in a finally block, so later tests still find it running.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.framework.common.utils.date.DateUtils;
import cc.mirifen.oa.ServiceTestBase;
import cc.mirifen.oa.api.CmsInvoke;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PeriodControllerTest extends ServiceTestBase {

    @Autowired
    private CmsInvoke cmsInvoke;

    private String periods(String userId) {
        List<PeriodDTO> periods = cmsInvoke.getUserPeriods(userId).getValue();
        // With an empty pattern, formatDate falls back to yyyy-MM-dd, giving items such as
        // 1:2026-01-15~2026-02-14 joined by spaces; a user with no periods gives an empty string.
        return periods.stream().map(p -> p.getHeadPeriod() + ":" + DateUtils.formatDate(p.getPeriodStart(), "") + "~"
                + DateUtils.formatDate(p.getPeriodEnd(), "")).collect(Collectors.joining(" "));
    }

    @Test
    public void createUserPeriodMakesSixMonthlyPeriodsEachWithAKpi() {
        staff("p1", "boss", null);
        JsonNode ids = call(null, "/period/createUserPeriod", "userId", "p1", "startDate", "2026-01-15").get("value");
        assertEquals(6, ids.size());
        // Each period starts on the start date's day of the month and ends the day before the next
        // one starts, so 2026-01-15 gives period 1 ending 2026-02-14 and period 6 starting
        // 2026-06-15.
        assertEquals("1:2026-01-15~2026-02-14 2:2026-02-15~2026-03-14 3:2026-03-15~2026-04-14 4:2026-04-15~2026-05-14"
                + " 5:2026-05-15~2026-06-14 6:2026-06-15~2026-07-14", periods("p1"));
        // The KPI named for the sixth month points at the sixth period id the endpoint returned,
        // and all six KPIs carry the manager boss as leader.
        assertEquals(ids.get(5).asInt(), (int) jdbc.queryForObject("SELECT period_id FROM oa_kpi WHERE period_name = '试用期第6月'", Integer.class));
        assertEquals(6, (int) jdbc.queryForObject("SELECT COUNT(*) FROM oa_kpi WHERE user_id = 'p1' AND leader_id = 'boss'", Integer.class));
    }

    @Test
    public void createUserPeriodNeedsUserAndStartDate() {
        // Leaving out startDate alone is enough to be refused with the missing-parameter message.
        assertEquals("缺少参数", call(null, "/period/createUserPeriod", "userId", "p2").get("message").asText());
    }

    @Test
    public void createUserPeriodBatchCoversStaffWithAnEntryDateAndNoKpi() {
        staff("p3", "boss", "2026-03-01");
        staff("p4", "boss", null);
        staff("p5", "boss", "2026-03-01");
        // Giving p5 a KPI beforehand excludes it from the batch even though it has an entry date.
        call(null, "/kpi/createEmptyKpi", "periodId", 1, "periodName", "旧", "userId", "p5");
        assertEquals(true, call(null, "/period/createUserPeriodBatch").get("success").asBoolean());
        // p3 has an entry date and no KPI, so it gets six KPIs from its entry date.
        assertEquals(6, (int) jdbc.queryForObject("SELECT COUNT(*) FROM oa_kpi WHERE user_id = 'p3'", Integer.class));
        // A start on the first of March ends on the last day of March, 2026-03-31.
        assertEquals("1:2026-03-01~2026-03-31", periods("p3").split(" ")[0]);
        // p4 has no entry date and p5 already has a KPI, so neither gets any CMS period and both
        // strings are empty.
        assertEquals("", periods("p4") + periods("p5"));
    }

    @Test
    public void createUserPeriodFailsThroughTheFallbackWithoutKpisWhenTheCmsIsDown() throws IOException {
        staff("p6", "boss", null);
        cms.stop();
        try {
            ResponseEntity<JsonNode> answer = exchange(null, "/period/createUserPeriod", "userId", "p6", "startDate", "2026-01-15");
            // With the CMS stopped, the call ends in status 500 with a message ending in the
            // fallback failure.
            assertEquals(500, answer.getStatusCodeValue());
            assertTrue(answer.getBody().get("message").asText().endsWith("failed and fallback failed."));
        } finally {
            startCms();
        }
        // No KPI row is written when the CMS call fails, and this is checked after the CMS is
        // started again.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM oa_kpi", Integer.class));
    }
}

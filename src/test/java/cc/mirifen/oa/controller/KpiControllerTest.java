/*
 * Exercises the KPI endpoints over HTTP and checks both the JSON answers and the rows left in
 * oa_kpi and oa_kpi_content. Each test first registers staff with a manager and an entry date,
 * then creates empty KPIs with createEmptyKpi, which the other endpoints read or change. A call
 * given a user id acts as that signed-in user. A call given null acts with nobody signed in, which
 * createEmptyKpi, subKpiDetail and saveKpi accept.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.oa.ServiceTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class KpiControllerTest extends ServiceTestBase {

    @Test
    public void createEmptyKpiTakesTheManagerAsLeader() {
        staff("u1", "boss", "2026-01-15");
        // The leader stored with the KPI is the manager given to staff, so the row reads as user
        // u1, leader boss, period 7 and its name.
        assertEquals("保存成功", call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1").get("value").asText());
        assertEquals("u1 boss 7 一月", jdbc.queryForObject("SELECT CONCAT_WS(' ', user_id, leader_id, period_id, period_name) FROM oa_kpi", String.class));
    }

    @Test
    public void createEmptyKpiMakesNoKpiWhenTheManagerIsUnknown() {
        staff("u1", null, "2026-01-15");
        // A staff member with no manager is refused, and so is a user id that has no staff row at
        // all.
        assertFalse(call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1").get("success").asBoolean());
        assertFalse(call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "nobody").get("success").asBoolean());
        // The count shows that neither refused call leaves a half-made KPI behind.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM oa_kpi", Integer.class));
    }

    @Test
    public void myKpiShowsTheSignedInUsersKpis() {
        staff("u1", "boss", "2026-01-15");
        staff("u2", "boss", "2026-01-15");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/kpi/createEmptyKpi", "periodId", 8, "periodName", "二月", "userId", "u2");
        // Only u1's period-7 KPI comes back, while u2's period-8 KPI under the same leader is left
        // out.
        JsonNode mine = call("u1", "/kpi/myKpi").get("value");
        assertEquals(1, mine.size());
        assertEquals(7, mine.get(0).get("periodId").asInt());
        // With nobody signed in, the endpoint answers status 401 instead of an error body.
        assertEquals(401, exchange(null, "/kpi/myKpi").getStatusCodeValue());
    }

    @Test
    public void subKpisShowsTheKpisTheSignedInUserLeads() {
        staff("u1", "boss", "2026-01-15");
        staff("u2", "other", "2026-01-15");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/kpi/createEmptyKpi", "periodId", 8, "periodName", "二月", "userId", "u2");
        // Signed in as boss, only u1's KPI is returned, because u2's leader is other.
        JsonNode led = call("boss", "/kpi/subKpis").get("value");
        assertEquals(1, led.size());
        assertEquals("u1", led.get(0).get("userId").asText());
    }

    @Test
    public void subKpiDetailShowsTheGivenUsersKpis() {
        staff("u1", "boss", "2026-01-15");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        assertEquals(7, call(null, "/kpi/subKpiDetail", "userId", "u1").get("value").get(0).get("periodId").asInt());
        // A user with no KPIs gives an empty list rather than an error, while leaving out userId
        // gives the missing-parameter message.
        assertEquals(0, call(null, "/kpi/subKpiDetail", "userId", "u2").get("value").size());
        assertEquals("缺少参数", call(null, "/kpi/subKpiDetail").get("message").asText());
    }

    @Test
    public void saveKpiReplacesTheContentOfAnExistingKpi() {
        staff("u1", "boss", "2026-01-15");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        assertEquals("保存成功", call(null, "/kpi/saveKpi", "period", 7, "kpi", "first", "userId", "u1").get("value").asText());
        // Saving a second time for the same user and period replaces the content instead of adding
        // a row.
        call(null, "/kpi/saveKpi", "period", 7, "kpi", "second", "userId", "u1");
        int kpiId = jdbc.queryForObject("SELECT id FROM oa_kpi", Integer.class);
        // The single content row holds the second text tied to the KPI's id, so a KPI with id 3
        // would read "3 second".
        assertEquals(kpiId + " second", jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT_WS(' ', kpi_id, content)) FROM oa_kpi_content", String.class));
        // u1 has no KPI for period 8, so saving is refused rather than creating one.
        assertEquals("KPI不存在", call(null, "/kpi/saveKpi", "period", 8, "kpi", "x", "userId", "u1").get("message").asText());
    }

    @Test
    public void ensureMyKpiConfirmsOnlyTheSignedInUsersKpis() {
        staff("u1", "boss", "2026-01-15");
        staff("u2", "boss", "2026-01-15");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u2");
        // A new KPI starts at status 0.
        assertEquals(0, call("u1", "/kpi/myKpi").get("value").get(0).get("status").asInt());
        // ensureMyKpi sets u1's KPI to status 1 and returns the updated list.
        assertEquals(1, call("u1", "/kpi/ensureMyKpi").get("value").get(0).get("status").asInt());
        // u2's KPI in the same period stays at 0, so the confirmation touches only the signed-in
        // user's rows.
        assertEquals("u1:1,u2:0", jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT(user_id, ':', status) ORDER BY user_id) FROM oa_kpi", String.class));
    }
}

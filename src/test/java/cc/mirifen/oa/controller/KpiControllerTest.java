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
        assertEquals("保存成功", call(null, "/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1").get("value").asText());
        assertEquals("u1 boss 7 一月", jdbc.queryForObject("SELECT CONCAT_WS(' ', user_id, leader_id, period_id, period_name) FROM oa_kpi", String.class));
    }

    @Test
    public void createEmptyKpiMakesNoKpiWhenTheManagerIsUnknown() {
        staff("u1", null, "2026-01-15");
        assertFalse(call(null, "/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1").get("success").asBoolean());
        assertFalse(call(null, "/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "nobody").get("success").asBoolean());
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM oa_kpi", Integer.class));
    }

    @Test
    public void myKpiShowsTheSignedInUsersKpis() {
        staff("u1", "boss", "2026-01-15");
        staff("u2", "boss", "2026-01-15");
        call(null, "/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/createEmptyKpi", "periodId", 8, "periodName", "二月", "userId", "u2");
        JsonNode mine = call("u1", "/myKpi").get("value");
        assertEquals(1, mine.size());
        assertEquals(7, mine.get(0).get("periodId").asInt());
        assertEquals(401, exchange(null, "/myKpi").getStatusCodeValue());
    }

    @Test
    public void subKpisShowsTheKpisTheSignedInUserLeads() {
        staff("u1", "boss", "2026-01-15");
        staff("u2", "other", "2026-01-15");
        call(null, "/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/createEmptyKpi", "periodId", 8, "periodName", "二月", "userId", "u2");
        JsonNode led = call("boss", "/subKpis").get("value");
        assertEquals(1, led.size());
        assertEquals("u1", led.get(0).get("userId").asText());
    }
}

/*
 * Checks the values endpoints, which give each user one score row per period for every row of
 * oa_values_config. The setup makes two config rows and three KPIs, two of them for u1 in period
 * 7, so batchCreateValues must count user and period pairs rather than KPI rows. Scores start
 * empty and are filled in by saveValues.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.oa.ServiceTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ValuesControllerTest extends ServiceTestBase {

    @Before
    public void kpisAndValues() {
        staff("u1", "boss", "2026-01-15");
        staff("u2", "boss", "2026-01-15");
        jdbc.update("INSERT INTO oa_values_config (id) VALUES (1), (2)");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u1");
        call(null, "/kpi/createEmptyKpi", "periodId", 7, "periodName", "一月", "userId", "u2");
    }

    @Test
    public void batchCreateValuesGivesEachUserPeriodOneRowPerValueOnce() {
        // The pairs u1 with period 7 and u2 with period 7, times two values, give 4 rows.
        assertEquals(4, call(null, "/values/batchCreateValues").get("value").asInt());
        // A second run adds nothing, so the batch can be repeated.
        assertEquals(0, call(null, "/values/batchCreateValues").get("value").asInt());
        call(null, "/kpi/createEmptyKpi", "periodId", 8, "periodName", "二月", "userId", "u2");
        // Only u2's new period 8 is missing rows, so just 2 are added.
        assertEquals(2, call(null, "/values/batchCreateValues").get("value").asInt());
        // CONCAT_WS skips the null score, so each of u1's rows reads only user, period and value.
        assertEquals("u1 7 1,u1 7 2", jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT_WS(' ', user_id, period_id, value_id, score) ORDER BY value_id)"
                + " FROM oa_values_score WHERE user_id = 'u1'", String.class));
    }

    @Test
    public void myValuesShowsTheSignedInUsersRows() {
        call(null, "/values/batchCreateValues");
        JsonNode mine = call("u2", "/values/myValues").get("value");
        // u2 has two rows, one for each value in period 7.
        assertEquals(2, mine.size());
        assertEquals("u2", mine.get(1).get("userId").asText());
        // With nobody signed in, the endpoint answers status 401.
        assertEquals(401, exchange(null, "/values/myValues").getStatusCodeValue());
    }

    @Test
    public void getValueDetailShowsTheValuesConfig() {
        assertEquals(2, call(null, "/values/getValueDetail", "valueId", 2).get("value").get("id").asInt());
    }

    @Test
    public void saveValuesSavesEachScoreAndRefusesAnEmptyList() {
        call(null, "/values/batchCreateValues");
        // Scores are matched to rows by their own id, and ids 1 and 2 are u1's rows for values 1
        // and 2 in period 7.
        assertEquals("保存成功", call(null, "/values/saveValues", "values", "[{\"id\":1,\"score\":5},{\"id\":2,\"score\":3}]").get("value").asText());
        assertEquals("u1 7 1 5,u1 7 2 3", jdbc.queryForObject("SELECT GROUP_CONCAT(CONCAT_WS(' ', user_id, period_id, value_id, score) ORDER BY id)"
                + " FROM oa_values_score WHERE score IS NOT NULL", String.class));
        // An empty JSON list and a missing values parameter give the same empty-parameter message.
        assertEquals("参数为空", call(null, "/values/saveValues", "values", "[]").get("message").asText());
        assertEquals("参数为空", call(null, "/values/saveValues").get("message").asText());
    }
}

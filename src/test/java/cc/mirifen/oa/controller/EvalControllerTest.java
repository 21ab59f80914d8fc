/*
 * Drives the eval routes over HTTP and checks both the JSON answers and the rows left in the
 * database. Most calls sign in as admin, while a second user, boss, shows which audit fields
 * change on edits. Some routes answer with bare objects or arrays and others with an envelope of
 * success, message and value, and each test reads whichever its route returns.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.oa.ServiceTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EvalControllerTest extends ServiceTestBase {

    /**
     * Saves a probation class with automatic distribution, asserts success and returns the highest
     * id in eval_class, which is the new row because the table starts empty.
     */
    private int saveClass(String name, int addType) {
        assertTrue(call("admin", "/eval/saveClass", "name", name, "periodType", 5, "addType", addType, "distributeType", 1).get("success").asBoolean());
        return jdbc.queryForObject("SELECT MAX(id) FROM eval_class", Integer.class);
    }

    @Test
    public void saveClassInsertsWithDefaultsAndTheSignedInCreator() {
        // addType 2 selects manual adding.
        int id = saveClass("试用期", 2);
        JsonNode saved = call("admin", "/eval/getClass", "id", id);
        assertEquals("试用期", saved.get("name").asText());
        // status and selfEvalEnable were not sent, so these are the values an insert fills in: 1
        // and 0.
        assertEquals(1, saved.get("status").asInt());
        assertEquals(0, saved.get("selfEvalEnable").asInt());
        assertEquals("admin", saved.get("createUser").asText());
    }

    @Test
    public void saveClassRefusesMissingFieldsInOrder() {
        // Each call supplies one more field than the one before, so each message names the first
        // field still missing: name, period type, add type, then distribution mode.
        assertEquals("请输入分类名称", call("admin", "/eval/saveClass", "periodType", 5).get("message").asText());
        assertEquals("请选择期数类型", call("admin", "/eval/saveClass", "name", "a").get("message").asText());
        assertEquals("请选择员工添加类型", call("admin", "/eval/saveClass", "name", "a", "periodType", 5).get("message").asText());
        assertEquals("请选择问卷下发方式", call("admin", "/eval/saveClass", "name", "a", "periodType", 5, "addType", 2).get("message").asText());
        // None of the refused calls wrote a row.
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM eval_class", Integer.class));
    }

    @Test
    public void saveClassWithIdUpdatesTheSentColumnsAndKeepsTheCreator() {
        int id = saveClass("old", 2);
        // Sending the id turns the save into boss's update of the same row.
        call("boss", "/eval/saveClass", "id", id, "name", "new", "periodType", 1, "addType", 1, "distributeType", 2);
        JsonNode saved = call("admin", "/eval/getClass", "id", id);
        assertEquals("new", saved.get("name").asText());
        assertEquals("boss", saved.get("updateUser").asText());
        // The creator and creation time survive the update while updateUser becomes boss, and no
        // second row appears.
        assertEquals("admin", saved.get("createUser").asText());
        assertFalse(saved.get("createTime").isNull());
        assertEquals(1, (int) jdbc.queryForObject("SELECT COUNT(*) FROM eval_class", Integer.class));
    }

    @Test
    public void getClassListShowsActiveClassesUnlessAskedOtherwise() {
        saveClass("a", 2);
        int deleted = saveClass("b", 2);
        // Deleting answers 删除成功 in value and keeps the row, which only the status 0 listing shows.
        assertEquals("删除成功", call("admin", "/eval/deleteClass", "id", deleted).get("value").asText());
        JsonNode active = call("admin", "/eval/getClassList");
        assertEquals(1, active.size());
        assertEquals("a", active.get(0).get("name").asText());
        assertEquals("b", call("admin", "/eval/getClassList", "status", 0).get(0).get("name").asText());
    }

    @Test
    public void deleteClassNeedsSignInAndAnExistingClass() {
        int id = saveClass("a", 2);
        // An anonymous delete gets 401 and leaves the status at 1.
        assertEquals(401, exchange(null, "/eval/deleteClass", "id", id).getStatusCodeValue());
        assertEquals(1, call("admin", "/eval/getClass", "id", id).get("status").asInt());
        // id + 1 names no class because the table started empty, so the call fails with 分类不存在; no
        // id at all gives 参数为空.
        JsonNode unknown = call("admin", "/eval/deleteClass", "id", id + 1);
        assertFalse(unknown.get("success").asBoolean());
        assertEquals("分类不存在", unknown.get("message").asText());
        assertEquals("参数为空", call("admin", "/eval/deleteClass").get("message").asText());
    }

    @Test
    public void addClassUserReplacesTheWholeMembership() {
        int id = saveClass("a", 2);
        // Repeating selectUsers sends a list of two users; the department is sent as a number.
        call("admin", "/eval/addClassUser", "classId", id, "selectUsers", "u1", "selectUsers", "u2", "selectDepts", 7);
        call("admin", "/eval/addClassUser", "classId", id, "selectUsers", "u3");
        JsonNode members = call("admin", "/eval/getClassUserList", "classId", id).get("value");
        // The second save replaced everything: u1, u2 and department 7 are gone and only u3
        // remains.
        assertEquals("[\"u3\"]", members.get("selectUsers").toString());
        assertEquals(0, members.get("selectDepts").size());
        // Without classId nothing is saved and the route answers 需要选择分类.
        assertEquals("需要选择分类", call("admin", "/eval/addClassUser", "selectUsers", "u1").get("message").asText());
    }

    @Test
    public void getClassUserListSplitsUsersAndDepartments() {
        int id = saveClass("a", 2);
        call("admin", "/eval/addClassUser", "classId", id, "selectUsers", "u1", "selectDepts", 7);
        JsonNode members = call("admin", "/eval/getClassUserList", "classId", id).get("value");
        assertEquals("[\"u1\"]", members.get("selectUsers").toString());
        // Users come back as strings and departments as numbers.
        assertEquals("[7]", members.get("selectDepts").toString());
        // Filtering by a user outside the class yields no users.
        assertEquals(0, call("admin", "/eval/getClassUserList", "classId", id, "userId", "u9").get("value").get("selectUsers").size());
    }

    @Test
    public void setClassUserStatusChangesOnlyTheStatus() {
        int id = saveClass("a", 2);
        call("admin", "/eval/addClassUser", "classId", id, "selectUsers", "u1");
        // The only member row in the freshly emptied table.
        int memberId = jdbc.queryForObject("SELECT id FROM eval_class_user", Integer.class);
        assertEquals("更新成功", call("boss", "/eval/setClassUserStatus", "id", memberId, "status", 0).get("value").asText());
        // The row keeps u1, takes status 0 and records boss as the updater.
        assertEquals("0 u1 boss", jdbc.queryForObject("SELECT CONCAT_WS(' ', status, user_id, update_user) FROM eval_class_user", String.class));
        // Omitting status is refused with 状态不能为空.
        assertEquals("状态不能为空", call("boss", "/eval/setClassUserStatus", "id", memberId).get("message").asText());
    }

    @Test
    public void autoAddClassUserKeepsMembersWhenNoneAreFound() {
        // addType 1 marks this class as filled automatically.
        int id = saveClass("auto", 1);
        call("admin", "/eval/addClassUser", "classId", id, "selectUsers", "u1");
        // Runs without signing in and answers 200; with an empty staff directory no members are
        // found, so the manually added u1 stays.
        assertEquals(200, exchange(null, "/eval/autoAddClassUser").getStatusCodeValue());
        assertEquals("[\"u1\"]", call("admin", "/eval/getClassUserList", "classId", id).get("value").get("selectUsers").toString());
    }

    @Test
    public void saveProjectRefRefusesADuplicateButAllowsEditingItself() {
        // Class id 1 need not exist as a class row; refType 3 is the peer relation.
        JsonNode saved = call("admin", "/eval/saveProjectRef", "evalClassId", 1, "refType", 3, "projectId", "p1");
        assertTrue(saved.get("success").asBoolean());
        // The same class, type and project again is a duplicate and is refused.
        assertEquals("已经存在同分类下的问卷", call("admin", "/eval/saveProjectRef", "evalClassId", 1, "refType", 3, "projectId", "p1").get("message").asText());
        assertEquals("问卷不能为空", call("admin", "/eval/saveProjectRef", "evalClassId", 1, "refType", 3).get("message").asText());
        int id = jdbc.queryForObject("SELECT id FROM eval_project_ref", Integer.class);
        // Saving with the existing row's id and the same values does not count as a duplicate of
        // itself; boss becomes the updater while admin stays the creator.
        assertTrue(call("boss", "/eval/saveProjectRef", "id", id, "evalClassId", 1, "refType", 3, "projectId", "p1").get("success").asBoolean());
        JsonNode ref = call("admin", "/eval/getProjectRef", "id", id).get("value");
        assertEquals("admin", ref.get("createUser").asText());
        assertEquals("boss", ref.get("updateUser").asText());
    }

    @Test
    public void getProjectRefListShowsTheClassLinks() {
        call("admin", "/eval/saveProjectRef", "evalClassId", 1, "refType", 3, "projectId", "p1");
        call("admin", "/eval/saveProjectRef", "evalClassId", 2, "refType", 3, "projectId", "p2");
        // Only the links of class 2 are listed.
        JsonNode list = call("admin", "/eval/getProjectRefList", "classId", 2).get("value");
        assertEquals(1, list.size());
        assertEquals("p2", list.get(0).get("projectId").asText());
    }

    @Test
    public void deleteProjectRefRemovesTheLink() {
        call("admin", "/eval/saveProjectRef", "evalClassId", 1, "refType", 3, "projectId", "p1");
        int id = jdbc.queryForObject("SELECT id FROM eval_project_ref", Integer.class);
        assertEquals("删除成功", call("admin", "/eval/deleteProjectRef", "id", id).get("value").asText());
        // After deletion getProjectRef returns a null value rather than an error.
        assertTrue(call("admin", "/eval/getProjectRef", "id", id).get("value").isNull());
    }

    @Test
    public void addUserPeersReplacesThePeersThatGetUserRefUsersShows() {
        // The repeated refUserIds form the peer list.
        call("admin", "/eval/addUserPeers", "userId", "u1", "refUserIds", "u2", "refUserIds", "u3");
        JsonNode refs = call("admin", "/eval/getUserRefUsers", "userId", "u1").get("value");
        assertEquals("[\"u2\",\"u3\"]", refs.get("同行").toString());
        // The self entry holds the user's own id, with no row stored for it.
        assertEquals("[\"u1\"]", refs.get("自己").toString());
        // Sending no peers still succeeds and clears them, so the type 3 filter then finds none.
        assertTrue(call("admin", "/eval/addUserPeers", "userId", "u1").get("success").asBoolean());
        assertEquals(0, call("admin", "/eval/getUserRefUsers", "userId", "u1", "refType", 3).get("value").get("同行").size());
    }

    @Test
    public void getUserRefUsersFiltersByRefType() {
        // With refType 1 the map has only the 自己 key.
        JsonNode refs = call("admin", "/eval/getUserRefUsers", "userId", "u1", "refType", 1).get("value");
        assertEquals(1, refs.size());
        assertEquals("[\"u1\"]", refs.get("自己").toString());
    }

    @Test
    public void getUserRefUsersFindsTheLeaderInTheStaffDirectory() {
        staff("u1", "boss", "2026-01-15");
        // The leader comes from manager_id in ding_dept_staff; a user missing from the directory
        // gets an empty list rather than an error.
        assertEquals("[\"boss\"]", call("admin", "/eval/getUserRefUsers", "userId", "u1", "refType", 2).get("value").get("直接上级").toString());
        assertEquals("[]", call("admin", "/eval/getUserRefUsers", "userId", "u9", "refType", 2).get("value").get("直接上级").toString());
    }

    @Test
    public void getEvalDicListShowsValueAndName() {
        // The dictionary route needs no sign-in.
        JsonNode dic = call(null, "/eval/getEvalDicList").get("value");
        // Positions follow enum declaration order: position 2 of refType is PEERS and position 4
        // of periodType is PROBATION, each written as value and name.
        assertEquals("{\"value\":3,\"name\":\"同行\"}", dic.get("refType").get(2).toString());
        assertEquals("{\"value\":5,\"name\":\"试用期\"}", dic.get("periodType").get(4).toString());
        assertEquals(6, dic.size());
    }

    @Test
    public void changesNeedSignIn() {
        // Anonymous saves are refused with 401 and write nothing to eval_class or eval_user_ref.
        assertEquals(401, exchange(null, "/eval/saveClass", "name", "a", "periodType", 5, "addType", 2, "distributeType", 1).getStatusCodeValue());
        assertEquals(401, exchange(null, "/eval/addUserPeers", "userId", "u1", "refUserIds", "u2").getStatusCodeValue());
        assertEquals(0, (int) jdbc.queryForObject("SELECT COUNT(*) FROM eval_class", Integer.class));
        assertFalse(jdbc.queryForObject("SELECT COUNT(*) FROM eval_user_ref", Integer.class) > 0);
    }
}

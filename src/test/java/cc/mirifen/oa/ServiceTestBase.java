/*
 * Base for integration tests that boot the whole application on a random port against the MariaDB
 * test schema and send CMS client calls to a local CmsServer on a fixed port. Before each test it
 * truncates every listed table and starts the CMS server once. Subclasses then drive routes with
 * GET requests through exchange or call, and seed the staff directory with staff.
 */
package cc.mirifen.oa;

import cc.mirifen.cms.CmsServer;
import cc.mirifen.framework.common.utils.login.LoginUtils;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Runs the whole App against the test database, with the CMS stand-in started on its own port and
 * reached over HTTP; every test starts from empty tables.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.datasource.url=jdbc:mariadb://localhost:3306/mirifen_oa_test",
        "mirifen-cms.ribbon.listOfServers=localhost:" + ServiceTestBase.CMS_PORT})
public abstract class ServiceTestBase {

    // A compile-time constant, so the SpringBootTest property above can concatenate it into the
    // server list.
    protected static final int CMS_PORT = 18090;
    // Truncated before every test; a table written by tests but missing here would carry rows from
    // one test into the next.
    protected static final String[] TABLES = {"eval_class", "eval_class_user", "eval_project_ref", "eval_user_ref",
            "oa_cool_college", "oa_kpi", "oa_kpi_content", "oa_values_config", "oa_values_score", "ding_dept_staff"};

    // Static, so one server serves every test class in the JVM; it is started lazily and never
    // stopped here.
    protected static CmsServer cms;

    @Autowired
    protected TestRestTemplate rest;
    @Autowired
    protected JdbcTemplate jdbc;
    @LocalServerPort
    private int port;

    @Before
    public void cleanTables() throws IOException {
        for (String table : TABLES) {
            jdbc.execute("TRUNCATE TABLE " + table);
        }
        // Checked so the server starts only once per JVM on the fixed port, after the tables are
        // emptied.
        if (cms == null) {
            startCms();
        }
    }

    protected static void startCms() throws IOException {
        cms = new CmsServer(CMS_PORT);
        cms.start();
    }

    /** Calls the route as the signed-in user (none when null) with name/value query parameters. */
    protected ResponseEntity<JsonNode> exchange(String user, String path, Object... params) {
        UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl("http://localhost:" + port + path);
        // Parameters come in name/value pairs: an odd count throws ArrayIndexOutOfBoundsException,
        // and a repeated name adds another value, which is how list fields such as selectUsers are
        // sent.
        for (int i = 0; i < params.length; i += 2) {
            uri.queryParam((String) params[i], params[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        // Without the header the request is anonymous, and guarded routes answer 401.
        if (user != null) {
            headers.set(LoginUtils.USER_HEADER, user);
        }
        // encode percent-encodes non-ASCII values such as Chinese names; every request is a GET.
        return rest.exchange(uri.build().encode().toUri(), HttpMethod.GET, new HttpEntity<>(headers), JsonNode.class);
    }

    protected JsonNode call(String user, String path, Object... params) {
        // Drops the status, so callers inspect the success, message or value fields of the body
        // instead.
        return exchange(user, path, params).getBody();
    }

    protected void staff(String userId, String managerId, String inDate) {
        // inDate may be null, giving a staff member without a hire date.
        jdbc.update("INSERT INTO ding_dept_staff (user_id, manager_id, in_date) VALUES (?, ?, ?)", userId, managerId, inDate);
    }
}

package cc.mirifen.cms;

import cc.mirifen.cms.dto.PeriodDTO;
import cc.mirifen.framework.common.vo.BaseJsonVo;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Stand-in for the CMS service (mirifen-cms), a program of its own: keeps periods in memory and
 * serves /org/createPeriod and /org/getUserPeriod on the port of the setting cms.port.
 */
public class CmsServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final List<PeriodDTO> periods = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private final HttpServer server;

    public CmsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/org/createPeriod", exchange -> {
            PeriodDTO period = MAPPER.readValue(body(exchange), PeriodDTO.class);
            period.setId(nextId.incrementAndGet());
            periods.add(period);
            answer(exchange, BaseJsonVo.success(period.getId()));
        });
        server.createContext("/org/getUserPeriod", exchange -> {
            String userId = body(exchange);
            answer(exchange, BaseJsonVo.success(periods.stream().filter(p -> userId.equals(p.getUserId())).collect(Collectors.toList())));
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static String body(HttpExchange exchange) {
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private static void answer(HttpExchange exchange, Object value) throws IOException {
        byte[] bytes = MAPPER.writeValueAsString(value).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new CmsServer(Integer.getInteger("cms.port", 8090)).start();
    }
}

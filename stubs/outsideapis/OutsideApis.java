// Stand-in for the three outside account APIs (ledger entries, managed accounts, virtual account balance):
// answers from a JSON data file, 401 without the key that the file names, 404 for an unknown account.
package outsideapis;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

public class OutsideApis {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonNode data = MAPPER.readTree(new File(dataFile));
        String key = data.path("apiKey").asText();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/customer/ledgers/", exchange -> answer(exchange,
                key.equals(exchange.getRequestHeaders().getFirst("Authorization")),
                data.path("ledgers").get(exchange.getRequestURI().getPath().split("/")[4])));
        server.createContext("/managed_accounts/", exchange -> {
            Headers headers = exchange.getRequestHeaders();
            answer(exchange, key.equals(headers.getFirst("api-key")) && String.valueOf(headers.getFirst("Authorization")).startsWith("Bearer "),
                    data.path("managedAccounts").get(exchange.getRequestURI().getPath().split("/")[2]));
        });
        server.createContext("/virtualaccount/balance", exchange -> {
            JsonNode body = MAPPER.readTree(exchange.getRequestBody());
            answer(exchange, key.equals(exchange.getRequestHeaders().getFirst("api-key")), data.path("virtualAccounts")
                    .path(body.path("entity_id").asText()).get(body.path("virtual_account_ref").asText()));
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, boolean authorized, JsonNode record) throws IOException {
        byte[] body = authorized && record != null ? MAPPER.writeValueAsBytes(record) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(!authorized ? 401 : record == null ? 404 : 200, body.length > 0 ? body.length : -1);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}

package uno.anahata.mapacho.servlet;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.servlet.annotation.WebServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JreServletTest {

    @TempDir
    static Path cache;
    private static int port;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("mapacho.jre.cache", cache.toString());
        Server server = new Server(0);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(JreServlet.class, JreServlet.class.getAnnotation(WebServlet.class).value()[0]);
        server.setHandler(context);
        server.start();
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    private static HttpURLConnection get(String ver) throws Exception {
        return (HttpURLConnection) new URL("http://localhost:" + port + "/jre?ver=" + ver + "&build=13&os=Linux&arch=amd64").openConnection();
    }

    @Test
    void servesCachedArchive() throws Exception {
        Files.writeString(cache.resolve("8u121-b13-linux-x64.tar.gz"), "cached");
        assertEquals("cached", new String(get("8u121").getInputStream().readAllBytes()));
    }

    @Test
    void fetchesUncachedArchiveThroughProxy() throws Exception {
        HttpServer upstream = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        upstream.createContext("/otn-pub/java/jdk/8u122-b13/jre-8u122-linux-x64.tar.gz", exchange -> {
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("upstream".getBytes());
            exchange.close();
        });
        upstream.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + upstream.getAddress().getPort());
        assertEquals("upstream", new String(get("8u122").getInputStream().readAllBytes()));
        assertEquals(500, get("8u123").getResponseCode());
    }
}

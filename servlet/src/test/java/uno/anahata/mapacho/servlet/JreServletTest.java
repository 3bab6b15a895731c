/*
 * Runs JreServlet in embedded Jetty next to a local HTTP server that answers for the download
 * site, then checks that a cached archive is served from disk, an uncached one is fetched
 * upstream, and a version found in neither gives 500.
 */
package uno.anahata.mapacho.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

class JreServletTest {

    @Test
    void servesCachedElseDownloadedArchive() throws Exception {
        System.setProperty("mapacho.jre.cache", "target");
        // This name is the encoding of 8u121 build 13 on Linux amd64, so that version is served
        // from cache; the target folder must already exist.
        Files.writeString(Path.of("target/8u121-b13-linux-x64.tar.gz"), "cached");
        HttpServer upstream = HttpServer.create(new InetSocketAddress(0), 0);
        upstream.createContext("/otn-pub/java/jdk/8u122-b13/jre-8u122-linux-x64.tar.gz", exchange -> {
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("upstream".getBytes());
            exchange.close();
        });
        upstream.start();
        // Using the local server as HTTP proxy sends the Oracle URL to the context above by its
        // path, while requests to localhost skip the proxy under the default http.nonProxyHosts.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + upstream.getAddress().getPort());
        Server server = new Server(new InetSocketAddress("localhost", 0));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(JreServlet.class, "/jre");
        server.setHandler(context);
        server.start();
        String jre = server.getURI() + "jre?build=13&os=Linux&arch=amd64&ver=";
        assertEquals("cached", new String(new URL(jre + "8u121").openStream().readAllBytes()));
        assertEquals("upstream", new String(new URL(jre + "8u122").openStream().readAllBytes()));
        // 8u123 is neither cached nor served upstream, where any unmatched path gets 404.
        assertEquals(500, ((HttpURLConnection) new URL(jre + "8u123").openConnection()).getResponseCode());
    }
}

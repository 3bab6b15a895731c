/*
 * Streams a JRE archive from its Oracle download URL straight into the response body, setting no
 * headers.
 */
package uno.anahata.mapacho.servlet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

import uno.anahata.mapacho.common.runtime.JRE;

@RequiredArgsConstructor
public class JREDownloadResponse implements DownloadResponse {

    private final JRE jre;

    @Override
    public void send(HttpServletResponse response) throws IOException {
        // The upstream stream is closed even if copying fails; an upstream error status makes
        // openStream throw, and that IOException leaves send.
        try (InputStream in = new URL(jre.getOracleWebsiteDownloadURL()).openStream()) {
            in.transferTo(response.getOutputStream());
        }
    }
}

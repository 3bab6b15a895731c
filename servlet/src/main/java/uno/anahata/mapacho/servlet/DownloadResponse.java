/*
 * Writes a download's body to a servlet response.
 */
package uno.anahata.mapacho.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface DownloadResponse {

    void send(HttpServletResponse response) throws IOException;
}

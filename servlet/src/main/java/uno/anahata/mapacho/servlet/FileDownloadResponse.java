/*
 * Sends a file's bytes as the response body without setting any headers; a missing file makes
 * Files.copy throw.
 */
package uno.anahata.mapacho.servlet;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.servlet.http.HttpServletResponse;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class FileDownloadResponse implements DownloadResponse {

    private final File file;

    @Override
    public void send(HttpServletResponse response) throws IOException {
        Files.copy(file.toPath(), response.getOutputStream());
    }
}

/*
 * Decides how a requested JRE is served: a file already on disk at the request's cache path is
 * sent directly, otherwise a response built from the JRE descriptor is returned.
 */
package uno.anahata.mapacho.servlet;

import java.io.File;
import java.util.HashMap;

import javax.servlet.ServletContext;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import uno.anahata.mapacho.common.runtime.JRE;

/**
 * Lombok generates a constructor taking only the final servletContext field.
 */
@RequiredArgsConstructor
@Slf4j
public class JreHandler {

    private final ServletContext servletContext;
    private HashMap<String, DownloadResponse> cache = new HashMap<>();

    public DownloadResponse getDownloadResponse(DownloadRequest dr) {
        JRE jre = dr.getJRE();

        File cachedFile = dr.getCachedJREFile();
        // The disk is checked on every call, so a file that appears later is picked up on the next
        // request.
        if (cachedFile.exists()) {
            log.debug("Requested JRE in cache at: " + cachedFile);
            return new FileDownloadResponse(cachedFile);
        } else {
            log.info("Requested JRE **NOT** in cache at: " + cachedFile);
            return new JREDownloadResponse(jre);
        }
    }
}

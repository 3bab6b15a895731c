/*
 * Wraps a requested JRE and names its cached archive: the encoded name plus .tar.gz, inside the
 * folder given by mapacho.jre.cache (default jre-cache), which is read on each call.
 */
package uno.anahata.mapacho.servlet;

import java.io.File;

import lombok.RequiredArgsConstructor;

import uno.anahata.mapacho.common.runtime.JRE;

@RequiredArgsConstructor
public class DownloadRequest {

    private final JRE jre;

    public JRE getJRE() {
        return jre;
    }

    public File getCachedJREFile() {
        return new File(System.getProperty("mapacho.jre.cache", "jre-cache"), jre.getEncodedName() + ".tar.gz");
    }
}

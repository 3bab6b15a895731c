package uno.anahata.mapacho.servlet;

import java.io.File;

import lombok.RequiredArgsConstructor;

import uno.anahata.mapacho.common.runtime.JRE;

@RequiredArgsConstructor
public class DownloadRequest {

    private final JRE jre;
    private final File cacheFolder;

    public JRE getJRE() {
        return jre;
    }

    public File getCachedJREFile() {
        return new File(cacheFolder, jre.getEncodedName() + ".tar.gz");
    }
}

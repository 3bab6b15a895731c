/*
 * Checks the names a JRE derives from its fields: 8u121 build 13 on Linux amd64 encodes as
 * 8u121-b13-linux-x64, the executable sits under root/encoded-name/bin, and Mac OS X x86 encodes
 * as macosx-x32 but downloads as macosx-i586.
 */
package uno.anahata.mapacho.common.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class JRETest {

	@Test
	void describesItsArchiveForTheHost() {
		JRE jre = new JRE();
		jre.setVer("8u121");
		jre.setBuild("13");
		jre.setOs("Linux");
		jre.setArch("amd64");
		assertEquals("http://download.oracle.com/otn-pub/java/jdk/8u121-b13/jre-8u121-linux-x64.tar.gz",
				jre.getOracleWebsiteDownloadURL());
		String host = System.getProperty("os.name");
		System.setProperty("os.name", "Linux");
		assertEquals(new File("r/8u121-b13-linux-x64/bin/java"), jre.getExecutable(new File("r")));
		// The .exe suffix follows the host's os.name, not the JRE's os, and matches fails for a
		// Linux JRE on a Windows host.
		System.setProperty("os.name", "Windows 10");
		assertEquals(new File("r/8u121-b13-linux-x64/bin/java.exe"), jre.getExecutable(new File("r")));
		assertFalse(jre.matches());
		System.setProperty("os.name", host);
		jre.setOs("Mac OS X");
		jre.setArch("x86");
		assertEquals("8u121-b13-macosx-x32", jre.getEncodedName());
		assertTrue(jre.getOracleWebsiteDownloadURL().endsWith("/jre-8u121-macosx-i586.tar.gz"));
	}
}

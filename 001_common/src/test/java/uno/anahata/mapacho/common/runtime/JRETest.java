package uno.anahata.mapacho.common.runtime;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class JRETest {

	private static JRE jre(String os, String arch) {
		JRE jre = new JRE();
		jre.setVer("8u121");
		jre.setBuild("13");
		jre.setOs(os);
		jre.setArch(arch);
		return jre;
	}

	@Test
	void describesItsArchive() {
		JRE jre = jre("Linux", "amd64");
		assertEquals("8u121-b13-linux-x64", jre.getEncodedName());
		assertEquals(new File("r/8u121-b13-linux-x64"), jre.getLocation(new File("r")));
		assertEquals("http://download.oracle.com/otn-pub/java/jdk/8u121-b13/jre-8u121-linux-x64.tar.gz",
				jre.getOracleWebsiteDownloadURL());
		jre = jre("Mac OS X", "x86");
		assertEquals("8u121-b13-macosx-x32", jre.getEncodedName());
		assertTrue(jre.getOracleWebsiteDownloadURL().endsWith("/jre-8u121-macosx-i586.tar.gz"));
	}

	@Test
	void executableAndMatchFollowTheHost() {
		String host = System.getProperty("os.name");
		System.setProperty("os.name", "Windows 10");
		assertEquals(new File("r/8u121-b13-linux-x64/bin/java.exe"), jre("Linux", "amd64").getExecutable(new File("r")));
		assertTrue(jre("windows", "").matches() && jre("", "").matches());
		System.setProperty("os.name", "Linux");
		assertEquals(new File("r/8u121-b13-linux-x64/bin/java"), jre("Linux", "amd64").getExecutable(new File("r")));
		assertFalse(jre("windows", "").matches());
		System.setProperty("os.name", host);
	}
}

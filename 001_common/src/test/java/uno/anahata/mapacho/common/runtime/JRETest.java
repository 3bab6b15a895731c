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
		File repo = new File("repo");
		assertEquals(new File(repo, "8u121-b13-linux-x64"), jre.getLocation(repo));
		assertEquals("http://download.oracle.com/otn-pub/java/jdk/8u121-b13/jre-8u121-linux-x64.tar.gz",
				jre.getOracleWebsiteDownloadURL());
	}

	@Test
	void macOsNameAnd32bitArch() {
		JRE jre = jre("Mac OS X", "x86");
		assertFalse(jre.is64bit());
		assertEquals("8u121-b13-macosx-x32", jre.getEncodedName());
		assertTrue(jre.getOracleWebsiteDownloadURL().endsWith("/jre-8u121-macosx-i586.tar.gz"));
		assertTrue(jre("linux", "x86_64").is64bit());
	}

	@Test
	void executableAndMatchFollowTheHost() {
		String host = System.getProperty("os.name");
		File repo = new File("repo");
		try {
			System.setProperty("os.name", "Windows 10");
			assertEquals(new File(repo, "8u121-b13-linux-x64/bin/java.exe"), jre("Linux", "amd64").getExecutable(repo));
			assertTrue(jre("windows", "amd64").matches());
			assertTrue(jre("", "").matches());
			System.setProperty("os.name", "Linux");
			assertEquals(new File(repo, "8u121-b13-linux-x64/bin/java"), jre("Linux", "amd64").getExecutable(repo));
			assertFalse(jre("windows", "amd64").matches());
		} finally {
			System.setProperty("os.name", host);
		}
	}
}

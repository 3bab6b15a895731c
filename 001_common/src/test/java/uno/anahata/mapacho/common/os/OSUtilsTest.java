package uno.anahata.mapacho.common.os;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OSUtilsTest {

	@Test
	void readsHostInAnyCase() {
		String host = System.getProperty("os.name");
		try {
			System.setProperty("os.name", "Windows 10");
			assertTrue(OSUtils.isWindows() && !OSUtils.isMac() && !OSUtils.isLinux());
			System.setProperty("os.name", "Mac OS X");
			assertTrue(OSUtils.isMac() && !OSUtils.isWindows());
			System.setProperty("os.name", "LINUX");
			assertTrue(OSUtils.isLinux() && !OSUtils.isMac());
			System.clearProperty("os.name");
			assertFalse(OSUtils.isWindows() || OSUtils.isMac() || OSUtils.isLinux());
		} finally {
			System.setProperty("os.name", host);
		}
		assertEquals(System.getProperty("user.name"), OSUtils.getUserName());
		assertEquals(System.getProperty("user.home"), OSUtils.getUserHome());
	}

	@Test
	void isMacTakesLowercaseNames() {
		assertTrue(OSUtils.isMac("mac os x") && OSUtils.isMac("darwin"));
		assertFalse(OSUtils.isMac("Mac OS X") || OSUtils.isMac("linux"));
	}
}

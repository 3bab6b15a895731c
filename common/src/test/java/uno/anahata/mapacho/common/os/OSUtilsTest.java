/*
 * Checks that OSUtils reads os.name at each call, matches names in any case, and reports no system
 * once the property is cleared, then restores the host value.
 */
package uno.anahata.mapacho.common.os;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OSUtilsTest {

	@Test
	void readsHostInAnyCase() {
		String host = System.getProperty("os.name");
		System.setProperty("os.name", "Windows 10");
		assertTrue(OSUtils.isWindows() && !OSUtils.isLinux());
		System.setProperty("os.name", "Mac OS X");
		assertTrue(OSUtils.isMac());
		System.setProperty("os.name", "LINUX");
		assertTrue(OSUtils.isLinux());
		System.clearProperty("os.name");
		assertFalse(OSUtils.isWindows() || OSUtils.isMac() || OSUtils.isLinux());
		System.setProperty("os.name", host);
	}
}

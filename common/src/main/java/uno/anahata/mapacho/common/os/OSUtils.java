/*
 * Answers OS questions from JVM system properties: the OS name is lowercased and matched by
 * prefix, so "Windows 10" counts as Windows; user name and home are read as given.
 */
package uno.anahata.mapacho.common.os;

/**
 * Some OS utils
 */
public final class OSUtils {

	private static final String SYSPROP_OS_NAME = "os.name";
	private static final String SYSPROP_OS_USER_NAME = "user.name";
	private static final String SYSPROP_OS_USER_HOME = "user.home";

	private static final String OS_NAME_UNKNOWN = "unknown";

	private static final String OS_NAME_MAC = "mac";
	private static final String OS_NAME_DARWIN = "darwin";
	private static final String OS_NAME_WINDOWS = "windows";
	private static final String OS_NAME_LINUX = "linux";

	public static boolean isWindows() {
		return getOsName().startsWith(OS_NAME_WINDOWS);
	}

	public static boolean isMac() {
		return isMac(getOsName());
	}

	/**
	 * Expects an already lowercased name, since "Mac OS X" as given would not match "mac".
	 */
	public static boolean isMac(String osName) {
		return osName.startsWith(OS_NAME_MAC) || osName.startsWith(OS_NAME_DARWIN);
	}

	public static boolean isLinux() {
		return getOsName().startsWith(OS_NAME_LINUX);
	}

	private static String getOsName() {
		// With the property unset, "unknown" matches no prefix, so every OS check returns false.
		return System.getProperty(SYSPROP_OS_NAME, OS_NAME_UNKNOWN).toLowerCase();
	}

	public static String getUserName() {
		// Returns null when the property is unset.
		return System.getProperties().getProperty(SYSPROP_OS_USER_NAME);
	}

	public static String getUserHome() {
		return System.getProperties().getProperty(SYSPROP_OS_USER_HOME);
	}
	
	private OSUtils() {

	}
}

package uno.anahata.mapacho.common.runtime;

import java.io.File;
import java.io.Serializable;

import lombok.Data;
import uno.anahata.mapacho.common.os.OSUtils;

/**
 * Java runtime environment descriptor
 */
@Data
public class JRE implements Serializable {

	private String ver, build;
	private String os = "", arch = "";

	/**
	* @return the architecture
	*/
	public String getArch() {
		return arch;
	}

	/**
	 * @return true if the {@link #arch} specifies a 64 bit architecture
	 */
	public boolean is64bit() {
		// Any arch containing "64", such as "amd64" or "x86_64", counts as 64 bit; the empty
		// default or any other value counts as 32 bit.
		return getArch().contains("64");
	}

	public String getOsSimple() {
		return OSUtils.isMac(os.toLowerCase()) ? "macosx" : os.toLowerCase();
	}

	public String getArchSimple() {
		return is64bit() ? "x64" : "x32";
	}

	public String getEncodedName() {
		// For example, ver "8u121", build "13", os "linux" and arch "amd64" give
		// "8u121-b13-linux-x64".
		return ver + "-b" + build + "-" + getOsSimple() + "-" + getArchSimple();
	}

	public File getLocation(File repo) {
		return new File(repo, getEncodedName());
	}

	public File getExecutable(File repo) {
		// The suffix follows the host OS, not this descriptor's os.
		String suffix = OSUtils.isWindows() ? ".exe" : "";
		return new File(getLocation(repo), "bin" + File.separator + "java" + suffix);
	}

	public String getOracleWebsiteDownloadURL() {
		String os = getOsSimple();
		String arch = is64bit() ? "x64" : "i586";
		return "http://download.oracle.com/otn-pub/java/jdk/" + getVer() + "-b" + getBuild() + "/jre-" + getVer() + "-" + os + "-" + arch + ".tar.gz";
	}

	/**
	 * @return true if this {@link JRE} matches the OS name of the current environment.
	 */
	public boolean matches() {
		// An empty os matches every host.
		return System.getProperty("os.name").toLowerCase().startsWith(os.toLowerCase());
	}

}

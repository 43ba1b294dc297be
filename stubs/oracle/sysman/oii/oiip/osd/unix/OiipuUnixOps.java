// Stand-in for the installer's native Unix operations: runs the command line, split on blanks,
// as a process fed with in; its output goes to out, its errors to err, dropped where null.
package oracle.sysman.oii.oiip.osd.unix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipuUnixOps {

	public static int sysFunction(String command, InputStream in, OutputStream out,
			OutputStream err) throws OiilNativeException {
		try {
			Process process = new ProcessBuilder(command.trim().split("\\s+"))
					.redirectErrorStream(out == err).start();
			Thread outCopy = copy(process.getInputStream(), out);
			Thread errCopy = copy(process.getErrorStream(), err);
			try (OutputStream stdin = process.getOutputStream()) {
				in.transferTo(stdin);
			}
			int rc = process.waitFor();
			outCopy.join();
			errCopy.join();
			return rc;
		} catch (IOException | InterruptedException e) {
			throw new OiilNativeException(e);
		}
	}

	private static Thread copy(InputStream from, OutputStream to) {
		Thread thread = new Thread(() -> {
			try {
				from.transferTo(to == null ? OutputStream.nullOutputStream() : to);
			} catch (IOException e) {
				// what can't be copied is dropped
			}
		});
		thread.start();
		return thread;
	}
}

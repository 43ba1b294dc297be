/*
 * Tests ssOiDBClassux221's jobs end to end by running the svrmgrl tool found on PATH and checking
 * the codes they return. Each test gets a fresh temporary folder for script and log files. The
 * tests cover success, the tool's own exit codes passed through, log appending across runs, and -1
 * on failure.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the jobs through the svrmgrl stand-in, which must stand first on PATH.
 */
public class ssOiDBClassux221Test {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final ssOiDBClassux221 db = new ssOiDBClassux221();

	@Test
	public void startupAndShutdownReturnZero() {
		assertEquals(0, db.startupDatabase("startup nomount"));
		assertEquals(0, db.shutdownDatabase());
	}

	@Test
	public void executeSqlScriptAppendsOutputToLog() throws Exception {
		File sql = folder.newFile("a.sql");
		Files.writeString(sql.toPath(), "select 1 from dual;\n");
		String log = folder.getRoot() + "/a.log";
		assertEquals(0, db.executeSqlScript("svrmgrl", "system/manager", sql.getPath(), log));
		assertEquals(0, db.executeSqlScript("svrmgrl", "system/manager", sql.getPath(), log));
		// The script text must appear twice, once per run, so the log is appended to rather than
		// overwritten.
		assertEquals("select 1 from dual;\nselect 1 from dual;\n", Files.readString(new File(log).toPath()));
	}

	@Test
	public void toolExitCodeIsReturned() {
		// The tool's own exit status of 1 comes back unchanged, not -1.
		assertEquals(1, db.startupDatabase("nope"));
	}

	@Test
	public void failuresReturnMinusOne() throws Exception {
		String sql = folder.newFile("a.sql").getPath();
		// The log's parent directory does not exist, so the run should fail; the next call names a
		// tool absent from PATH, with a null log.
		assertEquals(-1, db.executeSqlScript("svrmgrl", "x", sql, folder.getRoot() + "/no/a.log"));
		assertEquals(-1, db.executeSqlScript("no-such-tool", "x", sql, null));
	}
}

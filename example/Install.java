/**
 * Does the installer's part: creates ssOiDBClassux221, calls the job that the first argument
 * names and prints the code returned.
 */
public class Install {

	public static void main(String[] args) {
		ssOiDBClassux221 db = new ssOiDBClassux221();
		// A missing argument throws ArrayIndexOutOfBoundsException; sql needs four after the job
		// name, startup one.
		int rc = switch (args[0]) {
			case "startup" -> db.startupDatabase(args[1]);
			case "shutdown" -> db.shutdownDatabase();
			case "sql" -> db.executeSqlScript(args[1], args[2], args[3], args[4]);
			default -> throw new IllegalArgumentException("unknown job: " + args[0]);
		};
		System.out.println("rc=" + rc);
	}
}

/*
 * Runs a database command-line tool by building a short script in memory and piping it to the
 * process as standard input through OiipuUnixOps.sysFunction. Each method appends "exit" so the
 * tool ends after its command, logs the script at FINEST, and returns the process result, or -1 if
 * the native call fails.
 */
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;

public class ssOiDBClassux221 {

	public int startupDatabase(String cmdOptions) {
		int rc = -1;

		StringBuilder scriptStringBuffer = new StringBuilder();
		// cmdOptions becomes the first script line as given, so "startup" yields
		// "startup\nexit\n".
		scriptStringBuffer.append(cmdOptions).append("\n");
		scriptStringBuffer.append("exit\n");       
		String scriptString = scriptStringBuffer.toString();
		OiiolTextLogger.appendText("generated script string=" + scriptString,
				Level.FINEST);
		// getBytes uses the platform default charset.
		InputStream inStream=new ByteArrayInputStream(scriptString.getBytes());
		try
		{
			rc = OiipuUnixOps.sysFunction("svrmgrl", inStream, null, null);      		
		}
		catch (OiilNativeException ne)
		{
			return -1;
		}    	
		return rc;
	}

	public int shutdownDatabase() {
		int rc = -1;

		StringBuilder scriptStringBuffer = new StringBuilder();
		scriptStringBuffer.append("shutdown\n");
		scriptStringBuffer.append("exit\n");       
		String scriptString = scriptStringBuffer.toString();
		OiiolTextLogger.appendText("generated script string=" + scriptString,
				Level.FINEST);
		InputStream inStream=new ByteArrayInputStream(scriptString.getBytes());
		try
		{
			rc = OiipuUnixOps.sysFunction("svrmgrl", inStream, null, null);      		
		}
		catch (OiilNativeException ne)
		{
			return -1;
		} 
		return rc;  	
	}

	public int executeSqlScript(String execToUse, String connectString,
			String sqlFile, String log) {
		int rc = -1;
		StringBuilder scriptStringBuffer = new StringBuilder();

		// For sqlFile "a.sql" the script is "@ a.sql\nexit\n".
		scriptStringBuffer.append("@ ").append(sqlFile).append("\n");
		scriptStringBuffer.append("exit\n");    
		String scriptString = scriptStringBuffer.toString();
		OiiolTextLogger.appendText("generated script string=" + scriptString,
				Level.FINEST);
		InputStream inStream=new ByteArrayInputStream(scriptString.getBytes());
		FileOutputStream FOS = null;
		try
		{
			// A null or empty log leaves FOS null, so null is passed for both output streams.
			if (log!= null && !log.isEmpty ()){
				// Append mode keeps earlier runs in the log, and this one stream receives both
				// output and error output.
				FOS=new FileOutputStream(log, true);
			}
			rc = OiipuUnixOps.sysFunction(execToUse + " " +  connectString, inStream, FOS, FOS);      		
		}
		catch (OiilNativeException ne)
		{
			return -1;
		} catch (FileNotFoundException  fnfe)
		{
			// A log path that cannot be opened returns -1 without starting the tool.
			return -1;
		}
		finally
		{
			// Close errors are ignored, so the result already in rc is still returned.
			if (FOS!= null){
				try {
					FOS.close ();
				} catch (IOException e) {
					//do nothing
				}
			}
		}         
		return rc;
	}

}

// Stand-in for the installer's exception: a native call that failed.
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception {

	public OiilNativeException(Throwable cause) {
		super(cause);
	}
}

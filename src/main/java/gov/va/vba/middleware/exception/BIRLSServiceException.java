package gov.va.vba.middleware.exception;

/**
 * Thrown when a BIRLS request can't be validated, built or parsed
 */
public class BIRLSServiceException extends Exception {

	private static final long serialVersionUID = -3021771482617343871L;

	public BIRLSServiceException(String message) {
		super(message);
	}
}

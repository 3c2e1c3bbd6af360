package gov.va.vba.middleware.exception;

/**
 * The names and messages of the BIRLS service errors
 */
public enum BIRLSExceptionMessage {

	InputException("InputException", "The BIRLS service input could not be built from the search criteria"),
	InputUserException("InputUserException", "The BIRLS service user could not be built from the requesting user"),
	OutputParseException("OutputParseException", "The BIRLS service output could not be parsed"),
	InvalidInputException("InvalidInputException", "The BIRLS request lacks its search criteria, file number, business service or service operation"),
	InvalidUserInputException("InvalidUserInputException", "The BIRLS request has no user"),
	ExternalAttributeException("ExternalAttributeException", "The BIRLS request's user has no external id or external key"),
	/** contained in the class name of the SOAP fault exception that the service client throws */
	SOAPFault("SOAPFault", "The BIRLS service answered with a SOAP fault"),
	/** contained in the RETURN_CODE of a record that the requesting user may not see */
	AuthorizationError("AuthorizationError", "The requesting user is not authorized to see the BIRLS record");

	public final String exceptionName;
	public final String exceptionMessage;

	private BIRLSExceptionMessage(String exceptionName, String exceptionMessage) {
		this.exceptionName = exceptionName;
		this.exceptionMessage = exceptionMessage;
	}
}

package gov.va.vba.middleware.service.input;

/**
 * The operations of a business service, one for each call of the service
 */
public enum ServiceOperation {

	FIND_BIRLS_RECORD("findBirlsRecord"),
	FIND_BIRLS_RECORD_BY_FILE_NUMBER("findBirlsRecordByFileNumber");

	public final String value;

	private ServiceOperation(String value) {
		this.value = value;
	}
}

package gov.va.vba.middleware.service.input;

/**
 * The business services a Facade can be sent to
 */
public enum BusinessService {

	BIRLS("BIRLS");

	public final String value;

	private BusinessService(String value) {
		this.value = value;
	}
}

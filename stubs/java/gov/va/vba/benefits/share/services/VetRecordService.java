package gov.va.vba.benefits.share.services;

import javax.jws.WebService;

/**
 * Stand-in for the VA's generated client type of the VetRecordService web service,
 * written from the BIRLS module's calls (no WSDL is at hand).
 */
@WebService(name = "VetRecordService", targetNamespace = VetRecordService.NAMESPACE)
public interface VetRecordService {

	String NAMESPACE = "http://services.share.benefits.vba.va.gov/";

	BirlsRecord findBirlsRecord(VeteranRecordInput veteranRecordInput, UserContext userContext);

	BirlsRecord findBirlsRecordByFileNumber(String fileNumber, UserContext userContext);
}

/*
 * Contract for getting BIRLSData from a Facade request, by its full search criteria or by file
 * number alone.
 */
package gov.va.vba.middleware.birls.service;

import gov.va.vba.birls.data.BIRLSData;
import gov.va.vba.middleware.exception.BIRLSServiceException;
import gov.va.vba.middleware.service.input.Facade;

public interface IBIRLSService{

	public BIRLSData getBIRLSData(Facade facade) throws BIRLSServiceException,Exception;
	
	public BIRLSData getBIRLSDataByFileNumber(Facade facade)throws BIRLSServiceException,Exception;
	
}

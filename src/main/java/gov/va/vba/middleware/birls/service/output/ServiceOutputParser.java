/*
 * Copies a BirlsRecord returned by the BIRLS service into a BIRLSData object, including its nested
 * service period and service diagnostics lists. Both public parse methods follow the same path: a
 * null record gives null, otherwise each scalar field is copied with empty strings turned into
 * null, date fields go through the injected DateUtils, and each nested list is rebuilt element by
 * element. The file number variant copies a wider set of fields. The DateUtils must be set through
 * its setter before either parse method runs. Any exception raised while copying is logged and
 * replaced by a BIRLSServiceException carrying the fixed output parse message.
 */
package gov.va.vba.middleware.birls.service.output;

import gov.va.vba.benefits.share.services.BirlsRecord;
import gov.va.vba.birls.data.BIRLSData;
import gov.va.vba.birls.data.ServiceDiagnostics;
import gov.va.vba.birls.data.ServicePeriod;
import gov.va.vba.middleware.exception.BIRLSExceptionMessage;
import gov.va.vba.middleware.exception.BIRLSServiceException;
import gov.va.vba.middleware.service.converter.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Has no state besides the DateUtils and a null default, so one instance can serve repeated calls
 * once its DateUtils is set.
 */
public class ServiceOutputParser {

	private static final Logger logger = LoggerFactory.getLogger(ServiceOutputParser.class);
	
	 /**
	  * Used as the fallback of every StringUtils.defaultIfEmpty call, so a source value of "" or
	  * null comes out as null; for example "M" stays "M" while "" becomes null.
	  */
	 private String defaultStr = null;
	 /**
	  * Must be injected before parsing; if it is still null, the first date conversion throws a
	  * NullPointerException, which the catch block turns into a BIRLSServiceException.
	  */
	 private DateUtils dateUtils;

	 /**
	 * Creates the birls data with initial set of data from service output.
	 * 1) Assigns the values of the record, its service periods and service diagnostics into the attributes of the BIRLSData.
	 * 2) Returns BIRLSData, or null when no record is given.
	 * @param request the BIRLS record returned by the service.
	 * @throws BIRLSServiceException if the output can't be parsed
	 * @return BIRLSData
	 */
	public BIRLSData parseServiceOutput(BirlsRecord request)throws BIRLSServiceException {		
		
		// Stays null when the request is null, which is the value returned in that case instead of
		// an exception.
		BIRLSData birlsData=null;

		try {
			// ObjectUtils.equals with null is true only for a null request, so this branch runs
			// for any non-null record, even one whose fields are all empty.
			if(!ObjectUtils.equals(request, null)) {
				birlsData = new BIRLSData();
				birlsData.setFirstName(StringUtils.defaultIfEmpty(request.getFIRSTNAME(), defaultStr));
				birlsData.setLastName(StringUtils.defaultIfEmpty(request.getLASTNAME(), defaultStr));
				birlsData.setMiddleName(StringUtils.defaultIfEmpty(request.getMIDDLENAME(), defaultStr));
				birlsData.setSuffix(StringUtils.defaultIfEmpty(request.getNAMESUFFIX(), defaultStr));
				// The result of convert is cast to Date; if it returns any other type, the
				// ClassCastException is caught below and reported as a parse failure.
				birlsData.setDateOfBirth((Date)dateUtils.convert(request.getDATEOFBIRTH()));
				birlsData.setGender(StringUtils.defaultIfEmpty(request.getSEXCODE(), defaultStr));
				birlsData.setSsn(StringUtils.defaultIfEmpty(request.getSOCSECNUMBER(), defaultStr));
				birlsData.setFileNumber(StringUtils.defaultIfEmpty(request.getCLAIMNUMBER(), defaultStr));
				birlsData.setBirlsReturnCode(StringUtils.defaultIfEmpty(request.getRETURNCODE(), defaultStr));
				birlsData.setBirlsReturnMessage(StringUtils.defaultIfEmpty(request.getRETURNMESSAGE(), defaultStr));
				birlsData.setVerifiedServiceDataInd(StringUtils.defaultIfEmpty(request.getVERIFIEDSVCDATAIND(), defaultStr));
				birlsData.setVerifiedServiceDataInd2(StringUtils.defaultIfEmpty(request.getVERIFIEDSVCDATAIND2(), defaultStr));
				birlsData.setVerifiedServiceDataInd3(StringUtils.defaultIfEmpty(request.getVERIFIEDSVCDATAIND3(), defaultStr));
				birlsData.setPurpleHeartInd(StringUtils.defaultIfEmpty(request.getPURPLEHEARTIND(), defaultStr));
				birlsData.setMedalOfHonorInd(StringUtils.defaultIfEmpty(request.getMEDALOFHONORIND(), defaultStr));
				birlsData.setDisabilityInd(StringUtils.defaultIfEmpty(request.getDISABILITYIND(), defaultStr));
				birlsData.setVadsInd(StringUtils.defaultIfEmpty(request.getVADSIND(), defaultStr));
				
				final List<BirlsRecord.SERVICE> service = request.getSERVICE();
                                                // An empty or null service list leaves the service
                                                // period of the BIRLSData untouched rather than
                                                // setting an empty list.
                                                if(CollectionUtils.isNotEmpty(service)) {
                                                List<ServicePeriod> servicePeriods =  new ArrayList<ServicePeriod>();
	                                                // Builds one ServicePeriod per SERVICE entry in
	                                                // source order, so a record with three entries
	                                                // yields a list of three periods in the same order.
	                                                for(final BirlsRecord.SERVICE s : service) {
		                                                ServicePeriod sp = new ServicePeriod();
			                                                sp.setBranchOfService(StringUtils.defaultIfEmpty(s.getBRANCHOFSERVICE(), defaultStr));
			                                                sp.setCharOfService(StringUtils.defaultIfEmpty(s.getCHAROFSVCCODE(), defaultStr));
			                                                sp.setPayGrade(StringUtils.defaultIfEmpty(s.getPAYGRADE(), defaultStr));
			                                                sp.setSeparationReasonCode(StringUtils.defaultIfEmpty(s.getSEPARATIONREASONCODE(), defaultStr));
			                                                sp.setNonPayDays(StringUtils.defaultIfEmpty(s.getNONPAYDAYS(), defaultStr));
			                                                sp.setShortServiceNumber(StringUtils.defaultIfEmpty(s.getSHORTSERVICENUMBER(), defaultStr));
			                                                // Entered-on-duty and released-from-active-duty
			                                                // dates are converted the same way as the date of
			                                                // birth, so a bad date in any period fails the whole
			                                                // record.
			                                                sp.setEad((Date)dateUtils.convert(s.getENTEREDONDUTYDATE()));
			                                                sp.setRad((Date)dateUtils.convert(s.getRELEASEDACTIVEDUTYDATE()));
			
	                                                CollectionUtils.addIgnoreNull(servicePeriods, sp);
		                                                }
		                                                birlsData.setServicePeriod(servicePeriods);
                                                }

				// Service diagnostics follow the same rule as service periods: the list is only
				// set when the source has at least one entry.
				if(CollectionUtils.isNotEmpty(request.getSERVICEDIAGNOSTICS())) {
					List<ServiceDiagnostics> serviceDiagnostics = new ArrayList<ServiceDiagnostics>();

					for(final BirlsRecord.SERVICEDIAGNOSTICS servicediagnostics : request.getSERVICEDIAGNOSTICS()) {
						ServiceDiagnostics sd = new ServiceDiagnostics();
						sd.setServiceDiagnostics(StringUtils.defaultIfEmpty(servicediagnostics.getSERVICEDIAGNOSTICS(), defaultStr));
						sd.setServicePercent1(StringUtils.defaultIfEmpty(servicediagnostics.getSERVICEPERCENT1(), defaultStr));
						sd.setServicePercent2(StringUtils.defaultIfEmpty(servicediagnostics.getSERVICEPERCENT2(), defaultStr));
	
						CollectionUtils.addIgnoreNull(serviceDiagnostics, sd);
					}
				// The list is built completely before it is assigned, so a failure partway through
				// the loop never leaves a partial list on the result, since the exception aborts
				// the method anyway.
				birlsData.setServiceDiagnostics(serviceDiagnostics);
				}
			}
		} 
		catch (final Exception e) {
			// Only the exception message is logged; the rethrown exception carries the fixed
			// OutputParseException text, so callers cannot tell which field failed.
			logger.error(e.getMessage());
			throw new BIRLSServiceException(BIRLSExceptionMessage.OutputParseException.exceptionMessage);
		}
		// Returns either null for a null request or a fully populated object; no partly filled
		// object escapes when an exception occurs.
		return birlsData;

	}

	/**
	 * Creates the birls data with initial set of data from file number service output.
	 * 1) Assigns the values of the record, its service periods and service diagnostics into the attributes of the BIRLSData.
	 * 2) Returns BIRLSData, or null when no record is given.
	 * @param request the BIRLS record returned by the service.
	 * @throws BIRLSServiceException if the output can't be parsed
	 * @return BIRLSData
	 */
	public BIRLSData parseServiceOutputByFileNumber(BirlsRecord request)throws BIRLSServiceException {
		// Same null handling and exception wrapping as parseServiceOutput, but this method copies
		// a wider field set used for lookups by file number.
		BIRLSData birlsData = null;
		try{
			if(!ObjectUtils.equals(request, null)) {
				birlsData = new BIRLSData();
				birlsData.setFirstName(StringUtils.defaultIfEmpty(request.getFIRSTNAME(), defaultStr));
				birlsData.setLastName(StringUtils.defaultIfEmpty(request.getLASTNAME(), defaultStr));
				birlsData.setMiddleName(StringUtils.defaultIfEmpty(request.getMIDDLENAME(), defaultStr));
				birlsData.setSuffix(StringUtils.defaultIfEmpty(request.getNAMESUFFIX(), defaultStr));
				birlsData.setDateOfBirth((Date)dateUtils.convert(request.getDATEOFBIRTH()));
				birlsData.setGender(StringUtils.defaultIfEmpty(request.getSEXCODE(), defaultStr));
				birlsData.setSsn(StringUtils.defaultIfEmpty(request.getSOCSECNUMBER(), defaultStr));
				// The claim number from the record is written both here as the file number and
				// below as the claim number, so both properties always hold the same value.
				birlsData.setFileNumber(StringUtils.defaultIfEmpty(request.getCLAIMNUMBER(), defaultStr));
				birlsData.setBirlsReturnCode(StringUtils.defaultIfEmpty(request.getRETURNCODE(), defaultStr));
				birlsData.setBirlsReturnMessage(StringUtils.defaultIfEmpty(request.getRETURNMESSAGE(), defaultStr));
				birlsData.setMedalOfHonorInd(StringUtils.defaultIfEmpty(request.getMEDALOFHONORIND(), defaultStr));
				birlsData.setSuffix(StringUtils.defaultIfEmpty(request.getNAMESUFFIX(), defaultStr));
				birlsData.setCh1606Ind(StringUtils.defaultIfEmpty(request.getCH106IND(), defaultStr));
				birlsData.setCh30Ind(StringUtils.defaultIfEmpty(request.getCH30IND(), defaultStr));
				birlsData.setVadsInd(StringUtils.defaultIfEmpty(request.getVADSIND(), defaultStr));
				birlsData.setActiveDutyInd(StringUtils.defaultIfEmpty(request.getACTIVEDUTYTRAININGIND(), defaultStr));
				birlsData.setAppealsInd(StringUtils.defaultIfEmpty(request.getAPPEALSIND(), defaultStr));
				birlsData.setBankruptcyInd(StringUtils.defaultIfEmpty(request.getBANKRUPTCYIND(), defaultStr));
				// The birth century, day, month and year are copied as raw strings next to the
				// converted date of birth, so the two forms are not checked against each other.
				birlsData.setBirthCentury(StringUtils.defaultIfEmpty(request.getBIRTHCENTURY(), defaultStr));
				birlsData.setBirthDay(StringUtils.defaultIfEmpty(request.getBIRTHDAY(), defaultStr));
				birlsData.setBirthMonth(StringUtils.defaultIfEmpty(request.getBIRTHMONTH(), defaultStr));
				birlsData.setBirthYear(StringUtils.defaultIfEmpty(request.getBIRTHYEAR(), defaultStr));
				birlsData.setInTheaterDays(StringUtils.defaultIfEmpty(request.getINTHEATERDAYS(), defaultStr));
				birlsData.setInTheaterEndDate(StringUtils.defaultIfEmpty(request.getINTHEATERENDDATE(), defaultStr));
				birlsData.setInTheaterStartDate(StringUtils.defaultIfEmpty(request.getINTHEATERSTARTDATE(), defaultStr));
				birlsData.setClaimNumber(StringUtils.defaultIfEmpty(request.getCLAIMNUMBER(), defaultStr));
				birlsData.setDisabilityInd(StringUtils.defaultIfEmpty(request.getDISABILITYIND(), defaultStr));
				birlsData.setDisabilitySeverencePay(StringUtils.defaultIfEmpty(request.getDISABILITYSEVERANCEPAY(), defaultStr));
				birlsData.setEmployeeInd(StringUtils.defaultIfEmpty(request.getEMPLOYEENUMBER(), defaultStr));
				birlsData.setEmployeeStationNumber(StringUtils.defaultIfEmpty(request.getEMPLOYEESTATIONNUMBER(), defaultStr));
				birlsData.setSpecialAllowanceCd(StringUtils.defaultIfEmpty(request.getSPECIALLAWCODE(), defaultStr));
				birlsData.setPurpleHeartInd(StringUtils.defaultIfEmpty(request.getPURPLEHEARTIND(), defaultStr));
				birlsData.setVietNamServiceInd(StringUtils.defaultIfEmpty(request.getVIETNAMSERVICEIND(), defaultStr));
				birlsData.setPowNumberOfDays(StringUtils.defaultIfEmpty(request.getPOWNUMBEROFDAYS(), defaultStr));
				birlsData.setGender(StringUtils.defaultIfEmpty(request.getSEXCODE(), defaultStr));

				// The service period and diagnostics handling below matches parseServiceOutput, so
				// a change to one mapping usually needs the same change in both methods.
				final List<BirlsRecord.SERVICE> service = request.getSERVICE();
				if(CollectionUtils.isNotEmpty(service)) {
					List<ServicePeriod> servicePeriods = new ArrayList<ServicePeriod>();
					for(final BirlsRecord.SERVICE s : service) {
						ServicePeriod sp = new ServicePeriod();
						sp.setBranchOfService(StringUtils.defaultIfEmpty(s.getBRANCHOFSERVICE(), defaultStr));
						sp.setCharOfService(StringUtils.defaultIfEmpty(s.getCHAROFSVCCODE(), defaultStr));
						sp.setPayGrade(StringUtils.defaultIfEmpty(s.getPAYGRADE(), defaultStr));
						sp.setSeparationReasonCode(StringUtils.defaultIfEmpty(s.getSEPARATIONREASONCODE(), defaultStr));
						sp.setNonPayDays(StringUtils.defaultIfEmpty(s.getNONPAYDAYS(), defaultStr));
						sp.setShortServiceNumber(StringUtils.defaultIfEmpty(s.getSHORTSERVICENUMBER(), defaultStr));
						sp.setEad((Date)dateUtils.convert(s.getENTEREDONDUTYDATE()));
						sp.setRad((Date)dateUtils.convert(s.getRELEASEDACTIVEDUTYDATE()));

					CollectionUtils.addIgnoreNull(servicePeriods, sp);
					}
					birlsData.setServicePeriod(servicePeriods);
				}

				// Skipped when the source list is null or empty, leaving the service diagnostics
				// of the result unset.
				if(CollectionUtils.isNotEmpty(request.getSERVICEDIAGNOSTICS())) { 
					List<ServiceDiagnostics> serviceDiagnostics = new ArrayList<ServiceDiagnostics>();
					for(final BirlsRecord.SERVICEDIAGNOSTICS servicediagnostics : request.getSERVICEDIAGNOSTICS()) {
						ServiceDiagnostics sd = new ServiceDiagnostics();
						sd.setServiceDiagnostics(StringUtils.defaultIfEmpty(servicediagnostics.getSERVICEDIAGNOSTICS(), defaultStr));
						sd.setServicePercent1(StringUtils.defaultIfEmpty(servicediagnostics.getSERVICEPERCENT1(), defaultStr));
						sd.setServicePercent2(StringUtils.defaultIfEmpty(servicediagnostics.getSERVICEPERCENT2(), defaultStr));
						CollectionUtils.addIgnoreNull(serviceDiagnostics, sd);
					}
					birlsData.setServiceDiagnostics(serviceDiagnostics);
				}
			}
		} 
		catch (final Exception e) {
			logger.error(e.getMessage());
			// Any failure, including a missing DateUtils or a bad date cast, reaches the caller
			// only as this checked BIRLSServiceException.
			throw new BIRLSServiceException(BIRLSExceptionMessage.OutputParseException.exceptionMessage);
		}
		return birlsData;
	}
	
	/**
	 * Returns the converter used for every date field, or null if none has been injected yet.
	 */
	public DateUtils getDateUtils() {
		return dateUtils;
	}
	/**
	 * Replaces the converter used by both parse methods; calls already in progress read the field
	 * at each date conversion.
	 */
	public void setDateUtils(DateUtils dateUtils) {
		this.dateUtils = dateUtils;
	}
}

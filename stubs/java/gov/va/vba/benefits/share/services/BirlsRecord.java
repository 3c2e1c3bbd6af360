package gov.va.vba.benefits.share.services;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the VA's generated client type BirlsRecord: one veteran's BIRLS record, or only a RETURN_CODE
 * and RETURN_MESSAGE. Its fields are named as the record's XML elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BirlsRecord {

	String FIRST_NAME;
	String LAST_NAME;
	String MIDDLE_NAME;
	String NAME_SUFFIX;
	String DATE_OF_BIRTH;
	String SEX_CODE;
	String SOC_SEC_NUMBER;
	String CLAIM_NUMBER;
	String RETURN_CODE;
	String RETURN_MESSAGE;
	String VERIFIED_SVC_DATA_IND;
	String VERIFIED_SVC_DATA_IND2;
	String VERIFIED_SVC_DATA_IND3;
	String PURPLE_HEART_IND;
	String MEDAL_OF_HONOR_IND;
	String DISABILITY_IND;
	String VADS_IND;
	String CH1606_IND;
	String CH30_IND;
	String ACTIVE_DUTY_TRAINING_IND;
	String APPEALS_IND;
	String BANKRUPTCY_IND;
	String BIRTH_CENTURY;
	String BIRTH_DAY;
	String BIRTH_MONTH;
	String BIRTH_YEAR;
	String IN_THEATER_DAYS;
	String IN_THEATER_END_DATE;
	String IN_THEATER_START_DATE;
	String DISABILITY_SEVERANCE_PAY;
	String EMPLOYEE_NUMBER;
	String EMPLOYEE_STATION_NUMBER;
	String SPECIAL_LAW_CODE;
	String VIETNAM_SERVICE_IND;
	String POW_NUMBER_OF_DAYS;
	List<SERVICE> SERVICE;
	List<SERVICEDIAGNOSTICS> SERVICE_DIAGNOSTICS;

	public String getFIRSTNAME() { return FIRST_NAME; }
	public String getLASTNAME() { return LAST_NAME; }
	public String getMIDDLENAME() { return MIDDLE_NAME; }
	public String getNAMESUFFIX() { return NAME_SUFFIX; }
	public String getDATEOFBIRTH() { return DATE_OF_BIRTH; }
	public String getSEXCODE() { return SEX_CODE; }
	public String getSOCSECNUMBER() { return SOC_SEC_NUMBER; }
	public String getCLAIMNUMBER() { return CLAIM_NUMBER; }
	public String getRETURNCODE() { return RETURN_CODE; }
	public String getRETURNMESSAGE() { return RETURN_MESSAGE; }
	public String getVERIFIEDSVCDATAIND() { return VERIFIED_SVC_DATA_IND; }
	public String getVERIFIEDSVCDATAIND2() { return VERIFIED_SVC_DATA_IND2; }
	public String getVERIFIEDSVCDATAIND3() { return VERIFIED_SVC_DATA_IND3; }
	public String getPURPLEHEARTIND() { return PURPLE_HEART_IND; }
	public String getMEDALOFHONORIND() { return MEDAL_OF_HONOR_IND; }
	public String getDISABILITYIND() { return DISABILITY_IND; }
	public String getVADSIND() { return VADS_IND; }
	public String getCH106IND() { return CH1606_IND; }
	public String getCH30IND() { return CH30_IND; }
	public String getACTIVEDUTYTRAININGIND() { return ACTIVE_DUTY_TRAINING_IND; }
	public String getAPPEALSIND() { return APPEALS_IND; }
	public String getBANKRUPTCYIND() { return BANKRUPTCY_IND; }
	public String getBIRTHCENTURY() { return BIRTH_CENTURY; }
	public String getBIRTHDAY() { return BIRTH_DAY; }
	public String getBIRTHMONTH() { return BIRTH_MONTH; }
	public String getBIRTHYEAR() { return BIRTH_YEAR; }
	public String getINTHEATERDAYS() { return IN_THEATER_DAYS; }
	public String getINTHEATERENDDATE() { return IN_THEATER_END_DATE; }
	public String getINTHEATERSTARTDATE() { return IN_THEATER_START_DATE; }
	public String getDISABILITYSEVERANCEPAY() { return DISABILITY_SEVERANCE_PAY; }
	public String getEMPLOYEENUMBER() { return EMPLOYEE_NUMBER; }
	public String getEMPLOYEESTATIONNUMBER() { return EMPLOYEE_STATION_NUMBER; }
	public String getSPECIALLAWCODE() { return SPECIAL_LAW_CODE; }
	public String getVIETNAMSERVICEIND() { return VIETNAM_SERVICE_IND; }
	public String getPOWNUMBEROFDAYS() { return POW_NUMBER_OF_DAYS; }
	public List<SERVICE> getSERVICE() { return SERVICE; }
	public List<SERVICEDIAGNOSTICS> getSERVICEDIAGNOSTICS() { return SERVICE_DIAGNOSTICS; }

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class SERVICE {

		String BRANCH_OF_SERVICE;
		String CHAR_OF_SVC_CODE;
		String PAY_GRADE;
		String SEPARATION_REASON_CODE;
		String NON_PAY_DAYS;
		String SHORT_SERVICE_NUMBER;
		String ENTERED_ON_DUTY_DATE;
		String RELEASED_ACTIVE_DUTY_DATE;

		public String getBRANCHOFSERVICE() { return BRANCH_OF_SERVICE; }
		public String getCHAROFSVCCODE() { return CHAR_OF_SVC_CODE; }
		public String getPAYGRADE() { return PAY_GRADE; }
		public String getSEPARATIONREASONCODE() { return SEPARATION_REASON_CODE; }
		public String getNONPAYDAYS() { return NON_PAY_DAYS; }
		public String getSHORTSERVICENUMBER() { return SHORT_SERVICE_NUMBER; }
		public String getENTEREDONDUTYDATE() { return ENTERED_ON_DUTY_DATE; }
		public String getRELEASEDACTIVEDUTYDATE() { return RELEASED_ACTIVE_DUTY_DATE; }
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	public static class SERVICEDIAGNOSTICS {

		String SERVICE_DIAGNOSTICS;
		String SERVICE_PERCENT1;
		String SERVICE_PERCENT2;

		public String getSERVICEDIAGNOSTICS() { return SERVICE_DIAGNOSTICS; }
		public String getSERVICEPERCENT1() { return SERVICE_PERCENT1; }
		public String getSERVICEPERCENT2() { return SERVICE_PERCENT2; }
	}
}

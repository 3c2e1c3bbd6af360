package gov.va.vba.middleware.birls.service.validator;

import gov.va.vba.birls.data.BIRLSData;
import gov.va.vba.middleware.exception.BIRLSExceptionMessage;
import gov.va.vba.middleware.exception.BIRLSServiceException;
import gov.va.vba.middleware.service.input.Facade;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>
 * Validate Beans that serve as inputs to external BIRLS service before we make a call to external BIRLS service
 * 
 * </p>
 * 
 */
@Aspect()
public class BIRLSServiceValidator {
    private static final Logger logger = LoggerFactory.getLogger(BIRLSServiceValidator.class);

    /**
     * Aspect that validates the object values that needs to be passed to Service Layer
     * 
     * @throws BIRLSServiceException if input bean is invalid
     */
    @Before("execution(* gov.va.vba.middleware.birls.service.BIRLSService.getBIRLSData(..))")
    public void validateBIRLSServiceInput(final JoinPoint jp) throws BIRLSServiceException {
        try {
            // The first argument is assumed to be a Facade. A call with no arguments or another
            // type throws something other than BIRLSServiceException, which the catch below does
            // not log.
            Facade input = (Facade) jp.getArgs()[0];
            // The checks run in order, and the first failing group picks the message: missing
            // criteria, service or operation first, then a missing user, then a blank external id
            // or key. The user is known to be non-null by the last check.
            if (ObjectUtils.equals(input.getSearchCriteria(), null) || ObjectUtils.equals(input.getBusinessService(), null)
                || ObjectUtils.equals(input.getServiceOperation(), null)) {
                throw new BIRLSServiceException(BIRLSExceptionMessage.InvalidInputException.exceptionMessage);
            } else if (ObjectUtils.equals(input.getUser(), null)) {
                throw new BIRLSServiceException(BIRLSExceptionMessage.InvalidUserInputException.exceptionMessage);
            } else if (StringUtils.isEmpty(input.getUser().getExternalId()) || StringUtils.isEmpty(input.getUser().getExternalKey())) {
                throw new BIRLSServiceException(BIRLSExceptionMessage.ExternalAttributeException.exceptionMessage);
            }
        } catch (BIRLSServiceException e) {
            // The exception is logged and rethrown unchanged, so the caller still gets the
            // BIRLSServiceException.
            logger.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Aspect that validates the object values that needs to be passed to Service Layer
     * 
     * @throws BIRLSServiceException if input bean is invalid
     */
    @Before("execution(* gov.va.vba.middleware.birls.service.BIRLSService.getBIRLSDataByFileNumber(..))")
    public void validateBIRLSServiceInputForFileNumber(final JoinPoint jp) throws BIRLSServiceException {
        try {
            Facade input = (Facade) jp.getArgs()[0];
            // Unlike getBIRLSData, this check needs a file number but not a service operation.
            // Search criteria are checked for null first, so getFileNumber is never called on
            // null.
            if (ObjectUtils.equals(input.getSearchCriteria(), null)
                || ObjectUtils.equals(input.getSearchCriteria().getFileNumber(), null) || ObjectUtils.equals(input.getBusinessService(), null)) {
                throw new BIRLSServiceException(BIRLSExceptionMessage.InvalidInputException.exceptionMessage);
            } else if (ObjectUtils.equals(input.getUser(), null)) {
                throw new BIRLSServiceException(BIRLSExceptionMessage.InvalidUserInputException.exceptionMessage);
            } else if (StringUtils.isEmpty(input.getUser().getExternalId()) || StringUtils.isEmpty(input.getUser().getExternalKey())) {
                throw new BIRLSServiceException(BIRLSExceptionMessage.ExternalAttributeException.exceptionMessage);
            }
        } catch (BIRLSServiceException e) {
            logger.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Pointcut matching any public BIRLS service operation
     */
    @Pointcut("execution(public * gov.va.vba.middleware.birls.service.BIRLSService.getBIRLS*(..))")
    private void anyBIRLSServiceOperation() {
        // do nothing
    }

    /**
     * Handles all exception from the BIRLS service
     * 
     * @param ex BIRLS Service general exception
     * @throws SecurityException - if the cause of the exception is a SOAP fault
     * @throws Exception - if some other exception was thrown
     */
    @AfterThrowing(pointcut = "anyBIRLSServiceOperation()", throwing = "ex")
    public void handleAuthenticationException(final Exception ex) throws SecurityException, Exception {
        // Only the direct cause is inspected. A cause whose class name contains the SOAP fault
        // name becomes a SecurityException carrying the cause's message. Any other cause is
        // wrapped in a plain Exception, and with no cause the original is rethrown.
        if (!ObjectUtils.equals(ex.getCause(), null)) {
            if (StringUtils.contains(ex.getCause().getClass().getName(), BIRLSExceptionMessage.SOAPFault.exceptionName)) {
                throw new SecurityException(ex.getCause().getMessage());
            }
            throw new Exception(ex.getCause());
        } else {
            throw ex;
        }
    }

    /**
     * Aspect that validates the object values for BIRLS service response
     * 
     * @throws SecurityException if BIRLS service response contains authorization error.
     */
    @Around("execution(* gov.va.vba.middleware.birls.service.BIRLSService.getBIRLS*(..))")
    public Object handleAuthorizationError(final ProceedingJoinPoint jp) throws Throwable, SecurityException {
        BIRLSData output = null;
        List<BIRLSData> dataList = null;
        Object result = null;
        try {
            result = jp.proceed();
            // A single result whose return code contains the authorization-error name is turned
            // into a SecurityException.
            if (result instanceof BIRLSData) {
                output = (BIRLSData) result;
                if (StringUtils.contains(output.getBirlsReturnCode(), BIRLSExceptionMessage.AuthorizationError.exceptionName)) {
                    throw new SecurityException(output.getBirlsReturnMessage());
                } else {
                    return result;
                }
            } else if (result instanceof List<?>) {
                // The cast is unchecked, so a list holding other types fails at the get(0)
                // assignment. An empty list is returned unchanged.
                dataList = (List<BIRLSData>) result;
                if (CollectionUtils.isNotEmpty(dataList)) {
                    // only the first entry carries the return code checked here
                    output = dataList.get(0);
                    if (StringUtils.contains(output.getBirlsReturnCode(), BIRLSExceptionMessage.AuthorizationError.exceptionName)) {
                        throw new SecurityException(output.getBirlsReturnMessage());
                    }
                }
            }
        } catch (Exception e) {
            // The SecurityException thrown above is logged here too. Throwables that are not
            // Exceptions pass through unlogged.
            logger.error(e.getMessage());
            throw e;
        }
        // A result of any other type, including null, is returned unchanged.
        return result;
    }

}

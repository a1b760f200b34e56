package atl.resources.server.service.contact;

/** 
 * The ServiceContactMessageKeys class provides localized message string keys 
 * for the service contact package.
 */
public interface ServiceContactMessageKeys 
{
	// Service Contact notification subject strings.
	static final String S_CNTCT_CR8_CMPLT           = "S_CNTCT_CR8_CMPLT";
	/**
	 * Key values equal their constant names, so the bundle lookup string and the Java name stay in
	 * step.
	 */
	static final String S_CNTCT_UPD_CMPLT           = "S_CNTCT_UPD_CMPLT";
	static final String S_CNTCT_DEL_CMPLT           = "S_CNTCT_DEL_CMPLT";

	// Service Contact notification message strings.
	static final String M_CNTCT_NAME                = "M_CNTCT_NAME";
	static final String M_CANT_CR8_ENTRY            = "M_CANT_CR8_ENTRY";
        
	/**
	 * DEL and UPD entries take only the contact name as {0}, unlike the create message, which also
	 * takes a reason as {1}.
	 */
	static final String M_CANT_DEL_ENTRY            = "M_CANT_DEL_ENTRY";
	static final String M_CANT_UPD_ENTRY            = "M_CANT_UPD_ENTRY";
}

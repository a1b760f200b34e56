/*
 * Models one SCSI device and runs its monitoring cycle. The device keeps a config record, three
 * action slots and the last known sense and availability state. getState runs the host's commands
 * in slots 0 to 4 and stores each outcome in the results table. Sense-key, element-map,
 * system-error and log-sense replies are turned into events and action events, which go to the
 * event handler. determineVariant runs the inquiry command to match the device to a definition.
 * buildThresholdActions runs the log-sense command to rebuild the threshold list. P and O read and
 * write the config, then the actions, in the same order.
 */
package atl.scsi;

import atl.action.ActionDefn;
import atl.action.ActionConstants;
import atl.action.ActionDataSet;
import atl.action.ThresholdActionSet;
import atl.action.ActionEvent;
import atl.event.Event;
import atl.event.EventManager;
import atl.event.EventConstants;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.event.EventKeys;
import atl.resources.scsi.ScsiMessageKeys;
import atl.util.Bug;
import atl.util.ThresholdConvertableString;
import atl.util.Persistable;
import atl.util.i;
import atl.util.SlotTable;
import atl.util.FieldRecord;
import atl.util.FormattedEntry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Subclasses decide, through the three supports methods, whether availability changes, alerts and
 * cleaning apply. That choice controls whether state transitions send unavailable actions and
 * whether resetState announces recovery.
 */
public abstract class ScsiDevice
 implements ActionConstants, 
            i, 
            w, 
            Persistable, 
            BundleNames,
            EventKeys,
            ScsiMessageKeys 
{
	/**
	 * Action slots used by this class: 0 is the availability ActionDefn, 1 is the unavailable
	 * ActionDefn, and 2 is the ThresholdActionSet.
	 */
	ActionDataSet actions;
	mb config;
	/**
	 * Starts null and is not set by init or P; setName and setDeviceScsi only forward to the host
	 * once setHost has been called.
	 */
	ScsiDeviceInfo host;
	/**
	 * Table supplied by setResults that getState fills. Slots 0 to 4 take command outcomes and
	 * slots 6 and 7 take the config and actions; slot 5 is never written here.
	 */
	SlotTable   results;
	SlotTable   auxResults;
	EventManager eventHandler;
	/**
	 * Set to 0 by resetState and to 1 when processSenseKeys sees a changed sense triple; -1 only
	 * before the first reset.
	 */
	int senseStatus = -1;
	/**
	 * senseKey, asc and ascq hold the last sense triple reported; processSenseKeys compares
	 * against them to suppress repeated events.
	 */
	String senseKey;
	String asc;
	String ascq;
	/**
	 * Starts at -1, meaning not yet known. From that value neither resetState nor processSenseKeys
	 * nor processSystemError changes it, until a sense reply with the success availability string
	 * sets it to 0.
	 */
	int alertState = -1;
	/**
	 * Replaced with an empty Vector on every resetState, so it holds only the events created since
	 * the last reset.
	 */
	Vector events;
	ActionEvent actionEvent;
	String statusMessage;
	boolean  thresholdCrossed = false;
	/**
	 * Element-status map from the previous successful slot 3 reply; processElementMapSenseKeys
	 * compares drive entries against it by position.
	 */
	de elementMap;
	
	public ScsiDevice() {
	    // init must run before anything else, because every getter depends on config, actions and
	    // events being non-null.
	    init();
	} 
	
	public ScsiDevice(mb config) {
	    init();
	    // With host still null, setConfig only rewrites the name and SCSI fields inside config.
	    setConfig(config);
	}
	
	public void addEvent(Event event) {
	    // Records the event locally only; sendEvent forwards it separately.
	    events.addElement(event);
	}
	
	/**
	 * Rebuilds the threshold action list in action slot 2 from the log-sense page. It creates one
	 * ActionDefn for each log entry that yields threshold data. The existing list is cleared only
	 * after the command succeeds, so a failed or unfinished command leaves the old thresholds in
	 * place. In every case the status message is set.
	 */
	public void buildThresholdActions() {
	    Bug.debugScsi("Building threshold actions for " + getName() + " ...");
	    // The host's listener table holds the commands, indexed by the same slot numbers that
	    // getState uses.
	    SlotTable results = getHost().getListeners();
	    // command slot 4 holds the log sense command
	    if (results.getStatus(4) == 0) {
	        Bug.debugScsi("There is no log sense command for device : " +
	                getName());
	        return;
	    }
	
	    ob command = (ob)
	        results.getData(4);
	    command.buildCommand();
	    command.execute();
	    
	    // isEnabled false is treated as the command not finishing; only an enabled command with
	    // status 0 counts as success.
	    if (command.isEnabled()) {
	        setStatusMessage(command.getText());
	    	if (command.getStatus() == 0) {
	    	    Bug.debugScsi("Build Action Threshold Command SUCCESS ...");
	            command.parseResponse();
	            ScsiLogSenseMap logSenseMap = 
	                (ScsiLogSenseMap)command.getResult();
	            ThresholdActionSet thresholds = 
	                (ThresholdActionSet)actions.getData(2);
	            // Existing threshold actions, and any enable flags on them, are discarded before
	            // the new list is built.
	            thresholds.reset();
	    	    Vector pages = logSenseMap.getCategories();
	    	    int npages = pages.size();
	    	    for (int i = 0; i < npages; i++) {
	    	        Vector parms = 
	    	            logSenseMap.getCategoryEntries((String)pages.elementAt(i));
	    	        int nparms = parms.size();
	    	        for (int j = 0; j < nparms; j++) {
	    	            ThresholdConvertableString thr = 
	    	                logSenseMap.getEntry(
	    	                    (String)parms.elementAt(j));
	    	            // Entries for which getEntry returns null get no threshold action.
	    	            if (thr != null) {
	    	                ActionDefn action = 
	    	                    new ActionDefn();
	    	                action.setThresholdData(thr);
	    	                thresholds.add(action);
	    	            }
	    	        }
	    	    }
            } else {
	            Bug.debugScsi("Build Action Threshold Command FAILED ...");
	            setStatusMessage(
	                ATLResources.getMessage(
	                    "atl.resources.scsi.ScsiMessageBundle",
	                    "M_FAIL_BLD_ACTN_CMD",
	            		new Object[] {command.getText()}));
	    	}
	    } else {
	        Bug.debugScsi("Build Action Threshold Command did not finish ...");
	        setStatusMessage(
	            ATLResources.getString("atl.resources.scsi.ScsiMessageBundle",
	                "S_BLD_ACTN_CMD_NOT_FINISH"));
	    }
	}
	
	/**
	 * Puts the device in its starting state: empty config, actions, events and element map, no
	 * host, results, aux tables or handler. P calls it before reading, so deserialising drops any
	 * earlier host and handler.
	 */
	public void init() {
	    actions = new ActionDataSet();
	    config = new mb();
	    events = new Vector();
	    host = null;
	    results = null;
	    auxResults = null;
	    eventHandler = null;
	    elementMap = new de();
	    // resetState does not fire an available event here, because alertState is still -1 at
	    // construction.
	    resetState();
	    clearThresholdCrossed();
	}
	
	/**
	 * Clears the sense triple, pending action event, events and status message at the start of a
	 * successful sense check. If the device was unavailable (alertState 1) and it supports
	 * availability or alerts, it moves back to 0 and announces recovery. createAvailableEvent adds
	 * that event to the new events vector.
	 */
	public void resetState() {
	    senseStatus = 0;
	    senseKey = new String();
	    asc = new String();
	    ascq = new String();
	    actionEvent = null;
	    events = new Vector();
	    statusMessage = new String();
	    
	    // alert state 1 means unavailable, 0 available
	    if ((alertState == 1) &&
	        (supportsAvailability() || supportsAlerts())) 
	    {
	        alertState = 0;
	        createAvailableEvent();
	    }
	}
	
	public void clearThresholdCrossed() {
	    thresholdCrossed = false;
	}
	
	/**
	 * Compares the current value with the configured threshold as integers and returns true only
	 * when the value is strictly greater. For example, value "120" with threshold "100" gives 20,
	 * so true; "100" against "100" gives 0, so false. Any non-numeric string makes the method
	 * return false.
	 */
	public boolean isThresholdExceeded(
	    ThresholdConvertableString thr)
	{
	    boolean retval = false;
	    
	    try {
	        int aval = Integer.parseInt(thr.getValue());
	        int dval = Integer.parseInt(thr.getThresholdValue());
	        if ((aval - dval) > 0)
	            retval = true;   
	    } catch (NumberFormatException e) {
	    }
	    
	    return retval;
	}
	
	/**
	 * Sends two notifications for a return to availability: a plain event that is also recorded,
	 * and an action event carrying the availability ActionDefn from action slot 0. The originator
	 * is the nickname, or the SCSI name when the nickname trims to empty.
	 */
	public void createAvailableEvent() {
	    Event event = null;
	    
	    event = new Event();
	    event.setType(EventConstants.KIND_ZERO);
	    event.setSeverity(EventConstants.LEVEL_ZERO);
	    
	    String nname = config.getField("DEVICE_DEF_NICKNAME").trim();
	    if (nname.equals("")) {
	    	event.setOriginator(config.getField("SCSI_DEF_NAME").trim());
	    } else {
	    	event.setOriginator(nname);
	    }
	    
	    event.setTitle(
	        ATLResources.getString(
		        "atl.resources.scsi.ScsiMessageBundle",
		    	"S_DVC_IS_AVAIL"));
	    addEvent(event);
	    sendEvent(event);
	    
	    actionEvent = new ActionEvent();
	    actionEvent.setType(EventConstants.KIND_FOUR);
	    // Called after resetState has already set alertState to 0, so the action event reports the
	    // new, available state.
	    actionEvent.setAvailability(getAlertState());
	    actionEvent.setSeverity(EventConstants.LEVEL_ZERO);
	    
	    String nname2 = config.getField("DEVICE_DEF_NICKNAME").trim();
	    if (nname2.equals("")) {
	    	actionEvent.setOriginator(config.getField("SCSI_DEF_NAME").trim());
	    } else {
	    	actionEvent.setOriginator(nname2);
	    }
	    actionEvent.setTitle(
	        ATLResources.getString(
	            "atl.resources.scsi.ScsiMessageBundle",
	            "S_DVC_AVAIL_ACTN_INIT"));
	    actionEvent.setDeviceName(config.getField("SCSI_DEF_NAME").trim());
	    actionEvent.setContainerId(getContainerId());
	    ActionDefn action = 
	    	(ActionDefn)actions.getData(0);
	    actionEvent.setActionDefn(action);
	    sendActionEvent(actionEvent);
	}
	
	/**
	 * Builds, records and sends an event from a sense-data record. Its SEVERITY text is compared
	 * with the localised failure and warning strings: failure maps to LEVEL_TWO, warning to
	 * LEVEL_ONE and anything else to LEVEL_ZERO. A non-null elementNum is appended to the
	 * originator. For example, nickname "Lib1" with element "Drive 2" gives "Lib1 - Drive 2".
	 */
	public Event createSenseEvent(
	    dc sd,
	    String elementNum) 
	{		
	    Event event = null;
	    event = new Event();
	    event.setType(EventConstants.KIND_ZERO);
	    
	    String sev = sd.getField("SEVERITY").trim();
	    if (sev.equals(
	        ATLResources.getString(
	            "atl.resources.event.EventBundle",
	            "S_SEVERITY_FAILURE")))
	    {
	        event.setSeverity(EventConstants.LEVEL_TWO);
	    } else if (sev.equals(ATLResources.getString(
	        "atl.resources.event.EventBundle",
	        "S_SEVERITY_WARNING")))
	    {
	        event.setSeverity(EventConstants.LEVEL_ONE);
	    } else {
	        event.setSeverity(EventConstants.LEVEL_ZERO);
	    }
	    
	    String nname = config.getField("DEVICE_DEF_NICKNAME").trim();
	    if (nname.equals("")) {
	    	nname = config.getField("SCSI_DEF_NAME").trim();
	    }
	    
	    if (elementNum != null) {
	        nname += " - " + elementNum;
	    }
	    event.setOriginator(nname);
	    
	    event.setTypeSpecificData(sd.getField("SENSE_KEYS").trim());
	    event.setTitle(sd.getField("TITLE").trim());
	    // The description puts the SENSE_KEYS text in front of the DESCRIPTION text, joined by " -
	    // ".
	    event.setDescription(sd.getField("SENSE_KEYS").trim() + " - " +
	        sd.getField("DESCRIPTION").trim());
	    event.setRecoveryMessage(sd.getField("RECOVERY_ACTION").trim());
	    addEvent(event);
	    sendEvent(event);
	    
	    return event;
	}
	
	/**
	 * Used when slot 3 returns status 3. It always raises a LEVEL_TWO event whose type-specific
	 * data is the command's error text; the title, description and recovery text are fixed
	 * localised strings.
	 */
	public Event createSystemErrorEvent(String errorMsg) {
	    Event event = null;
	    event = new Event();
	    event.setType(EventConstants.KIND_ZERO);
	    event.setSeverity(EventConstants.LEVEL_TWO);
	    
	    String nname = config.getField("DEVICE_DEF_NICKNAME").trim();
	    if (nname.equals("")) {
	    	nname = config.getField("SCSI_DEF_NAME").trim();
	    }
	    event.setOriginator(nname);
	    
	    event.setTypeSpecificData(errorMsg.trim());
	    event.setTitle(
	        ATLResources.getString(
	            "atl.resources.scsi.ScsiMessageBundle",
	            "S_SYSTEM_ERROR"));
	    event.setDescription(
	        ATLResources.getString(
	            "atl.resources.scsi.ScsiMessageBundle",
	            "S_NO_COMM_DVC"));
		event.setRecoveryMessage(
		    ATLResources.getString(
		        "atl.resources.scsi.ScsiMessageBundle",
		        "S_CHK_PWR_CONN_APP")); 
	    addEvent(event);
	    sendEvent(event);
	    
	    return event;
	}
	
	/**
	 * Sends a LEVEL_ONE action event for a crossed threshold, carrying the given action itself.
	 * Unlike the availability paths, the event is only sent, not added to events.
	 */
	public void sendThresholdAction(ActionDefn action) {
        actionEvent = new ActionEvent();
        actionEvent.setActionDefn(action);
        actionEvent.setType(EventConstants.KIND_FOUR);
        actionEvent.setAvailability(getAlertState());
        actionEvent.setSeverity(EventConstants.LEVEL_ONE);
        
        String nname = config.getField("DEVICE_DEF_NICKNAME").trim();
	    if (nname.equals("")) {
	    	nname = config.getField("SCSI_DEF_NAME").trim();
	    }
	    actionEvent.setOriginator(nname);
	    actionEvent.setTypeSpecificData("");
            
        // The description message gets three arguments in order: the localised parameter key, the
        // threshold value and the source message.
        ThresholdConvertableString thr = action.getThresholdData();
        Object args[] = new Object[] 
        {thr.getLocalizedKey(),
         thr.getThresholdValue(),
         thr.getSrcMessage()};
	    actionEvent.setDescription(ATLResources.getMessage(
	        "atl.resources.scsi.ScsiMessageBundle",
	        "M_PARAM_X_THRSHLD",
	        args));
	    actionEvent.setRecoveryMessage(
	        ATLResources.getString(
	            "atl.resources.scsi.ScsiMessageBundle",
	            "S_THRSHLD_DISABLED_MANUAL"));
	    actionEvent.setTitle(
	        ATLResources.getString(
	            "atl.resources.scsi.ScsiMessageBundle",
                "S_DVC_THRSHLD_X_ACTN_INIT"));
        actionEvent.setDeviceName(config.getField("SCSI_DEF_NAME").trim());
        actionEvent.setContainerId(getContainerId());
        sendActionEvent(actionEvent);
	}

	/**
	 * Wraps the triggering event in an action event carrying the unavailable ActionDefn from
	 * action slot 1. When event is null, a new Event supplies the id, severity, originator and
	 * texts, so the calls below do not fail.
	 */
	public void sendUnavailableAction(Event event) {
        actionEvent = new ActionEvent();
        actionEvent.setType(EventConstants.KIND_FOUR);
        
        if (event == null) {
            event = new Event();
        } 
        actionEvent.setAvailability(getAlertState());
        actionEvent.setId(event.getId());
        actionEvent.setSeverity(event.getSeverity()); 
        actionEvent.setOriginator(event.getOriginator());
        actionEvent.setTimeStamp(event.getTimeStamp());
        actionEvent.setTypeSpecificData(event.getTypeSpecificData());
        // The description joins the event's title and description with " : ".
        actionEvent.setDescription(event.getTitle() + " : " + event.getDescription());
        actionEvent.setRecoveryMessage(event.getRecoveryMessage());
        actionEvent.setTitle(
            ATLResources.getString(
                "atl.resources.scsi.ScsiMessageBundle",
                "S_DVC_UNAVAIL_ACTN_INIT"));
        actionEvent.setDeviceName(config.getField("SCSI_DEF_NAME").trim());
        actionEvent.setContainerId(getContainerId());
        ActionDefn action = 
        	(ActionDefn)actions.getData(1);
        actionEvent.setActionDefn(action);
        sendActionEvent(actionEvent);
	}

	/**
	 * Returns true only when the inquiry command succeeds and its result is accepted by DeviceDefinitionFile.matchDefinition; on
	 * any failure the status message explains why.
	 */
	public boolean determineVariant() {
	    // Only the success path can set this to true.
	    boolean retval = false;
	    
	    SlotTable results = getHost().getListeners();
	    // command slot 1 holds the inquiry command
	    if (results.getStatus(1) == 0) {
	        Bug.debugScsi("There is no inquiry command for device : " +
	                getName());
	        return retval;
	    }
	
	    ob command = (ob)results.getData(1);
	    command.buildCommand();
	    command.execute();
	    
	    if (command.isEnabled()) {
	        setStatusMessage(command.getText());
	    	if (command.getStatus() == 0) {
	            Bug.debugScsi("Determine Command SUCCESS ...");
	            command.parseResponse();
	            hd iq = 
	                (hd)command.getResult();
	            // Passes the device's own config to matchDefinition. setConfig is called
	            // afterwards so that the name and SCSI fields are written back through the
	            // setters, which also update the host.
	            mb config = getConfig();
	            retval = DeviceDefinitionFile.matchDefinition(iq, config);
	            setConfig(config);
	            if (retval) {
	                // Replaces the status message already set from the command text, again with
	                // the command text.
	                setStatusMessage(command.getText());
	                Bug.debugScsi("Product Variant Supported ...");
	            } else {
	                setStatusMessage(
	                    ATLResources.getMessage(
	                        "atl.resources.scsi.ScsiMessageBundle",
	                        "M_PROD_VAR_NOT_SUP",
	            		    new Object[] {iq.getField("PRODUCT_ID")}));
	                Bug.debugScsi("Product Variant NOT Supported ...");
	            }
	    	} else {
	            Bug.debugScsi("Determine Command FAILED ...");
	            setStatusMessage(
	                ATLResources.getMessage(
	                    "atl.resources.scsi.ScsiMessageBundle",
	                    "M_FAIL_DTRMN_CMD",
	            		new Object[] {command.getText()}));
	    	}
	    } else {
	        Bug.debugScsi("Determine Command did not finish ...");
	        setStatusMessage(
	            ATLResources.getString(
	                "atl.resources.scsi.ScsiMessageBundle",
	                "S_DTRMN_CMD_NOT_FINISH"));
	    }
	
	    return retval;
	}

	/**
	 * Subclasses decide which kinds of state change this device reports.
	 */
	public abstract boolean supportsAvailability();
	public abstract boolean supportsAlerts();
	public abstract boolean supportsCleaning();
	
	public ActionDataSet getActions() {
		return actions;
	}
	
	public String getAsc() {
	    return asc;
	}
	
	public String getAscq() {
	    return ascq;
	}
	
	public int getAlertState() {
	    return alertState;
	}
	
	/**
	 * Read straight from config on each call, so it follows setContainerId and P.
	 */
	public String getContainerId() {
	    return config.getField("DEVICE_DEF_CONTAINER_ID");
	}
	
	public mb getConfig() {
        return config;
    }	
	
	public String getConfigValue(String key) {
	    return config.getField(key);
	}
	
	public String getName() {
	    return config.getField("SCSI_DEF_NAME");
	}
	
	/**
	 * Runs one monitoring cycle and writes the results table obtained from getResults, so
	 * setResults must have been called and a host must be set. Slots 0 to 4 hold commands that are
	 * built and executed in order; an empty slot is skipped and slot 5 is always skipped. Result
	 * codes written are 2 for success, -1 for a command error, and 0 for a command that did not
	 * finish.
	 */
	public void getState() {
	    SlotTable results = null;
	    SlotTable commands = null;
	    
	    int resIndex;
	    int resCode;
	    String resString;
	    Object resObj;
	    ob command;
	    
	    Bug.debugScsi("About to execute getState() for device : " +
	        getName());
	    
	    // Slot of the command whose replies carry sense keys, read from SCSI_DEF_CHECK_SENSE_CMD.
	    // It stays 3 when the field is not an integer.
	    int checkSenseInd = 3;
	    try {
	        checkSenseInd = Integer.parseInt(
	        	config.getField("SCSI_DEF_CHECK_SENSE_CMD").trim());
	        Bug.debugScsi("Check sense command type is " +
	            checkSenseInd + " ...");
	    } catch (NumberFormatException e) {
	        Bug.debugScsi("Check sense command type format exception " +
	                "setting to RES ...");
	    }
	    
        results = getResults();
	    commands = getHost().getListeners();
	    
	    // slots 6 (configuration) and 7 (actions) always report success
	    results.setStatus(6, 2);
	    results.setStatusText(6,
	        ATLResources.getString(
	        	"atl.resources.scsi.ScsiMessageBundle",
	            "S_SUCCESS"));
	    results.setData(6, getConfig());
	    results.setStatus(7, 2);
	    results.setStatusText(7,
	        ATLResources.getString(
	        	"atl.resources.scsi.ScsiMessageBundle",
	        	"S_SUCCESS"));
	    results.setData(7, getActions());
	    
	    for (int i = 0; i < 6; i++) {
	        resIndex = i;
	        resCode = 0;
	        resString = null;
	        resObj  = null;
	        
	        if ((commands.getStatus(i) == 0) ||
	            (i == 5))
	        {
	            continue;
	        }
	        
	        command = (ob)
	            commands.getData(i);
	        command.buildCommand();
	        command.execute();
	        
	        if (command.isEnabled()) {
	            
	            // Command status 0 is success. Status 3 on slot 3 is handled as a system error.
	            // Status 4 on the check-sense slot carries changed sense keys. Every other status
	            // records the command text as an error.
	            switch(command.getStatus()) {
	                case 0:
	                
	                    command.parseResponse();
	
	                    // A clean sense reply clears the previous sense triple and can raise the
	                    // available event. It runs before the slot 3 and slot 4 processing below,
	                    // so events those raise in the same pass stay in the new events vector.
	                    if (i == checkSenseInd) 
	                    {
	                        resetState();
	                    }
	                    // The element map is compared for drive exceptions first.
	                    // postProcessElementMap then may relabel elements; a null return, when no
	                    // relabelling is configured, keeps the original map as the result.
	                    if (i == 3) {
	                        processElementMapSenseKeys(
	                            command,
	                            (de)command.getResult());
	                        de  map = 
	                            postProcessElementMap(
	                            	(de)command.getResult());
	                        if (map != null) {
	                            command.setResult(map);
	                        }
	                    } else if (i == 4) {
	                        // The crossed flag is cleared before processing, so isThresholdCrossed
	                        // reflects only this log-sense reply.
	                        clearThresholdCrossed();
	                        processThresholds(
	                        	(ScsiLogSenseMap)
	                        	    command.getResult());
	                    }
	                    
	                    resCode = 2;
	                    resString =  
	                        new String(ATLResources.getString(
	                        	"atl.resources.scsi.ScsiMessageBundle",
	                            "S_CMD_SUCCESS"));
	                    resObj = command.getResult();
	                    
	                break;
	                
	                case 2:
	                
	                    Bug.debugScsi("Error string is ...");
	                    Bug.debugScsi(command.getText());
	                    resCode = -1;
	                    resString = new String(command.getText());
	                    
	                break;
	                
	                case 3:
	                
	                    Bug.debugScsi("Error string is ...");
	                    Bug.debugScsi(command.getText());
	                     
	                    if (i == 3) {
	                        // A status 3 reply on slot 3 is the only path that reports a system
	                        // error.
	                        processSystemError(command);
	                    }
	                    
	                    resCode = -1;
	                    resString = new String(command.getText());
	                    
	                break;
	                
	                case 4:
	                
	                    Bug.debugScsi("Error string is ...");
	                    Bug.debugScsi(command.getText());
	                    
	                    if (i == checkSenseInd) 
	                    {
	                        // Sense keys are processed only for the configured check-sense slot,
	                        // even if other slots return status 4.
	                        processSenseKeys(command);
	                    }
	                    resCode = -1;
	                    resString = new String(command.getText());
	                    
	                break;
	                
	                default:
	                
	                    Bug.debugScsi("Error string is ...");
	                    Bug.debugScsi(command.getText());
	                    resCode = -1;
	                    resString = new String(command.getText());
	                    // Unlike the other error cases, the default keeps whatever result object
	                    // the command produced.
	                    resObj = command.getResult();
	            }
	        } else {
	            Bug.debugScsi("Command did not finish ...");
	            // An unfinished command gets code 0, the same code an empty slot has, with a
	            // message naming the command.
	            resCode = 0;
	            Object args[] = new Object[] {command.getName()};
	            resString = new String(ATLResources.getMessage(
	                "atl.resources.scsi.ScsiMessageBundle",
	                "M_CMD_NOT_FINISH",
	                args));
	        }
	        
	        results.setStatus(resIndex, resCode);
	        results.setStatusText(resIndex, resString);
	        results.setData(resIndex, resObj);
	        
	        // The status message follows only slots 0 and 3, so slot 3's text wins whenever both
	        // ran.
	        if ((i == 0) || (i == 3)) {
	            setStatusMessage(resString);
	        }
	    }
	}
	
	public String getDeviceType() {
	    return config.getField("SCSI_DEF_TYPE");
	}

	public Vector getEvents() {
		return events;
	}

	public Event getEvent(int index) {
		// Throws ArrayIndexOutOfBoundsException for an index outside 0 to getEventCount minus 1;
		// events are cleared on each resetState.
		return (Event)events.elementAt(index);
	}
	
	public EventManager getEventHandler() {
		return eventHandler;
	}
	
	public SlotTable getAuxResults() {
		return auxResults;
	}
	
	public String getNickname() {
		return config.getField("DEVICE_DEF_NICKNAME");
	}
	
	public int getEventCount() {
		return events.size();
	}

	public SlotTable getResults() {
		return results;
	}

	public String getDeviceScsi() {
		return config.getField("DEVICE_DEF_SCSI");
	}
	
	public String getScsiId() {
		return config.getField("SCSI_DEF_ID");
	}

	public String getSenseKey() {
		return senseKey;
	}

	public ScsiDeviceInfo getHost() {
		return host;
	}

	public String getStatusMessage() {
		return statusMessage;
	}
		
	public boolean isThresholdCrossed() {
		return thresholdCrossed;
	}

	/**
	 * Without a handler, events are still kept through addEvent but are not delivered anywhere.
	 */
	public void sendEvent(Event event) {
	    Bug.debugScsi("Calling event handler with event\n" + 
	        event.toString());
	    if (eventHandler != null) {
	        eventHandler.handleEvent(event);            
	    }
	}

	public void sendActionEvent(ActionEvent actionEvent) {
	    Bug.debugScsi("Calling event handler with action event\n" +
	        actionEvent.toString());
	    if (eventHandler != null) {
	        eventHandler.handleEvent(actionEvent);            
	    }
	}
	
	/**
	 * Returns a rebuilt element map when any of export-only, import-only, PTM or cleaning-storage
	 * is configured as "SUPPORTED", and null otherwise. The new map gets every element from the
	 * input map's vectors in this order: getRobots, getDrives, getImpExps, getPtms, getImports,
	 * getExports, getStorage, getCleaning, getUnknown. Elements are relabelled in place, so the
	 * input map's elements change too.
	 */
	public de postProcessElementMap(de newMap)
	{
	    Bug.debugScsi("Post-Processing Element Map ...");
	    
	    de newNewMap = null;
        
        boolean markExport = 
            config.getField("MC_DEF_EXPORT_ONLY").equals("SUPPORTED");
        boolean markImport =
            config.getField("MC_DEF_IMPORT_ONLY").equals("SUPPORTED");
        boolean markPTM =
            config.getField("MC_DEF_PTM").equals("SUPPORTED");
	    boolean markCleaning =   
	            config.getField("MC_DEF_CLEAN_STORAGE").equals(
	                "SUPPORTED");
        
        // Matching uses exact string equality, so any config value other than "SUPPORTED" turns
        // that feature off.
        if (markExport || markImport || markPTM || markCleaning) {
	        Vector drives = newMap.getRobots();
	        Vector media = newMap.getDrives();
	        Vector exchange = newMap.getImpExps();
	        Vector transport = newMap.getPtms();
	        Vector diagnostic = newMap.getImports();
	        Vector tape = newMap.getExports();
	        Vector cleaning = newMap.getStorage();
	        Vector storage = newMap.getCleaning();
	        Vector network = newMap.getUnknown();
	        newNewMap = new de();
	        
	        int ndrives = drives.size();
	        for (int i=0; i < ndrives; i++) {
	            newNewMap.add((ScsiElementStatusPage)drives.elementAt(i));
	        }
	        
	        int nmedia = media.size();
	        for (int i=0; i < nmedia; i++) {
	            newNewMap.add((ScsiElementStatusPage)media.elementAt(i));
	        }
	        
	        // Only elements from getImpExps are compared with these three addresses.
	        String exportAddress = config.getField("MC_DEF_EXPORT_ONLY_ADDRESS");
	        String importAddress = config.getField("MC_DEF_IMPORT_ONLY_ADDRESS");
	        String ptmAddress = config.getField("MC_DEF_PTM_ADDRESS");
	        int nexchange = exchange.size();
	        for (int i=0; i < nexchange; i++) {
	            ScsiElementStatusPage ee = 
	            	(ScsiElementStatusPage)exchange.elementAt(i);
	            String address = ee.getField("ELEMENT_ADDRESS");
	            if (markExport &&
	                address.equals(exportAddress))
	            {
	                Bug.debugScsi("Found EXPORT ONLY Element ...");
	                ee.setField("ELEMENT_TYPE", "Export");
	            }
	            if (markImport &&
	                address.equals(importAddress))
	            {
	                Bug.debugScsi("Found IMPORT ONLY Element ...");
	                ee.setField("ELEMENT_TYPE", "Import");
	            }
	            // The checks run one after another without else, so an element whose address
	            // matches several configured addresses keeps the last label set, with PTM winning
	            // over Import and Export.
	            if (markPTM &&
	                address.equals(ptmAddress)) 
	            {
	                Bug.debugScsi("Found PTM Element ...");
	                ee.setField("ELEMENT_TYPE", "PTM");
	            }
	            newNewMap.add(ee);
	        }
	        
	        int ntransport = transport.size();
	        for (int i=0; i < ntransport; i++) {
	            newNewMap.add((ScsiElementStatusPage)transport.elementAt(i));
	        }
	        
	        int ndiagnostic = diagnostic.size();
	        for (int i=0; i < ndiagnostic; i++) {
	            newNewMap.add((ScsiElementStatusPage)diagnostic.elementAt(i));
	        }
	        
	        int ntape = tape.size();
	        for (int i=0; i < ntape; i++) {
	            newNewMap.add((ScsiElementStatusPage)tape.elementAt(i));
	        }
	        
	        // Only elements from getStorage are compared with the cleaning address; they are
	        // copied whether or not any match.
	        int ncleaning = cleaning.size();
	        if (markCleaning) {
	            String cleaningAddress = 
	                config.getField(
	                	"MC_DEF_CLEAN_STORAGE_ADDRESS");
	            for (int i=0; i < ncleaning; i++) {
		            ScsiElementStatusPage ce = 
		            	(ScsiElementStatusPage)cleaning.elementAt(i);
	                if (ce.getField("ELEMENT_ADDRESS").equals(
	                        cleaningAddress)) 
	                {
		                Bug.debugScsi("Found CLEANING STORAGE Element ...");
	                    ce.setField(
	                        "ELEMENT_TYPE", "Cleaning");			    
	                }
	                newNewMap.add(ce);
	            }
	        } else {
	            for (int i=0; i < ncleaning; i++) {
	                newNewMap.add(
	                    (ScsiElementStatusPage)cleaning.elementAt(i));
	            }
	        }
	        
	        int nstorage = storage.size();
	        for (int i=0; i < nstorage; i++) {
	            newNewMap.add((ScsiElementStatusPage)storage.elementAt(i));
	        }
	        
	        int nnetwork = network.size();
	        for (int i=0; i < nnetwork; i++) {
	            newNewMap.add((ScsiElementStatusPage)network.elementAt(i));
	        }
        }
        
        return newNewMap;
	}
	
	/**
	 * Compares the drive entries of the new element map with the stored map, entry by entry. When
	 * an entry has EXCEPT_FIELD "1" and its ASC or ASCQ differs from the stored entry at the same
	 * index, it raises a sense event for that drive. For example, stored "04"/"00" against new
	 * "04"/"01" builds keys "Drive:04:01" and an event whose originator ends with the drive-number
	 * message for index i. The new map then becomes the stored map.
	 */
	public void processElementMapSenseKeys(
	    ob command,
	    de newMap) 
	{
	    Bug.debugScsi("Processing Element Map Sense Keys ...");
	    
	    dc sd = null;
        Vector oldE = elementMap.getDrives();
	    Vector newE = newMap.getDrives();
	    // When the new map has more drives, the stored map gets one new entry labelled Drive per
	    // extra drive before the comparison reads oldE at each index.
	    int delta = newE.size() - oldE.size();
	    
	    if (delta > 0) {
	        for (int i=0; i < delta; i++) {
	            ScsiElementStatusPage dd = new ScsiElementStatusPage();
	            dd.setField(
	                "ELEMENT_TYPE",
	                "Drive");
	            elementMap.add(dd);
	        }
	    }
	        
        for (int i=0; i < newE.size(); i++) {
	        FieldRecord newE1 = 
        		(ScsiElementStatusPage)newE.elementAt(i);
	        if (newE1.getField("EXCEPT_FIELD").equals("1")) {
	            FieldRecord oldE1 = 
	            	(ScsiElementStatusPage)oldE.elementAt(i);
	            
	            String oasc = oldE1.getField("ASC");
	            String oascq = oldE1.getField("ASCQ");
	            String nasc = newE1.getField("ASC");
	            String nascq = newE1.getField("ASCQ");
	            
	            // An entry whose exception is unchanged from the last pass raises no new event, so
	            // a persisting drive fault is reported once.
	            if (!oasc.equals(nasc) || 
	                !oascq.equals(nascq)) 
	            {
	                Bug.debugScsi("Got a new error condition from " +
	                     "the element map");
	                String keys = new String(
	                    "Drive:" +
	                    nasc + ":" +
	                    nascq);
	                sd = tc.buildSenseData(
	                    command.getTypeName(),
	                    keys);
	                createSenseEvent(
	                    sd, 
	                    ATLResources.getMessage(
	                        "atl.resources.scsi.ScsiMessageBundle",
	                        "M_DRIVE_NUM",
	                        new Object[]
	                            {new Integer(i)}));
	            }
	        }
	    }
		// Stored only after comparison, so the next call compares against this reply.
		elementMap = newMap;
	}
	
	/**
	 * Copies the current log value into each threshold action whose key appears in the log-sense
	 * map. While thresholds are on, it checks each action that has command or email enabled and a
	 * non-empty threshold value. A crossing sends the action, marks the device crossed and
	 * disables both command and email on that action, so the same crossing is not sent again until
	 * re-enabled.
	 */
	public void processThresholds(ScsiLogSenseMap logSense) {
	    Bug.debugScsi("Processing Thresholds ...");
	    boolean thresholdsOn;
        int     maxAlerts = 1;
        int     nactions;
        int     alertsSent = 0;
        ActionDefn  action; 
        ThresholdActionSet thresholds = null;
        
        if (actions != null) {
            thresholds = 
                (ThresholdActionSet)actions.getData(2);
        }
        // With no threshold set in action slot 2, nothing is updated.
        if (thresholds == null) {
            return;
        }
        
        thresholdsOn = thresholds.isAnyEnabled();
        // Caps how many actions are checked in one pass at the number of enabled actions in the
        // set.
        maxAlerts = thresholds.getEnabledCount();
        nactions = thresholds.size();
        
        for (int i=0; i < nactions; i++) {
            action = thresholds.get(i);
            ThresholdConvertableString thr =
            	action.getThresholdData();
            FormattedEntry logparm = 
                logSense.getEntry(
                	thr.getKey());
            if (logparm != null) {
                // The value is stored even when the action is not checked, so current readings
                // stay visible for every matched key.
                thr.setValue(logparm.getValue());
                if (thresholdsOn && 
                    (action.isCommandEnabled() || action.isEmailEnabled()) && 
                    !thr.getThresholdValue().equals(""))
                {
                    thr.getThresholdValue();
                    if (isThresholdExceeded(thr)) {
                        Bug.debugScsi("Got a THRESHOLD crossing for " +
                            thr.getKey() + " ...");
                        sendThresholdAction(action);
                        setThresholdCrossed(true);
                        action.setCommandEnabled(false);
                        action.setEmailEnabled(false);
                    }
                    // Counts every checked action, crossed or not. With 2 enabled actions,
                    // checking stops after the second one examined.
                    alertsSent++;
                    if (alertsSent >= maxAlerts) {
                        thresholdsOn = false;
                    }
                }
            }
        }
	}
	
	/**
	 * Handles a sense reply on the check-sense slot. An unchanged code, info and extra triple is
	 * ignored. A new triple is stored, looked up through buildSenseData, and raised as a sense
	 * event.
	 */
	public void processSenseKeys(ob command) {
	    dc sd = null;
	    
	    if (senseKey.equals(command.getCode()) &&
	        asc.equals(command.getInfo()) &&
	        ascq.equals(command.getExtra()))
	        {
	        Bug.debugScsi("Sense keys same ...");
	        return;
	    }
	    
	    Bug.debugScsi("Sense keys CHANGED ...");
	    senseStatus = 1;
	    setSenseKey(command.getCode());
	    setAsc(command.getInfo());
	    setAscq(command.getExtra());
	    
	    String keys = new String(
	        senseKey + ":" +
	        asc + ":" +
	        ascq);
		Bug.debugScsi("Sense keys = " + keys);
		
		sd = tc.buildSenseData(
				command.getTypeName(),
				keys);
	   		    
	    Event event = createSenseEvent(sd, null);
	    
	    // A sense record whose AVAILABILITY text equals the localised success string marks the
	    // device available. Otherwise, only a device that was available (0) and supports alerts
	    // moves to unavailable and sends the unavailable action, so a device already at 1 or -1
	    // does not send it again.
	    if (sd.getField("AVAILABILITY").trim().equals(
	        ATLResources.getString(
	            "atl.resources.scsi.ScsiMessageBundle",
	            "S_DVC_AVAIL_STRINGS_SUCCESS"))) 
	    {
	        alertState = 0;
	    } else {
	        if ((alertState == 0) &&
	            supportsAlerts()) 
	        {
	            alertState = 1;
	            sendUnavailableAction(event);
	        }
	    }
	}
	
	/**
	 * Only a device currently at alertState 0 reacts, so repeated communication failures raise one
	 * event until resetState restores availability. The event is raised even without alert
	 * support, but the unavailable action is sent only when alerts are supported.
	 */
	public void processSystemError(ob command) {
	    Bug.debugScsi("Processing SYSTEM ERROR ...");
	    if (alertState == 0) {
	        alertState = 1;
	        Event event = 
	        	createSystemErrorEvent(command.getText());
	            if (supportsAlerts()) {
	                sendUnavailableAction(event);
	            }
	    }
	}
	
	/**
	 * Reads config and then actions, which must match the order O writes them in. init runs first,
	 * so the host is null and the setters below only rewrite config fields.
	 */
	public void P(DataInputStream stream, int version) 
		throws IOException 
	{
	    init();  
	    config.P(stream, version);

	    actions.P(stream, version);
	    
	    setName(config.getField("SCSI_DEF_NAME"));
	    setDeviceScsi(
	    	config.getField("DEVICE_DEF_SCSI"));
	}
	
	public void setActions(ActionDataSet actions) {
		this.actions = actions;
	}

	public void setAlertState(int alertState) {
		this.alertState = alertState;
	}
	
	public void setAsc(String asc) {
		this.asc = asc;
	}
	
	public void setAscq(String ascq) {
		this.ascq = ascq;
	}

	public void setContainerId(String containerId) {
		config.setField(
		    "DEVICE_DEF_CONTAINER_ID", 
		    containerId);
	}
	
	/**
	 * The name and SCSI fields are written back through their setters so that an attached host
	 * gets the same name and product id.
	 */
	public void setConfig(mb config) {
        this.config = config;
		setName(config.getField("SCSI_DEF_NAME"));
		setDeviceScsi(config.getField("DEVICE_DEF_SCSI"));
	}
	
	/**
	 * The name and SCSI keys go through their setters so the host stays in sync; every other key
	 * is written straight into config.
	 */
	public void setConfigValue(
	    String key,
	    String value) 
	{
	    if (key.equals("SCSI_DEF_NAME")) {
	       setName(value);
	    } else if (key.equals("DEVICE_DEF_SCSI")) {
	    	setDeviceScsi(value);
	    } else {
	        config.setField(key, value);	    
	    }
	}	
	
	public void setName(String name) {
		config.setField("SCSI_DEF_NAME", name);
		if (host != null) { 
		    host.setName(name); 
		}
	}
	
	/**
	 * True only for the exact text "TRUE" in DEVICE_DEF_SUPPORTED.
	 */
	public boolean isSupported() { return config.getField("DEVICE_DEF_SUPPORTED").equals("TRUE"); }

	public void setDeviceType(String type) {
		config.setField("SCSI_DEF_TYPE", type);
	}
	
	public void setEventHandler(EventManager handler) {
		eventHandler = handler;
	}
	
	public void setAuxResults(SlotTable auxResults) {
		this.auxResults = auxResults;
	}
	
	public void setNickname(String n) {
		config.setField(
		    "DEVICE_DEF_NICKNAME", 
		    n);
	}
	
	public void setResults(SlotTable results) {
		this.results = results;
	}
	
	public void setScsiId(String id) {
		config.setField("SCSI_DEF_ID", id);
	}	
	
	public void setHost(ScsiDeviceInfo host) {
		this.host = host;
	}
	
	/**
	 * The SCSI field is forwarded to the host as its product id.
	 */
	public void setDeviceScsi(String scsi) {
		config.setField("DEVICE_DEF_SCSI", scsi);
		if (host != null) {
			host.setProductId(scsi);			
		}
	}
	
	public void setThresholdCrossed(boolean on) {
		thresholdCrossed = on;
	}

	public void setSenseKey(String senseKey) {
		this.senseKey = senseKey;
	}
	
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	
	/**
	 * Gives the config's text, a newline, then the actions' text.
	 */
	public String toString() {
	    String retval = config.toString();
	    
	    retval += "\n";
				
		retval += actions.toString();
		
		return retval;
	}
	
	/**
	 * Writes config and then actions; P reads them back in this order, so the two methods must
	 * change together.
	 */
	public void O(DataOutputStream stream, int version) 
		throws IOException 
	{
	    
	    config.O(
	        stream, 
	        version);

	    actions.O(
	        stream, 
	        version);
	}	
}

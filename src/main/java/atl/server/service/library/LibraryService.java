package atl.server.service.library;

import atl.action.ThresholdActionSet;
import atl.comm.CommandResult;
import atl.comm.RequestMonitor;
import atl.db.me;
import atl.db.KeyRecord;
import atl.db.StoredObject;
import atl.resources.ATLResources;
import atl.resources.BundleNames;
import atl.resources.server.ServerMessageKeys;
import atl.resources.server.service.ServiceMessageKeys;
import atl.resources.server.service.library.ServiceLibraryMessageKeys;
import atl.scsi.be;
import atl.scsi.ScsiDevice;
import atl.scsi.DriveDevice;
import atl.server.service.DataObserver;
import atl.server.service.GenericData;
import atl.util.Bug;
import atl.util.SlotTable;
import atl.util.ServerConfig;

import java.io.File;
import java.util.Vector;

/**
 * Provides ATL server side support for accessing library devices.
 * This service allows the creation, deletion and modification of libraries,
 * retrieving the initial SCSI state of a library device, and starting and
 * stopping monitoring of library devices. The library service requires an
 * ObservableLibrary object in order to perform certain operations.
 */
public class LibraryService extends atl.server.service.LibraryService implements LibraryServiceConstants, BundleNames, ServerMessageKeys, ServiceMessageKeys, ServiceLibraryMessageKeys {

    DataObserver dataObserver;

    public LibraryService () {
        super();
    }

    /**
     * Stops the data observer and calls the superclass destroy method
     */
    public void stop() {
        if (dataObserver != null) {
            dataObserver.stopObserving();
            dataObserver = null;
        }
        super.stop();
    }

    /**
     * Dispatches the request to the handler for its method.
     *
     * @param r The request the service is suppose to handle
     */
    public void processRequest(RequestMonitor r) {
        String method = r.serviceMethod;

        if (method.equals("refresh")) {
            refresh(r);
        } else if (method.equals("startMonitor")) {
            startMonitor(r);
        } else if (method.equals("stopMonitor")) {
            stopMonitor(r);
        } else if (method.equals("create")) {
            create(r);
        } else if (method.equals("update")) {
            update(r);
        } else if (method.equals("delete")) {
            delete(r);
        } else if (method.equals("initialState")) {
            initialState(r);
        } else if (method.equals("updatePoll")) {
            updatePoll(r);
        } else {
            Bug.debugService("Unknown method : "+method);
            response = new CommandResult();
            response.setRequestType(method);
            response.setInfo("library.LibraryService");
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
            response.clearResult();
            write(r.requestId, response);
        }
    }

    /**
     * Performs no initialization for this service.
     */
    void init() {
    }


    /* ============  REQUEST HANDLING METHODS =========*/
    
    /** 
     * This method calls the ObservableLibrary.refresh() method when a data
     * observer is running.
     *
     * @param r The request object that contains the method and name of the
     *          requestor.
     */
    private void refresh(RequestMonitor r) {
        Bug.debugService("In LibraryService.refresh");
        response = new CommandResult();
        response.setRequestType("refresh");
        response.setInfo("library.LibraryService");
        response.clearResult();

        // A refresh is only allowed while a monitor is running; otherwise an error is sent and no
        // tree is touched.
        if (dataObserver != null) {
            ObservableLibrary o = (ObservableLibrary) GenericData.getDataHandler(LibraryServiceConstants.SERVICE_PREFIX);
            o.setTrackingReady(true);
            response.setStatusOk();
        } else {
            Bug.debugService("Cannot refresh data observer, dataObserver == null");
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        }
        write(r.requestId, response);
    }

    /**
     * Starts a data observer for the library data, replacing any running one.
     * The request key, unless it is "null", is passed to the observer.
     *
     * @param r The request object that contains the method and name of the
     *          requestor
     */
    private synchronized void startMonitor(RequestMonitor r) {

        int key = -1;
        Bug.debugService("in startMonitor for LibService");

        response = new CommandResult();
        response.setRequestType("startMonitor");
        response.setInfo("library.LibraryService");

        // The literal string "null" means no key was sent; a key that is not a number also ends up
        // as -1.
        if (!r.objectId.equals("null")) {
            Bug.debugService("Got a key: " + r.objectId);
            try {
                key = Integer.parseInt(r.objectId);
            } catch (NumberFormatException e) {
                key = -1;
            }
        }

        // Only one observer runs at a time; any earlier one is stopped before its replacement
        // starts.
        if (dataObserver != null) {
            dataObserver.stopObserving();
            dataObserver = null;
        }

        // start observing data
        dataObserver = new DataObserver(this, LibraryServiceConstants.SERVICE_PREFIX, response, r.requestId);
        dataObserver.setFilterId(key);
        try {
            dataObserver.start();
        } catch (Exception e) {
            Bug.debugService("Exception initializing data observer : "+e);
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
            response.clearResult();
            write(r.requestId, response);
        }

        Bug.debugService("Leaving startMonitor for LibService: "+serviceName);
    }
    
    /**
     * Stops the running data observer.
     *
     * @param r The request object that contains the method and name of the
     *          requestor.
     */
    private synchronized void stopMonitor(RequestMonitor r) {

        Bug.debugService("in stop monitor for LibService");

        response = new CommandResult();
        response.setRequestType("stopMonitor");
        response.setInfo("library.LibraryService");

        // The success reply is prepared before the observer stops, and is sent after.
        if (dataObserver != null) {
            response.setStatusOk();
            response.clearResult();
            dataObserver.stopObserving();
            dataObserver = null;
        } else {
            Bug.debugService("Cannot stop data observer, dataObserver == null");
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
        }
        write(r.requestId, response);
    }

    /**
     * The create and update methods call this method to perform their
     * actual operation. The device names are checked to ensure that there
     * are no duplicates, and the library devices are checked to ensure that
     * they are supported.
     *
     * On an update the old library is compared to the new library. If the scsi
     * model data changed the device is reset, otherwise the threshold criteria
     * is updated.
     *
     * After that the mode settings are applied and a check is performed to
     * ensure that the mode select setting didn't fail.
     *
     * The library object is then added/updated in the library database and the
     * library tree is reset.
     *
     * @param lRec An object containing a library object.
     * @param name The name of the user who originated the request.
     */
    private void verifyLibAndModify(ChangerConfiguration lRec, String name) {
        Library l = new Library();
        be c;
        DriveDevice dr;
        int size, i, j;

        Bug.debugService("In LibraryService.verifyLibAndModify");
        
        if (lRec != null) {
            String libName = lRec.getLabel();
            Vector names = lRec.getDataTransportNames();
            String tName, t2Name;

            // Duplicate checks run only when the setting is exactly "NO"; any other value allows
            // repeated device names.
            if (names != null && ServerConfig.getAllowDuplicates().equals("NO")) {
                // first check for duplicate names
                boolean foundDup = false;
                // Every ordered pair is compared, so each duplicate is found twice; the flag is
                // only set, so that is harmless. Cost grows with the square of the name count.
                for (i = 0; i < names.size(); i++) {
                    for (j = 0; j < names.size(); j++) {
                        if (((String)names.elementAt(i)).equals(((String)names.elementAt(j))) && i != j) {
                            foundDup = true;
                        }
                    }
                }

                if (foundDup) {
                    Bug.debugService("Duplicate data transport names");
                    response.setError(ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_DUP_DATA_TRNSPRT"));
                    response.clearResult();
                    return;
                }
            }
            
            // The library is rebuilt from the request's name and drive names; the blank instance
            // made above is used only on the paths that return before this point.
            l = new Library(libName, names);
            l.setOwnerName(ServerConfig.getServerInstallDir());

            // In simulator mode the library is marked as type 1 and pointed at the simulator path
            // before the support check, so the check runs against the simulator.
            if (runMode.compareTo("SIM") == 0) {
                l.setLibraryIndex(1);
                l.setOwnerSerial(ServerConfig.getSimDataDir());
            }
            // check that the library devices are supported
            if (l.checkReady()) {
                // we have a supported library set the key and record
                l.setKey(lRec.getPersistentData().getField("KEY"));
                l.setPersistentData(lRec.getPersistentData());

                if (ServerConfig.getAllowDuplicates().equals("NO")) {
                    // check whether the device names are used by other libraries
                    Vector curList = getLibraryList();
                    Library tLib;

                    Vector duplicates = new Vector();
                    // When the list cannot be read the cross-library check is skipped and the save
                    // continues.
                    if (curList != null) {
                        boolean foundDuplicate = false;
                        for (i = 0; i < curList.size(); i++) {
                            tLib = (Library) curList.elementAt(i);

                            // A stored library with the same key is the one being updated, so its
                            // own devices are not counted as duplicates.
                            if (l.getIndex() != tLib.getIndex()) {
                                // get changer and drive devs compare names
                                tName = tLib.getMediumChanger().getName();
                                // The library name is compared with the other library's changer
                                // device name, so the library name is treated as the changer
                                // device path.
                                if (libName.equals(tName)) {
                                    foundDuplicate = true;
                                    duplicates.addElement(libName);
                                }
                                if (names != null) {
                                    Vector drives = tLib.getTransports();
                                    for (j = 0; j < names.size(); j++) {
                                        tName = (String)names.elementAt(j);
                                        // The break stops after the first matching drive in this
                                        // library, so one name is reported at most once per other
                                        // library but can repeat across libraries.
                                        for (int k = 0; k < drives.size(); k++) {
                                            t2Name = ((DriveDevice)drives.elementAt(k)).getName();
                                            if (tName.equals(t2Name)) {
                                                foundDuplicate = true;
                                                duplicates.addElement(tName);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                continue; // this library is being updated
                            }
                        }
                        if (foundDuplicate) {
                            String s = new String(ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_DUP_DEV_NAME"));
                            for (i = 0; i < duplicates.size(); i++) {
                                s +="\n "+(String)duplicates.elementAt(i);
                            }
                            Bug.debugService("Duplicate device names : "+s);

                            response.setError(s);
                            response.clearResult();
                            return;
                        }
                    }
                }
                // now save the library config
                if (response.getRequestType().equals("create")) {
                    Bug.debugService("In CREATE library branch for threshholds...");
                    // A new library has no stored thresholds to compare against, so the request's
                    // changer thresholds are applied as given and the devices are opened.
                    l.getMediumChanger().setActions(lRec.getActionContainer());
                    l.refresh();
                } else { // if update , set the threshold countainers
                    Bug.debugService("In UPDATE library branch for threshholds...");

                    // The library key is the database id here; getLibrary parses it as an
                    // integer and yields null when it is not numeric or the read fails, which
                    // falls through to the create-style branch below.
                    Library oldLib = getLibrary(l.getPersistentData().getField("KEY"));

                    if (oldLib != null) {
                        String newScsiModel; // new Library
                        String oldScsiModel; // old Library
                        int   numReqActionContainers;
                        Vector vec1;
                        Vector vec2;
 
                        c = l.getMediumChanger();
                        newScsiModel = c.getDeviceScsi();
                        oldScsiModel = oldLib.getMediumChanger().getDeviceScsi();
 
                        // The changer takes the requested thresholds either way; only a changed
                        // SCSI model also resets the changer, because the new model's state is not
                        // comparable to the old one.
                        if (newScsiModel.equals(oldScsiModel)) {
                            c.setActions(lRec.getActionContainer());
                            Bug.debugService("Threshold criteria SAME for medium changer ...");
                        } else {
                            c.setActions(lRec.getActionContainer());
                            c.buildThresholdActions();
                            Bug.debugService("Threshold criteria DIFFERENT for medium changer ...");
                            Bug.debugService("newScsiModel  = "+ newScsiModel);
                            Bug.debugService("oldScsiModel  = "+ oldScsiModel);
                        }
 
                        vec1 = l.getTransports();
                        size = vec1.size();
                        vec2 = oldLib.getTransports();        // old Library drive vector
                        int vec2Size = vec2.size();
                        numReqActionContainers = lRec.getDataTransportActionContainers().size();
 
                        // Drives are matched to the old library by position, not by name. With 3
                        // old drives and 4 new ones, drive index 3 is compared with an empty model
                        // string, so it is always treated as changed and reset.
                        for (i = 0; i < size; i++) {
                            dr = (DriveDevice) vec1.elementAt(i);     // new Library drive device
                            newScsiModel = dr.getDeviceScsi();
                            if (i < vec2Size) { // The i'th drive already existed
                                oldScsiModel = ((DriveDevice) vec2.elementAt(i)).getDeviceScsi();
                            } else { // this is a NEW drive
                                oldScsiModel = new String("");
                            }
 
                            // Thresholds are reused only when the model matches and the request
                            // carries a threshold container for this index. With 2 containers and
                            // 3 unchanged drives, drive 2 is still cleared and reset.
                            if (newScsiModel.equals(oldScsiModel) && i < numReqActionContainers) {
                                // only reuse the thresholds when a threshold container exists for this drive
                                dr.setActions(lRec.getDataTransportActionContainer(i));
                                Bug.debugService("Thresholds criteria SAME for drive "+i+" ...\n");
                            } else {
                                ((ThresholdActionSet) dr.getActions().getData(2)).reset();
                                dr.buildThresholdActions();
                                Bug.debugService("Thresholds criteria DIFFERENT for drive "+i+" ...\n");
                                Bug.debugService("newScsiModel  = "+ newScsiModel);
                                Bug.debugService("oldScsiModel  = "+ oldScsiModel);
                                Bug.debugService("numReqActionContainers  = "+ numReqActionContainers);
                            } // else
                        } // for drive
                    } else {
                        l.getMediumChanger().setActions(lRec.getActionContainer());
                        l.refresh();
                    }
                } // if create
                // apply the mode settings and make sure the mode select succeeded
                c = l.getMediumChanger();
                c.setData(lRec.getModeSelectData());

                // Mode settings are applied before the database write so a failed mode select
                // leaves the stored library unchanged.
                if(!c.applyDefaults()) {
                    Bug.debugService("Mode select setting failed");
                    response.setError(ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_FAIL_MODE_SEL"));
                    response.clearResult();
                    return;
                }
                // update library database
                try {
                    // The same action string decides both whether a row is added or updated and
                    // which error and completion message is used, so these branches must stay in
                    // step.
                    if (response.getRequestType().equals("create")) {
                        database.create(l);
                    } else {
                        database.update(l);
                    }
                } catch (me dbe) {
                    Bug.debugService("Cannot "+response.getRequestType()+" entry "+dbe);
                    if (response.getRequestType().equals("create")) {
                        Object[] args = { l.getName(), ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE") };
                        response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_CANT_CR8_ENTRY", args));
                    } else {
                        Object[] args = {l.getPersistentData().getField("NAME")};

                        response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_CANT_UPD_ENTRY", args));
                    }
                    response.clearResult();
                    return;
                }
                // lib db entry created so update response to be sent later
                response.setStatusOk();
                response.clearResult();
                Bug.debugService("Library object "+response.getRequestType()+" in database");
                Bug.debugService("Restart tracking");

                // reset the tree for library data based on CRUD action
                ObservableLibrary obsLib = (ObservableLibrary) GenericData.getDataHandler(LibraryServiceConstants.SERVICE_PREFIX);
                obsLib.requestReload();
                obsLib.setTrackingActive(true);
                Object[] args = {l.getPersistentData().getField("NAME")};
                String mBody = "";
                String mTitle;
                if (response.getRequestType().equals("create")) {
                    mTitle = ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_LIB_CR8_COMPLETE");
                } else {
                    mTitle = ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_LIB_UPD_COMPLETE");
                }
                mBody += ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_LIB_NAME", args);
                generateEvent(mTitle, name, mBody);
            } else { // check for device and supported devices reasons
                String newReason = ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_UNSUP_DEV");
                Vector errDevs = l.getNotReady();
                File devFile;

                // Each unsupported device adds a line naming it, followed by a reason: missing
                // file, a directory, or the device's own error message.
                for (int ii = 0; ii < errDevs.size(); ii++) {
                    ScsiDevice dev = (ScsiDevice) errDevs.elementAt(ii);
                    String devName = dev.getName();
                    Bug.debugService("UNSUPPORTED DEVICE NAME: " + devName);
                    newReason += "\n " + devName;

                    devFile = new File(devName);
                    if (!devFile.exists()) {
                        newReason += ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_DEV_FILE_NO_EXIST");
                    } else {
                        if (devFile.isDirectory()) {
                            newReason += ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_DEV_FILE_IS_DIR");
                        } else {
                            newReason += ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_MSG_SEPARATOR") + dev.getStatusMessage();
                        }
                    }
                }

                response.setError(newReason);
                response.clearResult();
                return;
            }
        } else {
            Bug.debugService("No library request received name supplied");
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
            response.clearResult();
        }
        return;
    }

    /**
     * Takes the requests LibraryData object and calls verifyLibAndModify.
     *
     * @param r The request object which includes the library object
     *          and the requester name.
     */
    private void create(RequestMonitor r) {
        Bug.debugService("In LibraryService.create");
        response = new CommandResult();
        response.setRequestType("create");
        response.setInfo("library.LibraryService");

        verifyLibAndModify((ChangerConfiguration) r.moreDataObject, r.userName);
        write(r.requestId, response);
    }

    /**
     * Takes the requests LibraryData object and calls verifyLibAndModify.
     *
     * @param r The request object which includes the library object
     *          and the requester name.
     */
    private void update(RequestMonitor r) {
        Bug.debugService("in update for LibService");

        response = new CommandResult();
        response.setRequestType("update");
        response.setInfo("library.LibraryService");

        verifyLibAndModify((ChangerConfiguration) r.moreDataObject, r.userName);
        write(r.requestId, response);
    }

    /**
     * Deletes a library from the library db. Once the library is removed
     * the library tree is reset, and the requester is notified.
     *
     * @param r The Request object which includes the id of the library to be
     *          removed
     */
    private void delete(RequestMonitor r) {
        Bug.debugService("in delete for LibService");
        PersistentLibraryData  lRec;
        int id;
        Library l;

        response = new CommandResult();
        response.setRequestType("delete");
        response.setInfo("library.LibraryService");

        // Both the key and the record are needed: the key identifies the row to delete and the
        // record supplies the name used in the error message.
        if ((r.objectId != null) && (r.moreDataObject != null)) {
            lRec = (PersistentLibraryData) r.moreDataObject;
            try {
                // A non-numeric key fails here, before anything is removed from the registry or
                // the database.
                id = Integer.parseInt(r.objectId);
                l = new Library();

                String name = l.getClass().getName();
                KeyRecord oid = new KeyRecord(name, id, "");
                // The registry entry is removed before the database delete, so a failed delete
                // still leaves it removed.
                LibraryLockManager.getInstance().remove(r.objectId);
                database.delete(oid);
            } catch (NumberFormatException nfe) {
                Bug.debugService("Cannot delete entry "+r.objectId+" "+nfe);
                response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
                response.clearResult();
                write(r.requestId, response);
                return;
            } catch (me dbe) {
                Bug.debugService("Cannot delete entry "+r.objectId+ dbe);
                Object[] args = { lRec.getField("NAME") };
                response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_CANT_DEL_ENTRY", args));
                response.clearResult();
                write(r.requestId, response);
                return;
            }
            response.setStatusOk();
            response.clearResult();
            response.setDeletedObjectKey(r.objectId);

            ObservableLibrary obsLib = (ObservableLibrary) GenericData.getDataHandler(LibraryServiceConstants.SERVICE_PREFIX);
            obsLib.requestReload();
            obsLib.setTrackingActive(true);

            Object[] args = {lRec.getField("NAME")};
            String mTitle = ATLResources.getString("atl.resources.server.service.library.ServiceLibraryMessageBundle", "S_LIB_DEL_COMPLETE");
            String mBody = ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_LIB_NAME", args);
            generateEvent(mTitle, r.userName, mBody);
        } else {
            Bug.debugService("Cannot delete library no object id");
            response.setError(ATLResources.getString("atl.resources.server.ServerMessageBundle", "S_UNKNOWN_STATE"));
            response.clearResult();
        }
        write(r.requestId, response);
    }

    /**
     * Allows the user to get the initial SCSI information for a library providing
     * a devicename.
     *
     * @param r Request object containing the method name and the name of the
     *          requestor.
     */
    private synchronized void initialState(RequestMonitor r) {
        String  devName;
        boolean isOK = false;

        Bug.debugService("in LibService.initialState");
        response = new CommandResult();
        response.setInfo("library.LibraryService");
        response.setRequestType("initialState");

        // before creating library check to see if it exists already
        devName = new String(r.objectId);
        // Only the changer is probed, so no drive names are passed.
        String[] names = null;
        Library tLib;

        // A changer device already used by a stored library is rejected before any SCSI access.
        if (ServerConfig.getAllowDuplicates().equals("NO")) {
            Vector curList = getLibraryList();
            int i;
            if (curList != null) {
                // then loop through and check the changers
                boolean foundDupChgr = false;
                for (i = 0; i < curList.size(); i++) {
                    tLib = (Library) curList.elementAt(i);
                    if (devName.equals(tLib.getMediumChanger().getName())) {
                        foundDupChgr = true;
                    }
                }
                if (foundDupChgr) {
                    // we have an error
                    Object[] args = { devName };
                    response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_DEVNAME_EXISTS", args));
                    response.clearResult();
                    write(r.requestId, response);
                    return;
                }
            }
        }
        Library l = new Library(devName, names);
        l.setOwnerName(ServerConfig.getServerInstallDir());
        if (runMode.compareTo("SIM") == 0) {
            l.setLibraryIndex(1);
            l.setOwnerSerial(ServerConfig.getSimDataDir());
        }

        if (l.checkReady()) {
            // we have a supported device so return the initial state
            l.updateRecord();

            isOK = true;

            SlotTable scsiInfo = l.getLibraryData().getMediumChangerData();
            int scsi_response;

            // Eight status codes are checked; each must equal 2, except index 5, which is skipped
            // whatever its value. The first failing index is named in the error.
            for (int i = 0; i < 8; i++) {
                scsi_response = scsiInfo.getStatus(i);
                if (scsi_response == 2 || i == 5)
                 {
                    continue;
                } else {
                    Object[] args = { devName, scsiInfo.getStatusText(i) };
                    response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_GET_SCSI_INFO", args));
                    response.clearResult();
                    isOK = false;
                    break;
                }
            }

            // Device information is returned only when every checked status passed.
            if (isOK) {
                response.setStatusOk();
                response.setResult(l.getLibraryData());
            }
        } else { // check for file related issues
            // For an unsupported device the file is checked first so the reply can say the path is
            // missing or is a directory before falling back to the changer's error message.
            File devFile = new File(devName);

            if (!devFile.exists()) {
                Object[] args = { devName };
                response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_DEVNAMEFILE_NO_EXIST", args));
            } else {
                if (devFile.isDirectory()) {
                    Object[] args = { devName };
                    response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_DEVNAMEFILE_IS_DIR", args));
                } else {
                    Object[] args = { devName, l.getMediumChanger().getStatusMessage() };
                    response.setError(ATLResources.getMessage("atl.resources.server.service.library.ServiceLibraryMessageBundle", "M_DEV_NOT_SUP", args));
                }
            }
            response.clearResult();
        }
        write(r.requestId, response);
    }

    /**
     * Sets the library poll interval, in milliseconds, to the request key.
     *
     * @param r The request object whose key holds the new interval.
     */
    private void updatePoll(RequestMonitor r) {
        Bug.debugService("In LibraryService.updatePoll");
        ObservableLibrary o = (ObservableLibrary) GenericData.getDataHandler(LibraryServiceConstants.SERVICE_PREFIX);
        o.setPollInterval(Integer.parseInt(r.objectId));
        response = new CommandResult();
        response.setRequestType("updatePoll");
        response.setInfo("library.LibraryService");
        response.setStatusOk();
        response.clearResult();
        write(r.requestId, response);
    }

    /* ============  HELPER METHODS================= */

    /**
     * This method is called to query the library object database. It returns a Vector
     * containing all library objects. When this method is called from verifyLibAndModify
     * a double loop is run over the result to check for duplicate devicenames, so a large
     * number of libraries or devices slows the check down.
     *
     * @return The Vector containing Library objects, or null if the list cannot be read
     */
    private synchronized Vector getLibraryList() {
        Vector listVec;
        Library template = new Library();
        Object ids = null;
        
        try {
            listVec = database.retrieveAll(template.getClass().getName());
            Bug.debugService("Size of library vector: " + listVec.size());
        } catch (me dbe) {
            Bug.debugService("Cannot get library list");
            return null;
        }
        return listVec;
    }

    /**
     * This method returns a specific library object to the caller by setting its
     * id on a DbEntry object. This id is then sent to the db manager getLibrary
     * method and the response is then cast to A Library object.
     *
     * @param key The id of the library to be retrieved from the db.
     */
    public Library getLibrary(String key) {
        StoredObject tLib = new Library();

        try {
            tLib.setIndex(Integer.parseInt(key));
            return (Library)database.retrieve(tLib.getRecord());
        } catch (me dbe) {
            Bug.error("Cannot retrieve the library from the db "+dbe);
            return null;
        } catch (NumberFormatException e) {
            Bug.error("Got a number format exception " + e);
            return null;
        }
    }
}
